package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 支付订单类型
 */
open class PaymentOrderDTO (
    // 主键ID
    @JsonNotNull
    open var id: Number,
    // 支付平台标识
    @JsonNotNull
    open var impl_field: String,
    // 服务标识
    @JsonNotNull
    open var service_field: String,
    // 交易流水号
    @JsonNotNull
    open var tx_number: String,
    // 订单类型
    @JsonNotNull
    open var order_type: String,
    // 主金额
    @JsonNotNull
    open var amount: Number,
    // 货币类型
    @JsonNotNull
    open var currency: String,
    // 备注
    @JsonNotNull
    open var remark: String,
    // 订单状态
    @JsonNotNull
    open var status: String,
    // 渠道交易ID
    @JsonNotNull
    open var channel_transaction_id: String,
    // 关联的原始交易流水号
    @JsonNotNull
    open var related_tx_number: String,
    // 错误信息
    @JsonNotNull
    open var error_message: String,
    // 交易方向
    @JsonNotNull
    open var flow_direction: String,
    // 创建时间
    @JsonNotNull
    open var created_at: String,
    // 更新时间
    @JsonNotNull
    open var updated_at: String
) : UTSObject()
