/*
 * Callable that maps an active flag to a style object; it passes the theme-token ref itself, not
 * its value.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class ArrivalItemStyle(private val tokens: ComputedRef<ThemeTokens>) : (isActive: Boolean) -> UTSJSONObject {
    override fun invoke(isActive: Boolean): UTSJSONObject {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_arrivalItemStyle_fn`(tokens, isActive)
    }
}
