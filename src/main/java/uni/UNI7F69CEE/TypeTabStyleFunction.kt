/*
 * Per-tab style callback: given a tab name, returns the UTSJSONObject that
 * GenPagesSearchIndex.gen_typeTabStyle_fn builds from the active tab and theme tokens.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class TypeTabStyleFunction(
    private val activeTab: Ref<String>,
    private val tokens: ComputedRef<ThemeTokens>
) : (String) -> UTSJSONObject {
    override fun invoke(tab: String): UTSJSONObject = GenPagesSearchIndex.gen_typeTabStyle_fn(activeTab, tokens, tab)
}
