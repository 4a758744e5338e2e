/*
 * Stateless function object; each call runs the matching GenPagesOrderDetail helper with no
 * arguments.
 */
package uni.UNI7F69CEE

internal object SetupGoWalletOpenFromPay: () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_goWalletOpenFromPay_fn`()
    }
}
