package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

/** Callable reference to the withdraw page's radio inner style builder, bound to the theme tokens. */
internal class RadioInnerStyleRef(private val tokens: ComputedRef<ThemeTokens>) {
    /**
     * Hands over the tokens ref itself, not its current value, together with the active flag.
     */
    operator fun invoke(active: Boolean): UTSJSONObject {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_radioInnerStyle_fn`(tokens, active)
    }
}
