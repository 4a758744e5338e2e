/*
 * Pairs optional trade and payment JSON objects; either may be null, which is the default.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SecondaryMarketBuyResult (
    open var trade: UTSJSONObject? = null,
    open var payment: UTSJSONObject? = null,
) : UTSObject() {
}
