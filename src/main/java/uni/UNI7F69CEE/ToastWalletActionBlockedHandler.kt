/*
 * Callable that passes the walletActionsBlocked computed ref to the page's
 * toastWalletActionBlocked function on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef

internal class ToastWalletActionBlockedHandler(
    private val walletActionsBlocked: ComputedRef<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesProfileWallet.`setup$lambda$28$gen_toastWalletActionBlocked_fn`(this.walletActionsBlocked)
    }
}
