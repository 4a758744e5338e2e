/*
 * Bundles a whole checkout request: the MarketCheckoutLine list, remark, payment-password hash,
 * goods name, delivery address id and payment mode are required. Channel parameters and the
 * payment, transaction and deposit fields default to null and may be left unset.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class MarketCheckoutParams (
    @JsonNotNull
    open var lines: UTSArray<MarketCheckoutLine>,
    @JsonNotNull
    open var remark: String,
    @JsonNotNull
    open var paymentPassHash: String,
    @JsonNotNull
    open var goodsName: String,
    @JsonNotNull
    open var deliveryAddressId: Number,
    @JsonNotNull
    open var paymentMode: String,
    open var channelParams: UTSJSONObject? = null,
    open var payField: String? = null,
    open var paymentWay: String? = null,
    open var platformName: String? = null,
    open var subAppId: String? = null,
    open var bindingTxSn: String? = null,
    open var txNumber: String? = null,
    open var quickDepositPhase: String? = null,
    open var depositPaymentTxSn: String? = null,
    open var smsValidationCode: String? = null,
) : UTSObject()
