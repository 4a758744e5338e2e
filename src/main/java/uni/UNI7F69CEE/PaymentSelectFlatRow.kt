package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 订单支付选择列表
 */
open class PaymentSelectFlatRow (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var payField: String,
    @JsonNotNull
    open var paymentWay: String,
    @JsonNotNull
    open var implementationName: String,
    @JsonNotNull
    open var sub_app_id: String
) : UTSObject()
