/*
 * Stateless singleton forwarding each orderId to a GenPagesOrderList function; returns nothing.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupGoRefund : (Number) -> Unit {
    override fun invoke(orderId: Number) {
        GenPagesOrderList.`setup$lambda$24$gen_goRefund_fn`(orderId)
    }
}
