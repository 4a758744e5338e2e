/*
 * Stateless singleton callable that forwards to the wallet page's goTransactions function.
 */
package uni.UNI7F69CEE

internal object GoTransactionsHandler : () -> Unit {
    override fun invoke() {
        GenPagesProfileWallet.`setup$lambda$28$gen_goTransactions_fn`()
    }
}
