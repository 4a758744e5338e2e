/*
 * Callable that passes the balanceCents, lockedCents and walletStatus refs to the page's
 * loadWallet function and returns that function's promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadWalletHandler(
    private val balanceCents: Ref<Number>,
    private val lockedCents: Ref<Number>,
    private val walletStatus: Ref<String>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesProfileWallet.`setup$lambda$28$gen_loadWallet_fn`(this.balanceCents, this.lockedCents, this.walletStatus)
}
