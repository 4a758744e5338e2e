/*
 * Tab-switch callback that captures tab, paging, result and search refs plus a fetch function,
 * then passes each selected tab name to GenPagesSearchIndex.gen_switchTab_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SwitchTabAction(
    private val activeTab: Ref<String>,
    private val page: Ref<Number>,
    private val list: Ref<UTSArray<HomeProductRow>>,
    private val total: Ref<Number>,
    private val keyword: Ref<String>,
    private val hasSearched: Ref<Boolean>,
    private val fetchList: KFunction<UTSPromise<Unit>>
) : (String) -> Unit {
    /**
     * The tab comes last, after the captured refs; the Unit return leaves callers nothing to
     * await.
     */
    override fun invoke(tab: String): Unit = GenPagesSearchIndex.gen_switchTab_fn(activeTab, page, list, total, keyword, hasSearched, fetchList, tab)
}
