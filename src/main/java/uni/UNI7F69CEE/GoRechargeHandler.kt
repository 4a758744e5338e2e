/*
 * Callable holding the walletActionsBlocked computed ref and the toast function, and passing both
 * to the page's goRecharge function on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class GoRechargeHandler(
    private val walletActionsBlocked: ComputedRef<String>,
    private val toastWalletActionBlocked: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        GenPagesProfileWallet.`setup$lambda$28$gen_goRecharge_fn`(this.walletActionsBlocked, this.toastWalletActionBlocked)
    }
}
