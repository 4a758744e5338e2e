/*
 * Stateless singleton forwarding each Order to a GenPagesOrderList function, returning its
 * Boolean.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupCanCancelBuy : (Order) -> Boolean {
    override fun invoke(o: Order): Boolean {
        return GenPagesOrderList.`setup$lambda$24$gen_canCancelBuy_fn`(o)
    }
}
