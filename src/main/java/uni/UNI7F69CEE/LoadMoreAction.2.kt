/*
 * Bundles the loading, refreshing, search and paging state with a fetch function into a
 * promise-returning callback for GenPagesSearchIndex.gen_loadMore_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadMoreAction(
    private val hasMore: ComputedRef<Boolean>,
    private val loading: Ref<Boolean>,
    private val refreshing: Ref<Boolean>,
    private val hasSearched: Ref<Boolean>,
    private val page: Ref<Number>,
    private val fetchList: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesSearchIndex.gen_loadMore_fn(hasMore, loading, refreshing, hasSearched, page, fetchList)
}
