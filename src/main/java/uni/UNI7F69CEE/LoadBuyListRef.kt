/*
 * Wraps the order list page's buy-list loader as a Function1 from an append flag to a UTSPromise.
 * It carries the page state the loader needs: the loading and loadingMore flags, the buy order
 * array, the paging offset, the server has-more flag and a page fetcher.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound callable reference to the order list page's local gen_loadBuyList_fn.
internal class LoadBuyListRef(private val loading: Ref<Boolean>, private val buyOrders: Ref<UTSArray<Order>>, private val buyOffset: Ref<Number>, private val buyServerHasMore: Ref<Boolean>, private val loadingMore: Ref<Boolean>, private val fetchBuyServerPage: KFunction<UTSPromise<Number>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_loadBuyList_fn", "setup\$lambda\$24\$gen_loadBuyList_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Z)Lio/dcloud/uts/UTSPromise;", 0), Function1<Boolean, UTSPromise<Unit>> {
    override fun invoke(append: Boolean): UTSPromise<Unit> {
        // Only append comes from the caller; the six captured values are passed ahead of it in
        // constructor order, as the same instances each time.
        return GenPagesOrderList.`setup$lambda$24$gen_loadBuyList_fn`(this.loading, this.buyOrders, this.buyOffset, this.buyServerHasMore, this.loadingMore, this.fetchBuyServerPage, append);
    }
}
