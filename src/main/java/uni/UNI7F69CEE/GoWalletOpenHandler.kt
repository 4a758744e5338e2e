/*
 * Stateless singleton callable that forwards to the wallet page's goWalletOpen function.
 */
package uni.UNI7F69CEE

internal object GoWalletOpenHandler : () -> Unit {
    override fun invoke() {
        GenPagesProfileWallet.`setup$lambda$28$gen_goWalletOpen_fn`()
    }
}
