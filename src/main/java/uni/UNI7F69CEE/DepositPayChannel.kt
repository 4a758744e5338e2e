package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 充值下单后如何继续（resolveDepositPayChannel 的结果）。kind：native_alipay / native_wechat（原生拉起，
 * 用 qrAuthCode 与 payType）、embed（内嵌收银台 url）、success、failed、native_unavailable、
 * missing_params（已下单但渠道未返回拉起参数）；message 为失败原因。
 */
open class DepositPayChannel(
    @JsonNotNull
    open var kind: String,
    @JsonNotNull
    open var qrAuthCode: String,
    @JsonNotNull
    open var payType: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var message: String
) : UTSObject()
