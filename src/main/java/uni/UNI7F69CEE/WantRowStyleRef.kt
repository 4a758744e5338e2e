/*
 * Per-row style callback: for a given Number it returns the UTSJSONObject that the page builds
 * from the theme tokens and the selectedWantId ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class WantRowStyleRef(private val tokens: ComputedRef<ThemeTokens>, private val selectedWantId: Ref<Number?>): (Number) -> UTSJSONObject {
    override fun invoke(p0: Number): UTSJSONObject {
        return GenPagesMarketSell.`setup$lambda$34$gen_wantRowStyle_fn`(tokens, selectedWantId, p0)
    }
}
