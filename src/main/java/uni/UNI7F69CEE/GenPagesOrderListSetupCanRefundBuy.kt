/*
 * Stateless singleton forwarding each Order to a GenPagesOrderList function, returning its
 * Boolean.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupCanRefundBuy : (Order) -> Boolean {
    override fun invoke(o: Order): Boolean {
        return GenPagesOrderList.`setup$lambda$24$gen_canRefundBuy_fn`(o)
    }
}
