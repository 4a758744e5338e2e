/*
 * Builds the text style object for one filter chip. It passes the shared tokens, the current
 * activeType and the chip's tab to GenPagesDiscoverIndex, mirroring the chip container style.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class SetupFilterChipTextStyle(
    private val tokens: ComputedRef<PixsoHomeTokens>,
    private val activeType: Ref<String>
) : Function1<String, UTSJSONObject> {
    override fun invoke(tab: String): UTSJSONObject {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_filterChipTextStyle_fn`(this.tokens, this.activeType, tab)
    }
}
