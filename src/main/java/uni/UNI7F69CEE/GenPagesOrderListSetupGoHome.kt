/*
 * Stateless singleton taking no arguments that calls one GenPagesOrderList function.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupGoHome : () -> Unit {
    override fun invoke() {
        GenPagesOrderList.`setup$lambda$24$gen_goHome_fn`()
    }
}
