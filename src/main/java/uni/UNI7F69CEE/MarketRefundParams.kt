/*
 * Carries the two required refund strings: paymentPassHash and reason.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketRefundParams (
    @JsonNotNull
    open var paymentPassHash: String,
    @JsonNotNull
    open var reason: String,
) : UTSObject()
