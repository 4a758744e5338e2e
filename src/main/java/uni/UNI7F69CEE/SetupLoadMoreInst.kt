/*
 * Callable for loading the next batch of institutions. It captures the hasMore computed flag, the
 * loading and refreshing refs and the fetchInstList function, and forwards all four to
 * GenPagesDiscoverIndex's loadMoreInst helper. The invocation returns Unit, so no fetch promise
 * reaches the caller.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal class SetupLoadMoreInst(
    private val instHasMore: ComputedRef<Boolean>,
    private val instLoading: Ref<Boolean>,
    private val instRefreshing: Ref<Boolean>,
    private val fetchInstList: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesDiscoverIndex.`setup$lambda$34$gen_loadMoreInst_fn`(this.instHasMore, this.instLoading, this.instRefreshing, this.fetchInstList)
    }
}
