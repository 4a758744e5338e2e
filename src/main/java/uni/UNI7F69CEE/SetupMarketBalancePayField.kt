/*
 * Stateless supplier whose string result comes from a GenPagesOrderDetail helper on every call.
 */
package uni.UNI7F69CEE

internal object SetupMarketBalancePayField: () -> String {
    override fun invoke(): String {
        return GenPagesOrderDetail.`setup$lambda$76$gen_marketBalancePayField_fn`()
    }
}
