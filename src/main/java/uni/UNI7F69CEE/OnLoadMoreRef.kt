/*
 * Function0 wrapper for the order list page's load-more handler. It carries the loading,
 * loadingMore and refreshing flags, the hasMoreBuy computed value and the loadBuyList function.
 * Each call passes these same instances, so the handler sees their state at call time, not at
 * construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to the order list page's local gen_onLoadMore_fn.
internal class OnLoadMoreRef(private val loading: Ref<Boolean>, private val loadingMore: Ref<Boolean>, private val refreshing: Ref<Boolean>, private val hasMoreBuy: ComputedRef<Boolean>, private val loadBuyList: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onLoadMore_fn", "setup\$lambda\$24\$gen_onLoadMore_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesOrderList.`setup$lambda$24$gen_onLoadMore_fn`(this.loading, this.loadingMore, this.refreshing, this.hasMoreBuy, this.loadBuyList);
    }
}
