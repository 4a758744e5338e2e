/*
 * Stateless singleton function value forwarding each OrderAddress unchanged to a GenPagesOrderList
 * function.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupAddressShort : (OrderAddress) -> String {
    override fun invoke(address: OrderAddress): String {
        return GenPagesOrderList.`setup$lambda$24$gen_addressShort_fn`(address)
    }
}
