/*
 * Function object that captures the pagination flags, product list, page counter and two helpers,
 * so loading the next page of new products needs no arguments. Each call forwards them to
 * GenPagesIndexIndex.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupLoadMoreNewProducts(private val newLoadingMore: Ref<Boolean>, private val newHasMore: Ref<Boolean>, private val productsLoading: Ref<Boolean>, private val refresherTriggered: Ref<Boolean>, private val newProducts: Ref<UTSArray<HomeProductRow>>, private val newProductsPage: Ref<Number>, private val fetchLatestPageSafe: KFunction<UTSPromise<ProductPageResult>>, private val appendUniqueHomeProducts: KFunction<UTSArray<HomeProductRow>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Four Ref<Boolean> flags sit next to each other in this call, so their order must match
        // the callee's parameters exactly.
        return GenPagesIndexIndex.gen_loadMoreNewProducts_fn(newLoadingMore, newHasMore, productsLoading, refresherTriggered, newProducts, newProductsPage, fetchLatestPageSafe, appendUniqueHomeProducts);
    }
}
