/*
 * Callable that maps a selected flag to a style object; the tokens ref is passed whole, so the
 * helper sees its current value.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class BankItemStyle(private val tokens: ComputedRef<ThemeTokens>) : (isSelected: Boolean) -> UTSJSONObject {
    override fun invoke(isSelected: Boolean): UTSJSONObject {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_bankItemStyle_fn`(tokens, isSelected)
    }
}
