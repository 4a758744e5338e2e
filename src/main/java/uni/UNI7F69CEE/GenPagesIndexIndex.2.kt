package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

open class GenPagesIndexIndex : Page {
    companion object {
        // 各模块独立拉取，请求超时或失败时返回空结果
        private fun fetchHotRecommendationsSafe(withTimeoutHomeProducts: KFunction2<UTSPromise<UTSArray<HomeProductRow>>, Number, UTSPromise<UTSArray<HomeProductRow>>>, homeHotFetch: Number, timeoutMs: Number): UTSPromise<UTSArray<HomeProductRow>> {
            return wrapUTSPromise(suspend w@{
                try {
                    return@w await(withTimeoutHomeProducts(getMallHotRecommendations(homeHotFetch), timeoutMs))
                }
                catch (e: Exception) {
                }
                // Errors and timeouts are swallowed so one failing module leaves its section empty
                // instead of failing the whole page.
                return@w UTSArray<HomeProductRow>()
            })
        }
        private fun fetchLatestPageSafe(withTimeoutProductPage: KFunction2<UTSPromise<ProductPageResult>, Number, UTSPromise<ProductPageResult>>, timeoutMs: Number, page: Number): UTSPromise<ProductPageResult> {
            return wrapUTSPromise(suspend w@{
                try {
                    return@w await(withTimeoutProductPage(fetchMallLatestCatalogPaged(page), timeoutMs))
                }
                catch (e: Exception) {
                }
                // A failed or timed-out page reports hasMore = false, which stops further
                // load-more attempts.
                return@w ProductPageResult(rows = UTSArray<HomeProductRow>(), hasMore = false)
            })
        }
        // 按 id 去重后追加到已有列表之后
        private fun appendUniqueHomeProducts(existing: UTSArray<HomeProductRow>, incoming: UTSArray<HomeProductRow>): UTSArray<HomeProductRow> {
            // Builds a new array and leaves existing untouched; duplicates already inside existing
            // are kept.
            val merged = UTSArray<HomeProductRow>()
            var i: Number = 0
            while(i < existing.length){
                merged.push(existing[i])
                i++
            }
            var j: Number = 0
            while(j < incoming.length){
                val row = incoming[j]
                var dup = false
                var k: Number = 0
                // Checks against merged, so repeats within incoming are dropped too: existing ids
                // [1,2] plus incoming [2,3,3] gives [1,2,3].
                while(k < merged.length){
                    if (numberEquals(merged[k].id, row.id)) {
                        dup = true
                        break
                    }
                    k++
                }
                if (!dup) {
                    merged.push(row)
                }
                j++
            }
            return merged
        }
        private fun loadMoreNewProducts(newLoadingMore: Ref<Boolean>, newHasMore: Ref<Boolean>, productsLoading: Ref<Boolean>, refresherTriggered: Ref<Boolean>, newProducts: Ref<UTSArray<HomeProductRow>>, newProductsPage: Ref<Number>, fetchLatestPageSafe: KFunction1<Number, UTSPromise<ProductPageResult>>, appendUniqueHomeProducts: KFunction2<UTSArray<HomeProductRow>, UTSArray<HomeProductRow>, UTSArray<HomeProductRow>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Skips while a page load, initial load or pull-to-refresh is running, or when no
                // pages remain, so two fetches never race to append the same page.
                if (newLoadingMore.value || !newHasMore.value || productsLoading.value || refresherTriggered.value) {
                    return@w
                }
                // An empty list means the first page is not loaded yet; this path only extends an
                // existing list.
                if (numberEquals(newProducts.value.length, 0)) {
                    return@w
                }
                newLoadingMore.value = true
                val nextPage = newProductsPage.value + 1
                try {
                    val result = await(fetchLatestPageSafe(nextPage))
                    if (result.rows.length > 0) {
                        newProducts.value = appendUniqueHomeProducts(newProducts.value, result.rows)
                        // The page number advances only when rows arrived, so an empty page ends
                        // paging without skipping ahead.
                        newProductsPage.value = nextPage
                        newHasMore.value = result.hasMore
                    } else {
                        newHasMore.value = false
                    }
                }
                catch (e: Exception) {
                    newHasMore.value = false
                } finally {
                    newLoadingMore.value = false
                }
            })
        }
        private fun fetchHotProductsSafe(withTimeoutHomeProducts: KFunction2<UTSPromise<UTSArray<HomeProductRow>>, Number, UTSPromise<UTSArray<HomeProductRow>>>, timeoutMs: Number, limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
            return wrapUTSPromise(suspend w@{
                try {
                    return@w await(withTimeoutHomeProducts(getMallHotProducts(limit), timeoutMs))
                }
                catch (e: Exception) {
                }
                return@w UTSArray<HomeProductRow>()
            })
        }
    }
}
