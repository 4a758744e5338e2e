/*
 * Packages five search-page refs as a no-argument callback; each call passes them unchanged to
 * GenPagesSearchIndex.gen_clearKeyword_fn, which holds all the logic.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ClearKeywordAction(
    private val keyword: Ref<String>,
    private val list: Ref<UTSArray<HomeProductRow>>,
    private val total: Ref<Number>,
    private val hasSearched: Ref<Boolean>,
    private val page: Ref<Number>
) : () -> Unit {
    override fun invoke(): Unit = GenPagesSearchIndex.gen_clearKeyword_fn(keyword, list, total, hasSearched, page)
}
