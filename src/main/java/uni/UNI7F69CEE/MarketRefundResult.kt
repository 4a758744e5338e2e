/*
 * Wraps a refund outcome as a single hasOrder flag that defaults to false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketRefundResult (
    @JsonNotNull
    open var hasOrder: Boolean = false,
) : UTSObject()
