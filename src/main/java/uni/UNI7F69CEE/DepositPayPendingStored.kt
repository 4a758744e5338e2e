package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 跳转等待支付页前存下的待支付充值（或订单支付）：等待页从 rawChannelParams 取原生支付参数。
 * createdAt 为存入时刻（毫秒），超过 PENDING_PAYMENT_TTL_MS 即视为失效。
 */
open class DepositPayPendingStored(
    @JsonNotNull
    open var txNumber: String,
    @JsonNotNull
    open var returnOrderId: String,
    @JsonNotNull
    open var payType: String,
    @JsonNotNull
    open var orderIds: UTSArray<String>,
    @JsonNotNull
    open var amountCents: Number,
    @JsonNotNull
    open var isMarketShop: Boolean,
    @JsonNotNull
    open var rawChannelParams: String,
    @JsonNotNull
    open var createdAt: Number
) : UTSObject()
