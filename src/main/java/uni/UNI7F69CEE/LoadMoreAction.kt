/*
 * Gathers hasMore, loading, refreshing and the fetchList function reference, and passes them all
 * to genLoadMore on each call without arguments.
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
    private val fetchList: KFunction<UTSPromise<Unit>>,
) : Function0<Unit> {
    override operator fun invoke(): Unit {
        // Invoke yields Unit, so callers of this action cannot await any loading work it starts.
        genLoadMore(this@LoadMoreAction.hasMore, this@LoadMoreAction.loading, this@LoadMoreAction.refreshing, this@LoadMoreAction.fetchList)
    }
}
