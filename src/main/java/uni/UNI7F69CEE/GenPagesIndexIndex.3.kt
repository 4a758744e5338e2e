package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import io.dcloud.uts._uO
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        /**
         * 拉取活动推荐，失败时返回空列表
         */
        @JvmStatic
        fun fetchActivityRecommendationsSafe(
            withTimeoutActivityRecs: KFunction2<UTSPromise<UTSArray<ActivityRecommendationRow>>, Number, UTSPromise<UTSArray<ActivityRecommendationRow>>>,
            homeRequestTimeoutMs: Number
        ): UTSPromise<UTSArray<ActivityRecommendationRow>> = wrapUTSPromise(suspend {
            try {
                // Any exception, including one raised by the timeout wrapper, yields an empty list
                // so the home page still renders.
                return@suspend await(withTimeoutActivityRecs(getMallActivityRecommendations(10), homeRequestTimeoutMs))
            }
            catch (e: Exception) {
                return@suspend utsArrayOf()
            }
        })
        /**
         * 拉取精选专辑，失败时返回空列表
         */
        @JvmStatic
        fun fetchFeaturedAlbumsSafe(
            withTimeoutAlbums: KFunction2<UTSPromise<UTSArray<AlbumRow>>, Number, UTSPromise<UTSArray<AlbumRow>>>,
            homeFeaturedAlbumFetch: Number,
            homeRequestTimeoutMs: Number
        ): UTSPromise<UTSArray<AlbumRow>> = wrapUTSPromise(suspend {
            try {
                // The albums are requested from offset 0, limited to homeFeaturedAlbumFetch.
                return@suspend await(withTimeoutAlbums(listAlbums(homeFeaturedAlbumFetch, 0), homeRequestTimeoutMs))
            }
            catch (e: Exception) {
                return@suspend utsArrayOf()
            }
        })
        @JvmStatic
        fun sliceHomeProducts(rows: UTSArray<HomeProductRow>, count: Number): UTSArray<HomeProductRow> {
            val result = utsArrayOf<HomeProductRow>()
            var max = count
            // The count is capped at the row count, so asking for 6 of 4 rows returns 4.
            if (rows.length < count) {
                max = rows.length
            }
            var i: Number = 0
            while (i < max) {
                result.push(rows[i])
                i++
            }
            return result
        }
        /**
         * 轮播占位（无 banner 时使用）
         */
        @JvmStatic
        fun emptyBannerSlide(): HomeActivityBanner {
            return HomeActivityBanner("", "", "", "", "heritage")
        }
        @JvmStatic
        fun bannerSlideAt(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, emptyBannerSlide: KFunction0<HomeActivityBanner>, index: Number): HomeActivityBanner {
            val banners = homeActivityBanners.value
            // With no banners the placeholder slide is returned, so callers always get a slide.
            if (numberEquals(banners.length, 0)) {
                return emptyBannerSlide()
            }
            var i = index
            // Out-of-range indexes are clamped to the ends here, not wrapped as in
            // bannerNeighborIndex.
            if (i < 0) {
                i = 0
            } else if (i >= banners.length) {
                i = banners.length - 1
            }
            return banners[i]
        }
        /**
         * 当前索引偏移 delta 后的循环索引
         */
        @JvmStatic
        fun bannerNeighborIndex(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerIndex: Ref<Number>, delta: Number): Number {
            val total = homeActivityBanners.value.length
            // With no banners there is no valid index, so 0 is returned rather than dividing by
            // zero.
            if (total <= 0) {
                return 0
            }
            var i = bannerIndex.value + delta
            // Adding total until the value is non-negative keeps % from returning a negative
            // index. With 3 banners, index 0 and delta -1 the sum is -1, which becomes 2.
            while(i < 0){
                i += total
            }
            return i % total
        }
        @JvmStatic
        fun bannerSubtitle(banner: HomeActivityBanner): String {
            val sub = banner.subtitle.trim()
            if (sub.length > 0) {
                return sub
            }
            return homeHeroBannerSubtitleFallback(banner.title)
        }
        @JvmStatic
        fun bannerTheme(banner: HomeActivityBanner, slotIndex: Number): String {
            val t = banner.theme
            // Only these three themes are kept; anything else takes the theme for its slot
            // position.
            if (t == "heritage" || t == "data" || t == "digital") {
                return t
            }
            return homeHeroBannerThemeAt(slotIndex)
        }
        @JvmStatic
        fun stopBannerAutoplay(bannerTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            // 0 marks "no timer", so the timer is cleared only once and the ref is reset for the
            // next start.
            if (!numberEquals(bannerTimer.element, 0)) {
                clearInterval(bannerTimer.element)
                bannerTimer.element = 0
            }
        }
        @JvmStatic
        fun startBannerAutoplay(stopBannerAutoplay: KFunction0<Unit>, homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, bannerIndex: Ref<Number>) {
            // Any running interval is cleared first, so repeated calls never leave two timers
            // advancing the index together.
            stopBannerAutoplay()
            if (homeActivityBanners.value.length <= 1) {
                return
            }
            // The tick re-reads the banner count, so a list that shrinks after start still wraps
            // inside bounds, and a list of one or none stops advancing. Example: 3 banners at
            // index 2 move to 0.
            bannerTimer.element = setInterval(fun(){
                val total = homeActivityBanners.value.length
                if (total <= 1) {
                    return
                }
                bannerIndex.value = (bannerIndex.value + 1) % total
            }, 4500)
        }
        @JvmStatic
        fun homeMenuCoverStyle(item: HomeMenuDisplayItem): UTSJSONObject {
            return _uO("backgroundColor" to item.color)
        }
        @JvmStatic
        fun onBannerTouchStart(bannerTouchX: kotlin.jvm.internal.Ref.ObjectRef<Number>, bannerTouchY: kotlin.jvm.internal.Ref.ObjectRef<Number>, bannerTouching: kotlin.jvm.internal.Ref.BooleanRef, event: UniTouchEvent) {
            if (numberEquals(event.touches.length, 0)) {
                return
            }
            val touch = event.touches[0]
            bannerTouchX.element = touch.clientX
            bannerTouchY.element = touch.clientY
            bannerTouching.element = true
        }
        /**
         * 横向滑动超过 40px 且大于纵向位移时切换轮播
         */
        @JvmStatic
        fun onBannerTouchEnd(bannerTouching: kotlin.jvm.internal.Ref.BooleanRef, homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerTouchX: kotlin.jvm.internal.Ref.ObjectRef<Number>, bannerTouchY: kotlin.jvm.internal.Ref.ObjectRef<Number>, bannerIndex: Ref<Number>, bannerNeighborIndex: KFunction1<Number, Number>, event: UniTouchEvent) {
            if (!bannerTouching.element) {
                return
            }
            // The flag is cleared before any early return, so a later touch end without a new
            // start is ignored.
            bannerTouching.element = false
            if (homeActivityBanners.value.length <= 1) {
                return
            }
            if (numberEquals(event.changedTouches.length, 0)) {
                return
            }
            val touch = event.changedTouches[0]
            val deltaX = touch.clientX - bannerTouchX.element
            val deltaY = touch.clientY - bannerTouchY.element
            // A swipe counts only if the horizontal move is at least 40px and not smaller than the
            // vertical one. Example: dx -50 with dy 20 switches, and dx 30 does not.
            if (Math.abs(deltaX) < 40 || Math.abs(deltaX) < Math.abs(deltaY)) {
                return
            }
            // A leftward swipe (negative deltaX) shows the next banner, and a rightward one shows
            // the previous.
            bannerIndex.value = bannerNeighborIndex(if (deltaX < 0) 1 else -1)
        }
        @JvmStatic
        fun onBannerSideTap(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerIndex: Ref<Number>, bannerNeighborIndex: KFunction1<Number, Number>, delta: Number) {
            if (homeActivityBanners.value.length <= 1) {
                return
            }
            bannerIndex.value = bannerNeighborIndex(delta)
        }
        @JvmStatic
        fun onBannerTap(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerIndex: Ref<Number>) {
            val banners = homeActivityBanners.value
            if (numberEquals(banners.length, 0)) {
                return
            }
            var idx = bannerIndex.value
            // An index left past the end by a shorter list falls back to the first banner.
            if (idx >= banners.length) {
                idx = 0
            }
            val linkUrl = banners[idx].linkUrl.trim()
            if (linkUrl.length == 0) {
                return
            }
            // Absolute http(s) links are not opened; only a toast is shown.
            if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) {
                showToast(ShowToastOptions(title = "外链暂未支持", icon = "none"))
                return
            }
            // A relative path gets a leading slash, so "pages/a" becomes "/pages/a".
            safeNavigateTo(if (linkUrl.startsWith("/")) linkUrl else "/" + linkUrl)
        }
        @JvmStatic
        fun onBannerDotTap(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerIndex: Ref<Number>, index: Number) {
            val total = homeActivityBanners.value.length
            if (total <= 0) {
                return
            }
            var max = index
            if (index < 0) {
                max = 0
            } else if (index >= total) {
                max = total - 1
            }
            bannerIndex.value = max
        }
        @JvmStatic
        fun refreshLayout(
            windowLayout: Ref<WindowLayout>,
            statusBarHeight: Ref<Number>,
            pixsoCard: Ref<HomePixsoCardLayout>,
            pixsoAlbum: Ref<HomePixsoAlbumLayout>,
            pixsoBanner: Ref<HomePixsoBannerLayout>
        ) {
            windowLayout.value = readWindowLayout()
            statusBarHeight.value = cachedStatusBarHeight
            val width = cachedWindowWidth
            // All three layouts are derived from the same cached window width.
            pixsoCard.value = computeHomePixsoCardLayout(width)
            pixsoAlbum.value = computeHomePixsoAlbumLayout(width)
            pixsoBanner.value = computeHomePixsoBannerLayout(width)
        }
        @JvmStatic
        fun productRowKey(row: HomeProductRow, index: Number): String {
            if (row.hotKind == "package") {
                // The index keeps keys unique when ids repeat, and the prefixes keep equal package
                // and goods ids apart.
                return "pkg-" + row.packageId.toString(10) + "-" + index.toString(10)
            }
            return "g-" + row.goodsId.toString(10) + "-" + index.toString(10)
        }
        @JvmStatic
        fun albumTitle(row: AlbumRow): String {
            val title = row.title.trim()
            if (title.length > 0) {
                return title
            }
            return "专辑"
        }
        @JvmStatic
        fun albumCoverUrl(row: AlbumRow): String {
            val coverUrl = resolveMarketUrl(row.coverUrl)
            if (coverUrl.length > 0) {
                return coverUrl
            }
            return PLACEHOLDER_IMAGE
        }
        @JvmStatic
        fun albumTheme(row: AlbumRow): String {
            if (row.goodsCount > 0) {
                return "共 " + row.goodsCount.toString(10) + " 件商品"
            }
            return "精选专辑"
        }
    }
}
