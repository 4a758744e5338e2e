/*
 * Text counterpart of TypeTabStyleFunction: it holds the same active-tab and theme-token refs but
 * passes each tab name to GenPagesSearchIndex.gen_typeTabTextStyle_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

internal class TypeTabTextStyleFunction(
    private val activeTab: Ref<String>,
    private val tokens: ComputedRef<ThemeTokens>
) : (String) -> UTSJSONObject {
    override fun invoke(tab: String): UTSJSONObject = GenPagesSearchIndex.gen_typeTabTextStyle_fn(activeTab, tokens, tab)
}
