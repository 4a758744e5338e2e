/*
 * Holds one order as a reactive data object: status with its label, money amounts in Number
 * fields, payment, refund, shipping and virtual-delivery strings, a list of OrderLine items and an
 * optional OrderAddress. __v_create wraps the instance in an OrderReactiveObject that carries the
 * readonly, shallow and skip flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Order(@JsonNotNull open var id: Number, @JsonNotNull open var status: String, @JsonNotNull open var statusLabel: String, @JsonNotNull open var totalCents: Number, @JsonNotNull open var createdAt: String, @JsonNotNull open var paidAt: String, @JsonNotNull open var paymentRef: String, @JsonNotNull open var lines: UTSArray<OrderLine>, @JsonNotNull open var requiresShipping: Boolean = false, @JsonNotNull open var commercialFlow: String, @JsonNotNull open var workflowStage: String, @JsonNotNull open var currentLegDueCents: Number, @JsonNotNull open var amountPaidCents: Number, @JsonNotNull open var depositTotalCents: Number, @JsonNotNull open var depositChannelTxId: String, @JsonNotNull open var platformFeeCents: Number, @JsonNotNull open var paymentExpiresAt: String, @JsonNotNull open var refundMode: String, @JsonNotNull open var refundRequestReason: String, @JsonNotNull open var refundRequestedAt: String, @JsonNotNull open var expressCompany: String, @JsonNotNull open var expressTrackingNo: String, @JsonNotNull open var expressPhone: String, @JsonNotNull open var shippedAt: String, @JsonNotNull open var virtualInfo: String, open var address: OrderAddress? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
