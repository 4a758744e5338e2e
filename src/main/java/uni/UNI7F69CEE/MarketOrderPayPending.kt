/*
 * Pairs an orderId and a createdAt number with channel parameters stored as one unparsed JSON
 * string.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketOrderPayPending (
    @JsonNotNull
    open var orderId: Number,
    @JsonNotNull
    open var channelParamsJson: String,
    @JsonNotNull
    open var createdAt: Number,
) : UTSObject()
