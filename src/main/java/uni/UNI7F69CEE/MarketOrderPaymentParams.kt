/*
 * Collects the options for an order payment: paymentMode is the one non-null field, and the eleven
 * others are nullable strings defaulting to null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Because every field after paymentMode has a default, a call passing only paymentMode is valid.
 */
open class MarketOrderPaymentParams (
    @JsonNotNull
    open var paymentMode: String,
    open var payField: String? = null,
    open var paymentPassHash: String? = null,
    open var goodsName: String? = null,
    open var paymentWay: String? = null,
    open var platformName: String? = null,
    open var subAppId: String? = null,
    open var bindingTxSn: String? = null,
    open var txNumber: String? = null,
    open var quickDepositPhase: String? = null,
    open var depositPaymentTxSn: String? = null,
    open var smsValidationCode: String? = null,
) : UTSObject()
