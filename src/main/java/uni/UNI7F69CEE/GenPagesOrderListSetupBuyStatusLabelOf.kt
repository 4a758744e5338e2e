/*
 * Stateless singleton forwarding each Order to a GenPagesOrderList function, returning its String.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupBuyStatusLabelOf : (Order) -> String {
    override fun invoke(o: Order): String {
        return GenPagesOrderList.`setup$lambda$24$gen_buyStatusLabelOf_fn`(o)
    }
}
