/*
 * Bundles home page state references and fetch helpers into one function object, so the initial
 * load can start with no arguments. Nothing is computed here. Each call forwards all twenty-five
 * captured values to GenPagesIndexIndex and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * homeLoadInFlight and homeLoadSeq are Kotlin's mutable boxes for captured locals. Writes made
 * through them by the forwarded call are seen by any other holder of the same boxes, and the
 * reactive Ref values are shared the same way.
 */
class GenPagesIndexIndexSetupLoadInitial(private val homeLoadInFlight: kotlin.jvm.internal.Ref.BooleanRef, private val homeLoadSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val albumsLoading: Ref<Boolean>, private val featuredAlbums: Ref<UTSArray<AlbumRow>>, private val productsLoading: Ref<Boolean>, private val hotProducts: Ref<UTSArray<HomeProductRow>>, private val newProducts: Ref<UTSArray<HomeProductRow>>, private val newProductsPage: Ref<Number>, private val newHasMore: Ref<Boolean>, private val newLoadingMore: Ref<Boolean>, private val fetchHomeActivitySafe: KFunction<UTSPromise<MallHomeActivityResponse>>, private val withTimeoutChannels: KFunction<UTSPromise<UTSArray<MallChannelRow>>>, private val HOME_REQUEST_TIMEOUT_MS: Number, private val fetchHotRecommendationsSafe: KFunction<UTSPromise<UTSArray<HomeProductRow>>>, private val fetchLatestPageSafe: KFunction<UTSPromise<ProductPageResult>>, private val fetchActivityRecommendationsSafe: KFunction<UTSPromise<UTSArray<ActivityRecommendationRow>>>, private val fetchFeaturedAlbumsSafe: KFunction<UTSPromise<UTSArray<AlbumRow>>>, private val fetchMarketMetaSafe: KFunction<UTSPromise<Unit>>, private val startBannerAutoplay: KFunction<Unit>, private val showHomeTopicTab: Ref<Boolean>, private val homeTabLabel: Ref<String>, private val mallChannelList: Ref<UTSArray<MallChannelRow>>, private val fetchHotProductsSafe: KFunction<UTSPromise<UTSArray<HomeProductRow>>>, private val HOME_HOT_FETCH: Number, private val applyActivityRecommendations: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // Arguments are passed by position. Swapping parameters of the same type, such as the
        // several Ref<Boolean> flags, would still compile but would silently exchange them.
        return GenPagesIndexIndex.gen_loadInitial_fn(homeLoadInFlight, homeLoadSeq, albumsLoading, featuredAlbums, productsLoading, hotProducts, newProducts, newProductsPage, newHasMore, newLoadingMore, fetchHomeActivitySafe, withTimeoutChannels, HOME_REQUEST_TIMEOUT_MS, fetchHotRecommendationsSafe, fetchLatestPageSafe, fetchActivityRecommendationsSafe, fetchFeaturedAlbumsSafe, fetchMarketMetaSafe, startBannerAutoplay, showHomeTopicTab, homeTabLabel, mallChannelList, fetchHotProductsSafe, HOME_HOT_FETCH, applyActivityRecommendations);
    }
}
