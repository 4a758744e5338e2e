/*
 * Wraps the search page's list state in a no-argument callback that returns a promise, so callers
 * can await each GenPagesSearchIndex.gen_fetchList_fn call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class FetchListAction(
    private val loading: Ref<Boolean>,
    private val keyword: Ref<String>,
    private val activeTab: Ref<String>,
    private val page: Ref<Number>,
    private val list: Ref<UTSArray<HomeProductRow>>,
    private val total: Ref<Number>,
    private val pageSize: Number
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesSearchIndex.gen_fetchList_fn(loading, keyword, activeTab, page, list, total, pageSize)
}
