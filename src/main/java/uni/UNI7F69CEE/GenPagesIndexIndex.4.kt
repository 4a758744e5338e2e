package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

open class GenPagesIndexIndex : Page {

    companion object {
        // Loads the home page data: activity, channels, hot and new products,
        // recommendations and featured albums, guarded by a request sequence so
        // that stale responses are ignored.
        fun setupGenLoadInitialFn(homeLoadInFlight: kotlin.jvm.internal.Ref.BooleanRef, homeLoadSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, albumsLoading: Ref<Boolean>, featuredAlbums: Ref<UTSArray<AlbumRow>>, productsLoading: Ref<Boolean>, hotProducts: Ref<UTSArray<HomeProductRow>>, newProducts: Ref<UTSArray<HomeProductRow>>, newProductsPage: Ref<Number>, newHasMore: Ref<Boolean>, newLoadingMore: Ref<Boolean>, fetchHomeActivitySafe: () -> UTSPromise<MallHomeActivityResponse>, withTimeoutChannels: (task: UTSPromise<UTSArray<MallChannelRow>>, ms: Number) -> UTSPromise<UTSArray<MallChannelRow>>, HOME_REQUEST_TIMEOUT_MS: Number, fetchHotRecommendationsSafe: () -> UTSPromise<UTSArray<HomeProductRow>>, fetchLatestPageSafe: (page: Number) -> UTSPromise<ProductPageResult>, fetchActivityRecommendationsSafe: () -> UTSPromise<UTSArray<ActivityRecommendationRow>>, fetchFeaturedAlbumsSafe: () -> UTSPromise<UTSArray<AlbumRow>>, fetchMarketMetaSafe: () -> UTSPromise<Unit>, startBannerAutoplay: () -> Unit, showHomeTopicTab: Ref<Boolean>, homeTabLabel: Ref<String>, mallChannelList: Ref<UTSArray<MallChannelRow>>, fetchHotProductsSafe: (fetchPages: Number) -> UTSPromise<UTSArray<HomeProductRow>>, HOME_HOT_FETCH: Number, applyActivityRecommendations: (featuredActivityRecs: UTSArray<ActivityRecommendationRow>) -> Unit): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Re-entry is ignored while a load is running, so overlapping calls do not restart
                // pagination or fire duplicate requests.
                if (homeLoadInFlight.element) {
                    return@w
                }
                homeLoadInFlight.element = true
                // Each load takes a new sequence number; every callback below compares against it
                // and drops its result once a newer load has started.
                homeLoadSeq.element++
                val requestSeq = homeLoadSeq.element
                // The album spinner shows only when nothing is cached, so a reload keeps the
                // current albums visible.
                albumsLoading.value = numberEquals(featuredAlbums.value.length, 0)
                // The product spinner shows only when both hot and new lists are empty.
                productsLoading.value = numberEquals(hotProducts.value.length, 0) && numberEquals(newProducts.value.length, 0)
                newProductsPage.value = 0
                newHasMore.value = true
                newLoadingMore.value = false
                fetchHomeActivitySafe().then(fun(act){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        showHomeTopicTab.value = act.hasActivity
                        homeTabLabel.value = act.homeTabLabel
                        homeFirstTabLabelRef.value = act.tabLabel
                    }
                    return
                }
                
                ).`catch`(fun(_){
                    return
                }
                )
                withTimeoutChannels(getMallChannelsForHomeTab(), HOME_REQUEST_TIMEOUT_MS).then(fun(channels){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        mallChannelList.value = channels
                    }
                    return
                }
                ).`catch`(fun(_){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        mallChannelList.value = UTSArray()
                    }
                    return
                }
                )
                fetchHotRecommendationsSafe().then(fun(hot){
                    if (!numberEquals(requestSeq, homeLoadSeq.element)) {
                        return
                    }
                    // An empty recommendation list falls back to fetching HOME_HOT_FETCH hot
                    // products.
                    if (hot.length > 0) {
                        hotProducts.value = hot
                        productsLoading.value = false
                        return
                    }
                    fetchHotProductsSafe(HOME_HOT_FETCH).then(fun(rows){
                        if (numberEquals(requestSeq, homeLoadSeq.element)) {
                            hotProducts.value = rows
                            productsLoading.value = false
                        }
                        return
                    }
                    ).`catch`(fun(_){
                        if (numberEquals(requestSeq, homeLoadSeq.element)) {
                            productsLoading.value = false
                        }
                    }
                    )
                }
                ).`catch`(fun(_){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        productsLoading.value = false
                    }
                    return
                }
                )
                fetchLatestPageSafe(1).then(fun(page){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        newProducts.value = page.rows
                        // Page stays 0 when the first page came back empty.
                        newProductsPage.value = if (page.rows.length > 0) 1 else 0
                        newHasMore.value = page.hasMore
                    }
                    return
                }
                ).`catch`(fun(_){
                    // On failure, paging stops but the products already shown are kept.
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        newHasMore.value = false
                    }
                    return
                }
                )
                fetchActivityRecommendationsSafe().then(fun(actRec){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        applyActivityRecommendations(actRec)
                    }
                    return
                }
                ).`catch`(fun(_){
                    return
                }
                )
                fetchFeaturedAlbumsSafe().then(fun(rows){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        featuredAlbums.value = rows
                        albumsLoading.value = false
                    }
                    return
                }
                ).`catch`(fun(_){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        albumsLoading.value = false
                    }
                }
                )
                // None of the requests above are awaited, so autoplay starts and the guard clears
                // right after dispatch, before any response arrives.
                fetchMarketMetaSafe()
                // If homeLoadSeq was advanced elsewhere meanwhile, the in-flight flag stays set
                // and autoplay is not started.
                if (numberEquals(requestSeq, homeLoadSeq.element)) {
                    startBannerAutoplay()
                    homeLoadInFlight.element = false
                }
                Unit
            }
            )
        }
    }
}
