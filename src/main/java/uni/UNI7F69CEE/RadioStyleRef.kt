package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

/** Callable reference to the withdraw page's radio style builder, bound to the theme tokens. */
internal class RadioStyleRef(private val tokens: ComputedRef<ThemeTokens>) {
    /**
     * Same binding as the inner style: the tokens ref is forwarded unchanged on every call.
     */
    operator fun invoke(active: Boolean): UTSJSONObject {
        return GenPagesProfileWithdraw.`setup$lambda$35$gen_radioStyle_fn`(tokens, active)
    }
}
