/*
 * Stateless singleton callable that forwards to the wallet page's goBankCards function.
 */
package uni.UNI7F69CEE

internal object GoBankCardsHandler : () -> Unit {
    override fun invoke() {
        GenPagesProfileWallet.`setup$lambda$28$gen_goBankCards_fn`()
    }
}
