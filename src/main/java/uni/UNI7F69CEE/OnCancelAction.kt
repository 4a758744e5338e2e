/*
 * Holds the same five refs as ClearKeywordAction but passes them to
 * GenPagesSearchIndex.gen_onCancel_fn; the class adds no logic itself.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OnCancelAction(
    private val keyword: Ref<String>,
    private val list: Ref<UTSArray<HomeProductRow>>,
    private val total: Ref<Number>,
    private val hasSearched: Ref<Boolean>,
    private val page: Ref<Number>
) : () -> Unit {
    override fun invoke(): Unit = GenPagesSearchIndex.gen_onCancel_fn(keyword, list, total, hasSearched, page)
}
