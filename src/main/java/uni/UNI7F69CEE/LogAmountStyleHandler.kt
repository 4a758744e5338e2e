/*
 * One-argument callable that passes the tokens computed ref and the given log item to
 * logAmountStyle and returns the resulting style object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal class LogAmountStyleHandler(
    private val tokens: ComputedRef<ThemeTokens>
) : (BalanceLogItem) -> UTSJSONObject {
    override fun invoke(p0: BalanceLogItem): UTSJSONObject = GenPagesProfileWallet.`setup$lambda$28$gen_logAmountStyle_fn`(this.tokens, p0)
}
