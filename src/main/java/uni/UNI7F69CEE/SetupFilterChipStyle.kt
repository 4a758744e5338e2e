/*
 * Builds the style object for one filter chip. It passes the shared tokens, the currently selected
 * activeType and the chip's own tab to GenPagesDiscoverIndex, so the result can differ for the
 * active chip.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SetupFilterChipStyle(
    private val tokens: ComputedRef<PixsoHomeTokens>,
    private val activeType: Ref<String>
) : Function1<String, UTSJSONObject> {
    override fun invoke(tab: String): UTSJSONObject {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_filterChipStyle_fn`(this.tokens, this.activeType, tab)
    }
}
