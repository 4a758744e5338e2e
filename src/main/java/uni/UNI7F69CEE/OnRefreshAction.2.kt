/*
 * Promise-returning refresh callback that passes the refresh, search and paging refs, plus a fetch
 * function, to GenPagesSearchIndex.gen_onRefresh_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnRefreshAction(
    private val refreshing: Ref<Boolean>,
    private val hasSearched: Ref<Boolean>,
    private val page: Ref<Number>,
    private val list: Ref<UTSArray<HomeProductRow>>,
    private val total: Ref<Number>,
    private val fetchList: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesSearchIndex.gen_onRefresh_fn(refreshing, hasSearched, page, list, total, fetchList)
}
