/*
 * Groups the required string fields of a secondary-market payment, such as mode, payment way,
 * password hash and transaction number; only channelParams may be null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class SecondaryMarketPaymentBody (
    @JsonNotNull
    open var mode: String,
    @JsonNotNull
    open var field: String,
    @JsonNotNull
    open var serviceField: String,
    @JsonNotNull
    open var paymentWay: String,
    @JsonNotNull
    open var paymentPassHash: String,
    @JsonNotNull
    open var txNumber: String,
    @JsonNotNull
    open var goodsName: String,
    open var channelParams: UTSJSONObject? = null,
) : UTSObject() {
}
