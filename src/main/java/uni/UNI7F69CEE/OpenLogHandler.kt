/*
 * Stateless singleton callable that forwards each log item to the page's openLog function.
 */
package uni.UNI7F69CEE

internal object OpenLogHandler : (BalanceLogItem) -> Unit {
    override fun invoke(p0: BalanceLogItem) {
        GenPagesProfileWallet.`setup$lambda$28$gen_openLog_fn`(p0)
    }
}
