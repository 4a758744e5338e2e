/*
 * Holds a checkout result: a required order id and status, plus optional payment details as a JSON
 * object.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class MarketCheckoutResult (
    @JsonNotNull
    open var orderId: Number,
    @JsonNotNull
    open var status: String,
    open var payment: UTSJSONObject? = null,
) : UTSObject()
