/*
 * Builds the mall home page: setup creates per-instance reactive state, derived styles and
 * handlers, then returns a closure that renders a banner carousel, a menu, an album strip, a
 * hot-product row and a paged new-product grid. loadInitial starts every section's request at
 * once, stamps them with a sequence number kept in loadToken and applies only answers from the
 * newest load; loadMoreNewProducts checks the same number. Companion helpers get the refs and
 * boxes as arguments, which is how they share state with setup. The autoplay interval is stopped
 * on hide and restarted on mount, on show and after a load, and each start clears the previous
 * interval.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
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
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.minus
import io.dcloud.uts.rem
import io.dcloud.uts.toString
import io.dcloud.uts._uO
import kotlin.reflect.KFunction0
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.substring
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.times
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map

/**
 * Page for the home route. Setup casts the current instance's proxy to this type, so the cast
 * throws unless the page instance is of this class.
 */
open class GenPagesIndexIndex : Page {
    /**
     * Passes the component instance and renderer straight to Page; the page keeps no fields of its
     * own, and all its state lives in setup's closure.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Members here are shared by every instance of the page, so per-page data reaches the helpers
     * only through their parameters.
     */
    companion object {
        /**
         * Runs once per page instance. Every ref, box and local function declared inside belongs
         * to that instance; the lifecycle hooks registered below capture them, and the closure
         * returned at the end is the render function.
         */
        var setup: (GenPagesIndexIndex) -> Any? = fun(props: GenPagesIndexIndex): Any? {
            // The !! throws when there is no current component instance, so this must run during
            // component setup.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesIndexIndex;
            val _cache = __ins.renderCache;
            /* 首页专辑条数 */
            val HOME_ALBUM_LIMIT: Number = 8;
            // The hot-product row shows at most this many products, through homeProductRows.
            val HOME_PRODUCT_SLICE_SIZE: Number = 8;
            // When no new products have loaded, the new-product grid falls back to the first 12
            // hot products instead.
            val HOME_NEW_PRODUCT_SLICE_SIZE: Number = 12;
            /* 热卖小分页：每页条数 */
            val HOME_HOT_PAGE_SIZE: Number = 24;
            /* 加载超时时间（毫秒） */
            val LOAD_TIMEOUT: Number = 10000;
            /**
             * 响应式布局状态
             */
            val layoutRef = ref(readWindowLayout());
            /**
             * 头部顶部预留（px）
             */
            val headerOffsetRef = ref<Number>(24);
            /**
             * 下拉刷新状态
             */
            val refresherTriggered = ref(false);
            // Starts true so the first render shows the loading text. loadInitial later sets it
            // true only when the album list is empty, and each album answer clears it.
            val albumsLoading = ref(true);
            // Shared by the hot row and the new grid. While it is true, loadMoreNewProducts does
            // nothing, so paging cannot start until a hot-product answer clears it.
            val productsLoading = ref(true);
            // False until the first onShow. onHomeShow sets it before the first full load, so
            // later shows can take the lighter path.
            val pageShown = ref(false);
            /**
             * 底部热卖商品列表
             */
            val homeProducts = ref<UTSArray<HomeProductRow>>(utsArrayOf());
            /**
             * 新品列表（自有分页）
             */
            val newProducts = ref<UTSArray<HomeProductRow>>(utsArrayOf());
            /**
             * 新品已加载的页码
             */
            val productPage = ref<Number>(0);
            // Paging flags: hasMore comes from each page's result, and isLoading blocks
            // overlapping page requests. loadInitial resets both.
            val hasMoreNewProducts = ref(true);
            val isLoadingNewProducts = ref(false);
            // Filled by the channel request. hasCatalogMenu, the menu groups and the channel-id
            // lookup in goHomeCatalogList all read it, and a failed or timed-out request empties
            // it.
            val mallChannelList = ref<UTSArray<MallChannelRow>>(utsArrayOf());
            val hasCatalogMenu = computed<Boolean>(fun(): Boolean {
                return mallChannelList.value.length > 0;
            }
            );
            // Set from the activity response. onHomeMenuClick checks it before opening the topic
            // page and shows a toast instead when it is false.
            val showHomeTopicTab = ref(false);
            // Also set from the activity response. activityTitle trims it and uses a default
            // heading when the result is empty.
            val homeTabLabel = ref("");
            // Starts with the default banners, so the carousel has content before any
            // recommendation arrives.
            val activityBanners = ref<UTSArray<HomeActivityBanner>>(getDefaultHomeActivityBanners());
            // Index of the active slide. The neighbour, dot, swipe, autoplay and apply paths keep
            // it within range when they set it, and bannerSlideAt clamps it again when reading.
            val bannerIndex = ref<Number>(0);
            // Touch start coordinates are kept in plain boxes because only the touch handlers read
            // them and no render depends on them.
            val touchStartX = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            touchStartX.element = 0;
            val touchStartY = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            touchStartY.element = 0;
            // Armed by touch start and cleared by touch end, so an end event without a matching
            // start is ignored.
            val bannerTouching = kotlin.jvm.internal.Ref.BooleanRef();
            /**
             * 热门专辑
             */
            val featuredAlbums = ref<UTSArray<AlbumRow>>(utsArrayOf());
            // The layouts start from this assumed width. refreshLayout in onMounted replaces all
            // three with layouts computed from the cached window width.
            val WINDOW_BREAK_WIDTH: Number = 375;
            val cardLayoutRef = ref(computeHomePixsoCardLayout(
                WINDOW_BREAK_WIDTH
            ));
            val albumLayoutRef = ref(computeHomePixsoAlbumLayout(
                WINDOW_BREAK_WIDTH
            ));
            val bannerLayoutRef = ref(computeHomePixsoBannerLayout(
                WINDOW_BREAK_WIDTH
            ));
            // The timer id, load guard and token are plain boxes, not refs. They are
            // per-instance state that never drives rendering.
            val autoplayTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            // Zero means no interval is running. stopBannerAutoplay relies on this to decide
            // whether there is anything to clear.
            autoplayTimer.element = 0;
            // While this is true, loadInitial returns at once, so overlapping show and
            // pull-to-refresh calls cannot start a second load.
            val loadInFlight = kotlin.jvm.internal.Ref.BooleanRef();
            val loadToken = kotlin.jvm.internal.Ref.ObjectRef<Number>();
            // Incremented by each loadInitial. A request compares its captured copy with the
            // current value and drops its answer when they differ.
            loadToken.element = 0;
            // Each race rejects after ms; the home activity resolves with the fallback instead.
            fun <T> withTimeout(task: UTSPromise<T>, ms: Number, fallback: T?): UTSPromise<T> {
                // Races the task against a timer started with ms. When the task settles first, it
                // clears the timer, so the timeout branch does not run.
                return UTSPromise(fun(resolve: (T) -> Unit, reject: (Any?) -> Unit){
                    // A non-null fallback turns the timeout into a success with that value; a null
                    // fallback turns it into a rejection with a UTSError.
                    val timer = setTimeout(fun(){
                        if (fallback != null) {
                            resolve(fallback);
                        } else {
                            reject(UTSError("请求超时"));
                        }
                    }, ms);
                    task.then(fun(value: T){
                        clearTimeout(timer);
                        resolve(value);
                    }).`catch`(fun(e: Any?){
                        clearTimeout(timer);
                        reject(e);
                    });
                });
            }
            // Passes noHomeActivity as the fallback, so a slow activity request resolves to an
            // empty activity instead of rejecting.
            fun withTimeoutMallHomeActivity(task: UTSPromise<MallHomeActivityResponse>, ms: Number, response: MallHomeActivityResponse): UTSPromise<MallHomeActivityResponse> {
                return withTimeout(task, ms, response);
            }
            // With a null fallback, a timeout rejects. The catch on the channel request in
            // loadInitial then empties the channel list.
            fun withTimeoutChannels(task: UTSPromise<UTSArray<MallChannelRow>>, ms: Number): UTSPromise<UTSArray<MallChannelRow>> {
                return withTimeout(task, ms, null);
            }
            // These typed wrappers over the generic withTimeout give concrete signatures that can
            // be passed to companion helpers as function references. This wrapper and the three
            // after it reject on timeout.
            fun withTimeoutHomeProducts(task: UTSPromise<UTSArray<HomeProductRow>>, ms: Number): UTSPromise<UTSArray<HomeProductRow>> {
                return withTimeout(task, ms, null);
            }
            fun withTimeoutProductPage(task: UTSPromise<ProductPageResult>, ms: Number): UTSPromise<ProductPageResult> {
                return withTimeout(task, ms, null);
            }
            fun withTimeoutActivityRecs(task: UTSPromise<UTSArray<ActivityRecommendationRow>>, ms: Number): UTSPromise<UTSArray<ActivityRecommendationRow>> {
                return withTimeout(task, ms, null);
            }
            fun withTimeoutAlbums(task: UTSPromise<UTSArray<AlbumRow>>, ms: Number): UTSPromise<UTSArray<AlbumRow>> {
                return withTimeout(task, ms, null);
            }
            // An empty result falls back to the default banners, so the carousel always has
            // slides. The current index is reset to 0 when the new list is shorter than the old
            // one. A recommendation with an id opens its activity, as on the activity list.
            fun applyActivityRecommendations(recs: UTSArray<ActivityRecommendationRow>) {
                // Example: a row with id 12 becomes a banner linking to
                // /pages/activity/detail?id=12, while a row with id 0 keeps its own linkUrl. The
                // theme is left empty, so bannerTheme picks one by slot position.
                val banners = recs.map(fun(row: ActivityRecommendationRow): HomeActivityBanner {
                    return HomeActivityBanner(row.imageUrl, row.title, row.subtitle, if (row.id > 0) "/pages/activity/detail?id=" + row.id.toString(10) else row.linkUrl, "");
                });
                activityBanners.value = if (banners.length > 0) {
                    banners;
                } else {
                    getDefaultHomeActivityBanners();
                };
                // Example: with index 3 and a new list of three banners, the index returns to 0;
                // index 2 stays as it is.
                if (bannerIndex.value >= activityBanners.value.length) {
                    bannerIndex.value = 0;
                }
            }
            // Never rejects: a timeout or error becomes an empty response (no activity), so
            // callers cannot tell a failure from an absent activity. The other *Safe wrappers
            // follow the same rule and return an empty array instead.
            val noHomeActivity = MallHomeActivityResponse(false, "", "", "", false, "");
            // Catches Throwable, so every kind of failure resolves to noHomeActivity, just like
            // the timeout fallback.
            fun fetchHomeActivitySafe(): UTSPromise<MallHomeActivityResponse> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutMallHomeActivity(getMallHomeActivity(), LOAD_TIMEOUT, noHomeActivity));
                    } catch (e: Throwable) {
                        return@w noHomeActivity;
                    }
                });
            }
            // Errors from loading market metadata are swallowed. loadInitial starts this without
            // awaiting it and uses no result.
            fun fetchMarketMetaSafe(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    try {
                        await(ensureMarketMetaLoaded());
                    } catch (e: Throwable) {
                    }
                });
            }
            // The fetchers below bind this page's timeouts and refs to the companion functions;
            // each still never rejects.
            fun fetchHotRecommendationsSafe(): UTSPromise<UTSArray<HomeProductRow>> {
                // Asks for HOME_HOT_PAGE_SIZE (24) recommended rows, bounded by LOAD_TIMEOUT.
                return GenPagesIndexIndex.fetchHotRecommendationsSafe(::withTimeoutHomeProducts, HOME_HOT_PAGE_SIZE, LOAD_TIMEOUT);
            }
            fun fetchLatestPageSafe(page: Number): UTSPromise<ProductPageResult> {
                // The page number is passed through: loadInitial asks for page 1, and
                // loadMoreNewProducts asks for the page after the last one loaded.
                return GenPagesIndexIndex.fetchLatestPageSafe(::withTimeoutProductPage, LOAD_TIMEOUT, page);
            }
            fun loadMoreNewProducts(): UTSPromise<Unit> {
                // Passes loadToken as the sequence, so any load started after this call makes its
                // answer stale.
                return GenPagesIndexIndex.loadMoreNewProducts(isLoadingNewProducts, hasMoreNewProducts, productsLoading, refresherTriggered, newProducts, productPage, ::fetchLatestPageSafe, ::appendUniqueHomeProducts, loadToken);
            }
            fun fetchHotProductsSafe(limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
                // Fallback source for the hot row when recommendations come back empty; the caller
                // decides the limit.
                return GenPagesIndexIndex.fetchHotProductsSafe(::withTimeoutHomeProducts, LOAD_TIMEOUT, limit);
            }
            fun fetchActivityRecommendationsSafe(): UTSPromise<UTSArray<ActivityRecommendationRow>> {
                // No count is passed here, because the companion helper asks for a fixed number of
                // recommendations.
                return GenPagesIndexIndex.fetchActivityRecommendationsSafe(::withTimeoutActivityRecs, LOAD_TIMEOUT);
            }
            fun fetchFeaturedAlbumsSafe(): UTSPromise<UTSArray<AlbumRow>> {
                // Featured albums are limited to HOME_ALBUM_LIMIT (8) and bounded by LOAD_TIMEOUT.
                return GenPagesIndexIndex.fetchFeaturedAlbumsSafe(::withTimeoutAlbums, HOME_ALBUM_LIMIT, LOAD_TIMEOUT);
            }
            // Recomputes whenever the theme mode ref changes. Every colour style below reads this
            // value, so a theme switch restyles the page without a reload.
            val pixsoTokens = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(getThemeModeRef().value);
            }
            );
            // A label made only of spaces trims to empty and so also gets the default heading.
            val activityTitle = computed<String>(fun(): String {
                val t = homeTabLabel.value.trim();
                if (t.length > 0) {
                    return t;
                }
                return "今日活动";
            }
            );
            // Rebuilt whenever the channel list, the activity title or the catalog flag changes.
            val menuGroups = computed<HomeMenuGroup>(fun(): HomeMenuGroup {
                return buildHomeMenuGroups(hasCatalogMenu.value, activityTitle.value, mallChannelList.value);
            }
            );
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.pageBg, "flex" to 1);
            }
            );
            val scrollStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("flex" to 1, "backgroundColor" to pixsoTokens.value.pageBg);
            }
            );
            // Top padding is the header offset plus HEADER_PAD_BELOW_STATUS. Bottom padding
            // reserves the tab bar's height so that the last content is not hidden beneath the tab
            // bar.
            val headerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("paddingTop" to (headerOffsetRef.value + HEADER_PAD_BELOW_STATUS).toString(10) + "px", "paddingBottom" to homePixsoTabBarOccupyHeight().toString(10) + "px", "backgroundColor" to pixsoTokens.value.pageBg);
            }
            );
            // Caps the hot row at HOME_PRODUCT_SLICE_SIZE. Example: 30 hot products give 8 cards,
            // and 5 give 5.
            val homeProductRows = computed<UTSArray<HomeProductRow>>(fun(): UTSArray<HomeProductRow> {
                return sliceHomeProducts(homeProducts.value, HOME_PRODUCT_SLICE_SIZE);
            }
            );
            // Example: with no new products and 5 hot products, the grid shows those 5. Once any
            // new page arrives, only new products are shown, whatever the hot list holds.
            val visibleProducts = computed<UTSArray<HomeProductRow>>(fun(): UTSArray<HomeProductRow> {
                if (newProducts.value.length > 0) {
                    return newProducts.value;
                }
                return sliceHomeProducts(homeProducts.value, HOME_NEW_PRODUCT_SLICE_SIZE);
            }
            );
            // Splits the visible products into rows of cardLayout columns. Example: 7 products
            // with 3 columns give rows of 3, 3 and 1. The outer index steps by columns, so the
            // column count must be at least 1 for the loop to advance.
            val productGrid = computed<UTSArray<UTSArray<HomeProductRow>>>(fun(): UTSArray<UTSArray<HomeProductRow>> {
                val items = visibleProducts.value;
                val columns = cardLayoutRef.value.columns;
                var grid = utsArrayOf<UTSArray<HomeProductRow>>();
                run {
                    var index: Number = 0;
                    while(index < items.length){
                        val row = utsArrayOf<HomeProductRow>();
                        var offset: Number = 0;
                        // Stops at the end of the list, so only the last row may hold fewer than
                        // columns products.
                        while(offset < columns && index + offset < items.length){
                            row.push(items[index + offset]);
                            offset++;
                        }
                        grid.push(row);
                        index += columns;
                    }
                }
                return grid;
            }
            );
            // Reads a slide with clamping and falls back to a placeholder slide when there are no
            // banners.
            fun bannerSlideAt(index: Number): HomeActivityBanner {
                return GenPagesIndexIndex.bannerSlideAt(activityBanners, ::emptyBannerSlide, index);
            }
            // Gives the wrapping neighbour of the current slide; the side cards, swipes and side
            // taps all use it.
            fun bannerNeighborIndex(step: Number): Number {
                return GenPagesIndexIndex.bannerNeighborIndex(activityBanners, bannerIndex, step);
            }
            // Left side card. With 4 banners and index 0, this is slide 3.
            val prevBannerIndex = computed<Number>(fun(): Number {
                return bannerNeighborIndex(-1);
            }
            );
            // Right side card. With 4 banners and index 3, this is slide 0.
            val nextBannerIndex = computed<Number>(fun(): Number {
                return bannerNeighborIndex(1);
            }
            );
            val currentBanner = computed<HomeActivityBanner>(fun(): HomeActivityBanner {
                return bannerSlideAt(bannerIndex.value);
            }
            );
            val prevBanner = computed<HomeActivityBanner>(fun(): HomeActivityBanner {
                return bannerSlideAt(prevBannerIndex.value);
            }
            );
            val nextBanner = computed<HomeActivityBanner>(fun(): HomeActivityBanner {
                return bannerSlideAt(nextBannerIndex.value);
            }
            );
            // Product card width and right gap come from the card layout computed for the window
            // width.
            val cardItemStyle = computed(fun(): UTSJSONObject {
                val c = cardLayoutRef.value;
                return _uO("width" to c.cardWidth.toString(10) + "px", "marginRight" to c.columnGap.toString(10) + "px");
            }
            );
            val albumItemStyle = computed(fun(): UTSJSONObject {
                val a = albumLayoutRef.value;
                return _uO("width" to a.cardWidth.toString(10) + "px", "marginRight" to a.columnGap.toString(10) + "px");
            }
            );
            // True when the layout has three or more columns. renderPage receives it as compact
            // and passes it on to each product card.
            val showColumns3 = computed<Boolean>(fun(): Boolean {
                return cardLayoutRef.value.columns >= 3;
            }
            );
            // The negative top margin pulls the hero up behind the header's top padding, and the
            // equal top padding puts its content back below. Example: wh 40 and heroPanelMinHeight
            // 200 give marginTop -40px, paddingTop 40px and minHeight 240px.
            val heroMarginStyle = computed(fun(): UTSJSONObject {
                val wh = headerOffsetRef.value + HEADER_PAD_BELOW_STATUS;
                val mh = bannerLayoutRef.value.heroPanelMinHeight;
                return _uO("marginTop" to "-" + wh.toString(10) + "px", "paddingTop" to wh.toString(10) + "px", "minHeight" to (wh + mh).toString(10) + "px");
            }
            );
            // The background's height matches the hero's minimum height, and the gradient ends in
            // the page background colour so that the hero runs into the body below it.
            val heroBgStyle = computed(fun(): UTSJSONObject {
                val wh = headerOffsetRef.value + HEADER_PAD_BELOW_STATUS;
                val mh = bannerLayoutRef.value.heroPanelMinHeight;
                val theme = pixsoTokens.value.pageBg;
                var background: String = "";
                // Only the "morandi-dark" mode gets the dark gradient; every other mode value uses
                // the light one.
                if (getThemeModeRef().value == "morandi-dark") {
                    background = "linear-gradient(to bottom, #3d342c 0%, #2e2824 42%, #262c28 75%, " + theme + " 100%)";
                } else {
                    background = "linear-gradient(to bottom, #a8784a 0%, #c49660 14%, #d4ae7a 36%, #ead9bc 62%, #f3ede3 82%, " + theme + " 100%)";
                }
                return _uO("height" to (wh + mh).toString(10) + "px", "backgroundImage" to background);
            }
            );
            // Padding and minimum height of the card area inside the hero come from the banner
            // layout.
            val heroPadStyle = computed(fun(): UTSJSONObject {
                val b = bannerLayoutRef.value;
                return _uO("paddingTop" to b.heroWrapPadTop.toString(10) + "px", "paddingBottom" to b.heroWrapPadBottom.toString(10) + "px", "minHeight" to b.heroPanelMinHeight.toString(10) + "px");
            }
            );
            val carouselStyle = computed(fun(): UTSJSONObject {
                val b = bannerLayoutRef.value;
                return _uO("height" to b.carouselHeight.toString(10) + "px");
            }
            );
            val carouselWidthStyle = computed(fun(): UTSJSONObject {
                val b = bannerLayoutRef.value;
                return _uO("width" to b.carouselRowWidth.toString(10) + "px");
            }
            );
            // Margins of cardGap on both sides of the active card separate it from the side cards.
            val activeCardStyle = computed(fun(): UTSJSONObject {
                val b = bannerLayoutRef.value;
                return _uO("width" to b.activeWidth.toString(10) + "px", "height" to b.activeHeight.toString(10) + "px", "borderRadius" to b.activeRadius.toString(10) + "px", "marginLeft" to b.cardGap.toString(10) + "px", "marginRight" to b.cardGap.toString(10) + "px");
            }
            );
            val sideCardStyle = computed(fun(): UTSJSONObject {
                val b = bannerLayoutRef.value;
                return _uO("width" to b.sideWidth.toString(10) + "px", "height" to b.sideHeight.toString(10) + "px", "borderRadius" to b.sideRadius.toString(10) + "px");
            }
            );
            // Delegates with this page's timer box, so only this instance's interval is cleared.
            fun stopBannerAutoplay() {
                GenPagesIndexIndex.stopBannerAutoplay(autoplayTimer);
            }
            // Can be called repeatedly, because the helper clears any existing interval before
            // starting another.
            fun startBannerAutoplay() {
                GenPagesIndexIndex.startBannerAutoplay(::stopBannerAutoplay, activityBanners, autoplayTimer, bannerIndex);
            }
            val skeletonCardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.pageBg);
            }
            );
            val bodyStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.pageBg);
            }
            );
            val subtitleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to pixsoTokens.value.textMuted);
            }
            );
            val titleStyle = computed(fun(): UTSJSONObject {
                return brandSerifTitleStyle(pixsoTokens.value.textMain, 18);
            }
            );
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.accent);
            }
            );
            // The active dot is 22px wide against 6px for the others. Both take their colours from
            // the theme, and the inactive dots are also faded.
            val activeDotStyle = computed(fun(): UTSJSONObject {
                return _uO("width" to "22px", "height" to "6px", "backgroundColor" to pixsoTokens.value.accent);
            }
            );
            val inactiveDotStyle = computed(fun(): UTSJSONObject {
                return _uO("width" to "6px", "height" to "6px", "backgroundColor" to pixsoTokens.value.textMuted, "opacity" to 0.45);
            }
            );
            val footerTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to pixsoTokens.value.textMuted);
            }
            );
            val emptyBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.pageBg);
            }
            );
            val onPrimaryTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to pixsoTokens.value.onPrimary);
            }
            );
            // Records where a swipe begins; the end handler measures the swipe from this point.
            fun onBannerTouchStart(e: UniTouchEvent) {
                GenPagesIndexIndex.onBannerTouchStart(touchStartX, touchStartY, bannerTouching, e);
            }
            /* 横向滑动超过阈值时切换到相邻轮播 */
            fun onBannerTouchEnd(e: UniTouchEvent) {
                // Direction is judged only from the finger's start and end points, not from its
                // movement in between.
                GenPagesIndexIndex.onBannerTouchEnd(bannerTouching, activityBanners, touchStartX, touchStartY, bannerIndex, ::bannerNeighborIndex, e);
            }
            // The side cards step -1 or +1 from the current slide.
            fun onBannerSideTap(step: Number) {
                GenPagesIndexIndex.onBannerSideTap(activityBanners, bannerIndex, ::bannerNeighborIndex, step);
            }
            // Opens the link of the active banner.
            fun onBannerTap() {
                GenPagesIndexIndex.onBannerTap(activityBanners, bannerIndex);
            }
            // A dot jumps straight to its index, clamped to the banner list.
            fun onBannerDotTap(index: Number) {
                GenPagesIndexIndex.onBannerDotTap(activityBanners, bannerIndex, index);
            }
            // Re-reads the window metrics and recomputes all three layouts in one step.
            fun refreshLayout() {
                GenPagesIndexIndex.refreshLayout(layoutRef, headerOffsetRef, cardLayoutRef, albumLayoutRef, bannerLayoutRef);
            }
            // Runs the whole first-screen load: the requests start together and each section
            // fills in as its answer arrives; a newer load drops older answers.
            fun loadInitial(): UTSPromise<Unit> {
                // HOME_HOT_PAGE_SIZE also serves as the limit for the hot-product fallback
                // request.
                return GenPagesIndexIndex.setupGenLoadInitialFn(loadInFlight, loadToken, albumsLoading, featuredAlbums, productsLoading, homeProducts, newProducts, productPage, hasMoreNewProducts, isLoadingNewProducts, ::fetchHomeActivitySafe, ::withTimeoutChannels, LOAD_TIMEOUT, ::fetchHotRecommendationsSafe, ::fetchLatestPageSafe, ::fetchActivityRecommendationsSafe, ::fetchFeaturedAlbumsSafe, ::fetchMarketMetaSafe, ::startBannerAutoplay, showHomeTopicTab, homeTabLabel, mallChannelList, ::fetchHotProductsSafe, HOME_HOT_PAGE_SIZE, ::applyActivityRecommendations);
            }
            // Pull-to-refresh entry point. The scroll-view's refresher is bound to
            // refresherTriggered, which the helper sets and clears.
            fun onRefresherRefresh(): UTSPromise<Unit> {
                return GenPagesIndexIndex.onRefresherRefresh(refresherTriggered, ::loadInitial);
            }
            // Bound to the current channel list, so the companion helper can map a catalog key to
            // a channel id.
            fun goHomeCatalogList(key: String, label: String) {
                GenPagesIndexIndex.goHomeCatalogList(mallChannelList, key, label);
            }
            // Menu taps go through the companion helper, with goHomeCatalogList and topic
            // visibility bound.
            fun onHomeMenuClick(item: HomeMenuDisplayItem) {
                GenPagesIndexIndex.onHomeMenuClick(::goHomeCatalogList, showHomeTopicTab, item);
            }
            // On load, consumes the entrance flag from the page options or from storage.
            onLoad(fun(options: OnLoadOptions){
                consumeEntranceKick(options);
            }
            );
            // Replaces the default layouts for a 375 width with real ones, then starts autoplay
            // for the banners present at mount.
            onMounted(fun(){
                refreshLayout();
                startBannerAutoplay();
            }
            );
            // Every show refreshes system info and the tab bar. onHomeShow decides whether a full
            // load runs.
            onShow(fun(){
                onHomeShow(pageShown, ::loadInitial, ::startBannerAutoplay);
            }
            );
            // Stops the interval while the page is hidden; a later show restarts it.
            onHide(fun(){
                stopBannerAutoplay();
            }
            );
            // The returned closure is the render function. It passes every ref and handler to
            // renderPage in a fixed positional order.
            return fun(): Any? {
                return renderPage(pageStyle, scrollStyle, refresherTriggered, ::onRefresherRefresh, ::loadMoreNewProducts, headerStyle, activityBanners, heroMarginStyle, heroBgStyle, heroPadStyle, carouselStyle, ::onBannerTouchStart, ::onBannerTouchEnd, carouselWidthStyle, sideCardStyle, prevBanner, ::bannerSubtitle, ::bannerTheme, prevBannerIndex, bannerLayoutRef, activeCardStyle, ::onBannerTap, currentBanner, bannerIndex, nextBanner, nextBannerIndex, menuGroups, emptyBgStyle, bodyStyle, accentStyle, titleStyle, ::goFeaturedAlbumAll, footerTextStyle, albumsLoading, featuredAlbums, subtitleStyle, productsLoading, homeProductRows, visibleProducts, productGrid, isLoadingNewProducts, newProducts, hasMoreNewProducts, ::onBannerSideTap, activeDotStyle, inactiveDotStyle, ::onBannerDotTap, ::homeMenuCoverStyle, onPrimaryTextStyle, ::onHomeMenuClick, albumItemStyle, ::albumTitle, ::albumTheme, ::albumCoverUrl, albumLayoutRef, ::goAlbumDetail, ::goCatalog, ::productRowKey, cardItemStyle, cardLayoutRef, showColumns3, ::goProductDetail);
            }
            ;
        }
        // 各模块独立拉取，请求超时或失败时返回空结果
        private fun fetchHotRecommendationsSafe(withTimeoutHomeProducts: KFunction2<UTSPromise<UTSArray<HomeProductRow>>, Number, UTSPromise<UTSArray<HomeProductRow>>>, homeHotFetch: Number, timeoutMs: Number): UTSPromise<UTSArray<HomeProductRow>> {
            // Asks for homeHotFetch rows. A rejection, including a timeout, falls through to the
            // empty array below.
            return wrapUTSPromise(suspend w@{
                try {
                    return@w await(withTimeoutHomeProducts(getMallHotRecommendations(homeHotFetch), timeoutMs))
                }
                catch (e: Exception) {
                }
                return@w UTSArray<HomeProductRow>()
            })
        }
        /**
         * Failures become an empty page with hasMore false, so loadMoreNewProducts sees a failed
         * page the same way it sees the end of the list.
         */
        private fun fetchLatestPageSafe(withTimeoutProductPage: KFunction2<UTSPromise<ProductPageResult>, Number, UTSPromise<ProductPageResult>>, timeoutMs: Number, page: Number): UTSPromise<ProductPageResult> {
            return wrapUTSPromise(suspend w@{
                try {
                    return@w await(withTimeoutProductPage(fetchMallLatestCatalogPaged(page), timeoutMs))
                }
                catch (e: Exception) {
                }
                return@w ProductPageResult(rows = UTSArray<HomeProductRow>(), hasMore = false)
            })
        }
        // 按 id 去重后追加到已有列表之后
        private fun appendUniqueHomeProducts(existing: UTSArray<HomeProductRow>, incoming: UTSArray<HomeProductRow>): UTSArray<HomeProductRow> {
            // Keeps every existing row in order and appends the incoming rows whose id is not yet
            // present. Incoming rows are checked against the merged list as it grows, so
            // duplicates within one page are dropped too. Example: existing ids [1, 2] and
            // incoming [2, 3, 3] give [1, 2, 3]. The work grows with the product of both lengths.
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
        /**
         * Loads the next page of new products when the scroll-view reaches its lower threshold.
         */
        private fun loadMoreNewProducts(newLoadingMore: Ref<Boolean>, newHasMore: Ref<Boolean>, productsLoading: Ref<Boolean>, refresherTriggered: Ref<Boolean>, newProducts: Ref<UTSArray<HomeProductRow>>, newProductsPage: Ref<Number>, fetchLatestPageSafe: KFunction1<Number, UTSPromise<ProductPageResult>>, appendUniqueHomeProducts: KFunction2<UTSArray<HomeProductRow>, UTSArray<HomeProductRow>, UTSArray<HomeProductRow>>, homeLoadSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Skips while a page is loading, when the last page reported no more, while the
                // hot products are still loading, and during pull-to-refresh.
                if (newLoadingMore.value || !newHasMore.value || productsLoading.value || refresherTriggered.value) {
                    return@w
                }
                // An empty list means the first page has not arrived or came back empty; page 1
                // comes only from loadInitial.
                if (numberEquals(newProducts.value.length, 0)) {
                    return@w
                }
                newLoadingMore.value = true
                // Example: after page 2 the request asks for page 3. The page counter advances
                // only when that page returns rows.
                val nextPage = newProductsPage.value + 1
                // A page that answers after a refresh has started the list again is dropped.
                val requestSeq = homeLoadSeq.element
                try {
                    val result = await(fetchLatestPageSafe(nextPage))
                    // A load started in the meantime has changed the sequence, so this page
                    // belongs to a list that has been reset, and it is discarded.
                    if (!numberEquals(requestSeq, homeLoadSeq.element)) {
                        return@w
                    }
                    // An empty page ends paging without advancing the page counter.
                    if (result.rows.length > 0) {
                        newProducts.value = appendUniqueHomeProducts(newProducts.value, result.rows)
                        newProductsPage.value = nextPage
                        newHasMore.value = result.hasMore
                    } else {
                        newHasMore.value = false
                    }
                }
                catch (e: Exception) {
                    // Only a request from the current load may mark the list as finished.
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        newHasMore.value = false
                    }
                } finally {
                    // A stale request leaves the flag alone. The newer loadInitial has already
                    // reset it, and clearing it here could cut across that load's own page
                    // request.
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        newLoadingMore.value = false
                    }
                }
            })
        }
        /**
         * The limit comes from the caller, and failures resolve to an empty array.
         */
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
        /**
         * 拉取活动推荐，失败时返回空列表
         */
        @JvmStatic
        fun fetchActivityRecommendationsSafe(
            withTimeoutActivityRecs: KFunction2<UTSPromise<UTSArray<ActivityRecommendationRow>>, Number, UTSPromise<UTSArray<ActivityRecommendationRow>>>,
            homeRequestTimeoutMs: Number
        ): UTSPromise<UTSArray<ActivityRecommendationRow>> = wrapUTSPromise(suspend suspend@{
            // Requests a fixed 10 recommendations. Any exception, including a timeout rejection,
            // becomes an empty list.
            try {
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
        ): UTSPromise<UTSArray<AlbumRow>> = wrapUTSPromise(suspend suspend@{
            // Requests up to homeFeaturedAlbumFetch albums, with the second argument fixed at 0.
            // Any exception becomes an empty list.
            try {
                return@suspend await(withTimeoutAlbums(listAlbums(homeFeaturedAlbumFetch, 0), homeRequestTimeoutMs))
            }
            catch (e: Exception) {
                return@suspend utsArrayOf()
            }
        })
        /**
         * Returns the first count rows, or all of them when the list is shorter. Example: 5 rows
         * with count 8 give 5, and 20 rows give 8.
         */
        @JvmStatic
        fun sliceHomeProducts(rows: UTSArray<HomeProductRow>, count: Number): UTSArray<HomeProductRow> {
            val result = utsArrayOf<HomeProductRow>()
            var max = count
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
            // "heritage" is one of the themes that bannerTheme accepts, so the placeholder keeps
            // it instead of taking a theme by slot.
            return HomeActivityBanner("", "", "", "", "heritage")
        }
        /**
         * Clamps instead of wrapping. With 3 banners, index 5 reads slide 2 and index -1 reads
         * slide 0; with no banners, the placeholder is returned.
         */
        @JvmStatic
        fun bannerSlideAt(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, emptyBannerSlide: KFunction0<HomeActivityBanner>, index: Number): HomeActivityBanner {
            val banners = homeActivityBanners.value
            if (numberEquals(banners.length, 0)) {
                return emptyBannerSlide()
            }
            var i = index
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
            if (total <= 0) {
                return 0
            }
            // Adds total until the sum is non-negative, then takes the remainder. Example: 4
            // banners, index 0 and delta -1 give -1, then 3; index 3 and delta 1 give 4 % 4 = 0.
            // With no banners, the result is 0.
            var i = bannerIndex.value + delta
            while(i < 0){
                i += total
            }
            return i % total
        }
        /**
         * A blank subtitle is replaced by a fallback derived from the banner's title.
         */
        @JvmStatic
        fun bannerSubtitle(banner: HomeActivityBanner): String {
            val sub = banner.subtitle.trim()
            if (sub.length > 0) {
                return sub
            }
            return homeHeroBannerSubtitleFallback(banner.title)
        }
        /**
         * Only the three named themes are kept. Any other value, including the empty theme of
         * recommendation banners, is replaced by the theme for the slot index.
         */
        @JvmStatic
        fun bannerTheme(banner: HomeActivityBanner, slotIndex: Number): String {
            val t = banner.theme
            if (t == "heritage" || t == "data" || t == "digital") {
                return t
            }
            return homeHeroBannerThemeAt(slotIndex)
        }
        /**
         * Clears the interval only when one is recorded, then resets the box to 0, so a second
         * call does nothing.
         */
        @JvmStatic
        fun stopBannerAutoplay(bannerTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            if (!numberEquals(bannerTimer.element, 0)) {
                clearInterval(bannerTimer.element)
                bannerTimer.element = 0
            }
        }
        /**
         * Example: with 3 banners and index 2, the next tick sets the index to (2 + 1) % 3 = 0.
         */
        @JvmStatic
        fun startBannerAutoplay(stopBannerAutoplay: KFunction0<Unit>, homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, bannerIndex: Ref<Number>) {
            // Clearing first means that repeated calls from mount, show and each load never leave
            // two intervals advancing the same index.
            stopBannerAutoplay()
            // With zero or one banner there is nothing to rotate, so no interval is created.
            if (homeActivityBanners.value.length <= 1) {
                return
            }
            bannerTimer.element = setInterval(fun(){
                // The length is read on every tick because the banner list can be replaced while
                // the interval runs.
                val total = homeActivityBanners.value.length
                if (total <= 1) {
                    return
                }
                bannerIndex.value = (bannerIndex.value + 1) % total
            }, 4500)
        }
        /**
         * The menu cover takes its background colour from the item itself.
         */
        @JvmStatic
        fun homeMenuCoverStyle(item: HomeMenuDisplayItem): UTSJSONObject {
            return _uO("backgroundColor" to item.color)
        }
        /**
         * A start event with no touches leaves the swipe unarmed.
         */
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
            // Disarmed before the remaining checks, so an end that is rejected below still needs a
            // fresh start before the next swipe counts.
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
            // Equal horizontal and vertical movement still counts as a horizontal swipe.
            if (Math.abs(deltaX) < 40 || Math.abs(deltaX) < Math.abs(deltaY)) {
                return
            }
            // Moving the finger left (negative deltaX) shows the next slide, and moving it right
            // shows the previous one. Example: a start at x 200 and an end at 150 give deltaX -50
            // and a step of +1.
            bannerIndex.value = bannerNeighborIndex(if (deltaX < 0) 1 else -1)
        }
        @JvmStatic
        fun onBannerSideTap(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerIndex: Ref<Number>, bannerNeighborIndex: KFunction1<Number, Number>, delta: Number) {
            // With one slide or none, there are no neighbours to step to.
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
            // An index beyond the end of the list falls back to the first banner.
            var idx = bannerIndex.value
            if (idx >= banners.length) {
                idx = 0
            }
            val linkUrl = banners[idx].linkUrl.trim()
            if (linkUrl.length == 0) {
                return
            }
            // Absolute web links are not opened; a toast is shown instead.
            if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) {
                showToast(ShowToastOptions(title = "外链暂未支持", icon = "none"))
                return
            }
            // Relative paths are made absolute: "pages/x" becomes "/pages/x".
            safeNavigateTo(if (linkUrl.startsWith("/")) linkUrl else "/" + linkUrl)
        }
        @JvmStatic
        fun onBannerDotTap(homeActivityBanners: Ref<UTSArray<HomeActivityBanner>>, bannerIndex: Ref<Number>, index: Number) {
            val total = homeActivityBanners.value.length
            if (total <= 0) {
                return
            }
            // Out-of-range dot indices are clamped: -1 becomes 0, and 9 with 4 banners becomes 3.
            var max = index
            if (index < 0) {
                max = 0
            } else if (index >= total) {
                max = total - 1
            }
            bannerIndex.value = max
        }
        /**
         * Fills the header offset from cachedStatusBarHeight and derives all three layouts from
         * the same cached width, so they match each other. The window layout is read separately
         * through readWindowLayout.
         */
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
            pixsoCard.value = computeHomePixsoCardLayout(width)
            pixsoAlbum.value = computeHomePixsoAlbumLayout(width)
            pixsoBanner.value = computeHomePixsoBannerLayout(width)
        }
        /**
         * Keys combine kind, id and list position, so the same product appearing twice in one list
         * still gets distinct keys. Example: package 7 at index 2 gives "pkg-7-2", and goods 15 at
         * index 0 gives "g-15-0".
         */
        @JvmStatic
        fun productRowKey(row: HomeProductRow, index: Number): String {
            if (row.hotKind == "package") {
                return "pkg-" + row.packageId.toString(10) + "-" + index.toString(10)
            }
            return "g-" + row.goodsId.toString(10) + "-" + index.toString(10)
        }
        /**
         * A blank title falls back to a generic album label.
         */
        @JvmStatic
        fun albumTitle(row: AlbumRow): String {
            val title = row.title.trim()
            if (title.length > 0) {
                return title
            }
            return "专辑"
        }
        /**
         * The cover URL goes through resolveMarketUrl; an empty result uses PLACEHOLDER_IMAGE.
         */
        @JvmStatic
        fun albumCoverUrl(row: AlbumRow): String {
            val coverUrl = resolveMarketUrl(row.coverUrl)
            if (coverUrl.length > 0) {
                return coverUrl
            }
            return PLACEHOLDER_IMAGE
        }
        /**
         * Shown as the album card's theme line. A positive goods count gives a count text, so 5
         * gives "共 5 件商品"; otherwise a generic label is used.
         */
        @JvmStatic
        fun albumTheme(row: AlbumRow): String {
            if (row.goodsCount > 0) {
                return "共 " + row.goodsCount.toString(10) + " 件商品"
            }
            return "精选专辑"
        }
        // Loads the home page data: activity, channels, hot and new products,
        // recommendations and featured albums, guarded by a request sequence so
        // that stale responses are ignored.
        fun setupGenLoadInitialFn(homeLoadInFlight: kotlin.jvm.internal.Ref.BooleanRef, homeLoadSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, albumsLoading: Ref<Boolean>, featuredAlbums: Ref<UTSArray<AlbumRow>>, productsLoading: Ref<Boolean>, hotProducts: Ref<UTSArray<HomeProductRow>>, newProducts: Ref<UTSArray<HomeProductRow>>, newProductsPage: Ref<Number>, newHasMore: Ref<Boolean>, newLoadingMore: Ref<Boolean>, fetchHomeActivitySafe: () -> UTSPromise<MallHomeActivityResponse>, withTimeoutChannels: (task: UTSPromise<UTSArray<MallChannelRow>>, ms: Number) -> UTSPromise<UTSArray<MallChannelRow>>, HOME_REQUEST_TIMEOUT_MS: Number, fetchHotRecommendationsSafe: () -> UTSPromise<UTSArray<HomeProductRow>>, fetchLatestPageSafe: (page: Number) -> UTSPromise<ProductPageResult>, fetchActivityRecommendationsSafe: () -> UTSPromise<UTSArray<ActivityRecommendationRow>>, fetchFeaturedAlbumsSafe: () -> UTSPromise<UTSArray<AlbumRow>>, fetchMarketMetaSafe: () -> UTSPromise<Unit>, startBannerAutoplay: () -> Unit, showHomeTopicTab: Ref<Boolean>, homeTabLabel: Ref<String>, mallChannelList: Ref<UTSArray<MallChannelRow>>, fetchHotProductsSafe: (fetchPages: Number) -> UTSPromise<UTSArray<HomeProductRow>>, HOME_HOT_FETCH: Number, applyActivityRecommendations: (featuredActivityRecs: UTSArray<ActivityRecommendationRow>) -> Unit): UTSPromise<Unit> {
            // The returned promise settles as soon as every request has been started, not when
            // they finish. Each section updates later in its own callback.
            return wrapUTSPromise(suspend w@{
                // A call made while a load is in flight returns at once without touching any
                // state.
                if (homeLoadInFlight.element) {
                    return@w
                }
                homeLoadInFlight.element = true
                // The incremented value is captured as requestSeq. Every callback below compares
                // it with the current value before writing anything.
                homeLoadSeq.element++
                val requestSeq = homeLoadSeq.element
                // The loading flags turn on only for empty sections, so a refresh keeps showing
                // the old content instead of the loading text.
                albumsLoading.value = numberEquals(featuredAlbums.value.length, 0)
                productsLoading.value = numberEquals(hotProducts.value.length, 0) && numberEquals(newProducts.value.length, 0)
                // Paging is reset so that loadMoreNewProducts starts again from the first page's
                // result.
                newProductsPage.value = 0
                newHasMore.value = true
                newLoadingMore.value = false
                // Activity answers update the topic tab and its labels, and also the shared
                // homeFirstTabLabelRef.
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
                // Channels are the only request here whose timeout rejects. A timeout or error
                // clears the channel list.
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
                // Non-empty recommendations fill the hot row directly. An empty answer triggers
                // the hot-products request with HOME_HOT_FETCH as the limit. Either way,
                // productsLoading ends false for the current load.
                fetchHotRecommendationsSafe().then(fun(hot){
                    if (!numberEquals(requestSeq, homeLoadSeq.element)) {
                        return
                    }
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
                // The first page replaces the list. The page counter becomes 1 only when rows came
                // back, and an empty first page leaves the list empty, which keeps
                // loadMoreNewProducts from paging.
                fetchLatestPageSafe(1).then(fun(page){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        newProducts.value = page.rows
                        newProductsPage.value = if (page.rows.length > 0) 1 else 0
                        newHasMore.value = page.hasMore
                    }
                    return
                }
                ).`catch`(fun(_){
                    if (numberEquals(requestSeq, homeLoadSeq.element)) {
                        newHasMore.value = false
                    }
                    return
                }
                )
                // Recommendations replace the carousel banners, or restore the defaults when the
                // list is empty.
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
                // Albums replace the strip and clear its loading flag.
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
                // Started without waiting for it; its result is not used here.
                fetchMarketMetaSafe()
                // Restarts autoplay for the current banners and releases the in-flight guard once
                // all requests have been issued, before any of them has answered.
                if (numberEquals(requestSeq, homeLoadSeq.element)) {
                    startBannerAutoplay()
                    homeLoadInFlight.element = false
                }
                Unit
            }
            )
        }
    /**
     * Marks the refresher active, which also blocks loadMoreNewProducts, and clears it in finally
     * even when loading throws. markHomeRefreshed is skipped if loadInitial rejects.
     */
    fun onRefresherRefresh(refresherTriggered: Ref<Boolean>, loadInitial: KFunction0<UTSPromise<Unit>>): UTSPromise<Unit> {
      return wrapUTSPromise(suspend {
        refresherTriggered.value = true
        try {
          await(loadInitial())
          markHomeRefreshed()
        }
         finally {
          refresherTriggered.value = false
        }
      }
      )
    }
    /**
     * The "hot" and "latest" keys from the section headers go through buildProductListCatalogUrl.
     */
    fun goCatalog(key: String) {
      safeNavigateTo(buildProductListCatalogUrl(key))
    }
    fun goFeaturedAlbumAll() {
      safeNavigateTo("/pages/album/index")
    }
    /**
     * Non-positive ids are ignored.
     */
    fun goAlbumDetail(id: Number) {
      if (id <= 0) {
        return
      }
      safeNavigateTo("/pages/album/detail?id=" + id.toString(10))
    }
    /**
     * Both hint and label are URL-encoded. Example: hint "data" resolving to channel 5 opens
     * /pages/product/list?catalog=data&channelId=5&channelTitle= followed by the encoded label; a
     * non-positive id leaves out channelId.
     */
    fun goHomeCatalogList(mallChannels: Ref<UTSArray<MallChannelRow>>, channelHint: String, label: String) {
      val cid = resolveHomeCatalogChannelId(channelHint, mallChannels.value)
      val lb = encodeURIComponent(label)
      if (cid > 0) {
        safeNavigateTo("/pages/product/list?catalog=" + encodeURIComponent(channelHint) + "&channelId=" + cid.toString(10) + "&channelTitle=" + lb)
      } else {
        safeNavigateTo("/pages/product/list?catalog=" + encodeURIComponent(channelHint) + "&channelTitle=" + lb)
      }
    }
    /**
     * Keys are checked in order, and the first match returns. The four catalog keys go to
     * goCopyrightService with a fixed hint and label, and setup passes goHomeCatalogList there. A
     * key that matches nothing does nothing.
     */
    fun onHomeMenuClick(goCopyrightService: KFunction2<String, String, Unit>, topicVisible: Ref<Boolean>, item: HomeMenuDisplayItem) {
      if (item.key == HOME_MENU_CATA_DATA_KEY) {
        goCopyrightService("data", "文化数据")
        return
      }
      if (item.key == HOME_MENU_CATA_IP_KEY) {
        goCopyrightService("ip", "文化IP")
        return
      }
      if (item.key == HOME_MENU_CATA_GOODS_KEY) {
        goCopyrightService("goods", "文化商品")
        return
      }
      if (item.key == HOME_MENU_CATA_PROJECT_KEY) {
        goCopyrightService("project", "文化项目")
        return
      }
      if (item.key == HOME_MENU_ACTIVITIES_KEY) {
        safeNavigateTo("/pages/activity/index")
        return
      }
      // switchTab is used because the discover page is opened as a tab; the pending tab is stored
      // before the switch.
      if (item.key == HOME_MENU_INSTITUTIONS_KEY) {
        setDiscoverPendingTab("institution")
        uni_switchTab(SwitchTabOptions(url = "/pages/discover/index"))
        return
      }
      if (item.key == COPYRIGHT_SERVICE_TAB_KEY) {
        safeNavigateTo("/pages/profile/copyright-register-auth")
        return
      }
      // The topic entry needs an active activity; otherwise a toast is shown and nothing opens.
      if (item.key == "topic") {
        if (!topicVisible.value) {
          uni_showToast(ShowToastOptions(title = "暂无主推活动", icon = "none"))
          return
        }
        safeNavigateTo("/pages/index/topic")
        return
      }
      if (item.key.startsWith("ch_")) {
        // substring(3) drops the "ch_" prefix, so "ch_12" gives channel id "12", which is
        // URL-encoded together with the label.
        val cid = item.key.substring(3)
        val ht = encodeURIComponent(item.label)
        safeNavigateTo("/pages/product/list?channelId=" + encodeURIComponent(cid) + "&channelTitle=" + ht)
      }
    }
    /**
     * A package with a positive id opens the package page. Everything else opens product detail
     * with a goods id.
     */
    fun goProductDetail(row: HomeProductRow) {
      if (row.hotKind == "package" && row.packageId > 0) {
        safeNavigateTo("/pages/package/detail?id=" + row.packageId.toString(10))
        return
      }
      // goodsId wins when it is positive; otherwise the row id is used. A non-positive result
      // opens nothing.
      val gid = if (row.goodsId > 0) {
        row.goodsId
      } else {
        row.id
      }
      if (gid <= 0) {
        return
      }
      // Products flagged as coming from the market add market=1 to the detail URL.
      val fromMarketTag = if (row.fromMarket) {
        "&market=1"
      } else {
        ""
      }
      safeNavigateTo("/pages/product/detail?id=" + gid.toString(10) + "&posid1=1" + fromMarketTag)
    }
    /**
     * Checks the fromEntrance page option and the storage flag, and removes the storage key when
     * either equals "1". Storage errors are ignored, and the two flags are used for nothing beyond
     * that removal.
     */
    fun consumeEntranceKick(options: OnLoadOptions) {
      var fromUrl = false
      val fe = options["fromEntrance"]
      if (fe != null && fe == "1") {
        fromUrl = true
      }
      var fromStorage = false
      try {
        val st = uni_getStorageSync(ENTRANCE_KICK_WEBVIEW_STORAGE_KEY)
        // The stored value is converted to a string before it is compared with "1".
        if (st != null && "" + st.toString(10) == "1") {
          fromStorage = true
        }
        if (fromUrl || fromStorage) {
          uni_removeStorageSync(ENTRANCE_KICK_WEBVIEW_STORAGE_KEY)
        }
      }
       catch (e: Exception) {
      }
    }
    // Loads the full home page on first show or when stale; otherwise runs the lighter refresh.
    private fun onHomeShow(homePageLoaded: Ref<Boolean>, loadHomePageData: KFunction0<UTSPromise<Unit>>, refreshHomeIfStale: KFunction0<Unit>) {
      // These two calls run on every show, including the first.
      refreshSystemInfoIfChanged()
      ensureCustomTabBar()
      // Later shows for which shouldRefreshHome(false) is false call only refreshHomeIfStale,
      // which setup binds to startBannerAutoplay, restarting the carousel that onHide stopped.
      if (homePageLoaded.value && !shouldRefreshHome(false)) {
        refreshHomeIfStale()
      }
      else {
        // Set before loading starts, so the next show takes the lighter path even if this load is
        // still running.
        homePageLoaded.value = true
        // Marks the refresh only after loadInitial's promise resolves.
        loadHomePageData().then(fun() {
          markHomeRefreshed()
        }
        )
      }
    }
    /**
     * Parameters are positional and must stay in the order of the call in setup. Their names
     * differ from the arguments: setup's footerTextStyle arrives as moreTextStyle, and
     * subtitleStyle arrives as footerTextStyle. Many neighbouring parameters share a type, so a
     * swap would still compile but render the wrong value.
     */
    private fun renderPage(
        pageStyle: ComputedRef<UTSJSONObject>,
        scrollStyle: ComputedRef<UTSJSONObject>,
        refresherTriggered: Ref<Boolean>,
        handleRefresh: KFunction<UTSPromise<Unit>>,
        handleScrollToLower: KFunction<UTSPromise<Unit>>,
        contentStyle: ComputedRef<UTSJSONObject>,
        banners: Ref<UTSArray<HomeActivityBanner>>,
        heroStyle: ComputedRef<UTSJSONObject>,
        heroBgStyle: ComputedRef<UTSJSONObject>,
        heroWrapStyle: ComputedRef<UTSJSONObject>,
        bannerCarouselStyle: ComputedRef<UTSJSONObject>,
        onBannerTouchStart: KFunction<Unit>,
        onBannerTouchEnd: KFunction<Unit>,
        bannerRowStyle: ComputedRef<UTSJSONObject>,
        sideCardStyle: ComputedRef<UTSJSONObject>,
        sideBanner: ComputedRef<HomeActivityBanner>,
        subtitleOf: KFunction1<HomeActivityBanner, String>,
        themeOf: KFunction2<HomeActivityBanner, Number, String>,
        sideThemeIndex: ComputedRef<Number>,
        cardLayout: Ref<HomePixsoBannerLayout>,
        activeCardStyle: ComputedRef<UTSJSONObject>,
        onActiveCardClick: KFunction<Unit>,
        activeBanner: ComputedRef<HomeActivityBanner>,
        currentIndex: Ref<Number>,
        nextBanner: ComputedRef<HomeActivityBanner>,
        nextThemeIndex: ComputedRef<Number>,
        menuGroup: ComputedRef<HomeMenuGroup>,
        menuAreaStyle: ComputedRef<UTSJSONObject>,
        sectionStyle: ComputedRef<UTSJSONObject>,
        headBarStyle: ComputedRef<UTSJSONObject>,
        headTitleStyle: ComputedRef<UTSJSONObject>,
        onAllAlbumsClick: KFunction<Unit>,
        moreTextStyle: ComputedRef<UTSJSONObject>,
        albumsLoading: Ref<Boolean>,
        albums: Ref<UTSArray<AlbumRow>>,
        footerTextStyle: ComputedRef<UTSJSONObject>,
        productsLoading: Ref<Boolean>,
        collectionRows: ComputedRef<UTSArray<HomeProductRow>>,
        latestRows: ComputedRef<UTSArray<HomeProductRow>>,
        productGrid: ComputedRef<UTSArray<UTSArray<HomeProductRow>>>,
        loadingMore: Ref<Boolean>,
        latestProducts: Ref<UTSArray<HomeProductRow>>,
        hasMore: Ref<Boolean>,
        onBannerStep: KFunction1<Number, Unit>,
        dotActiveStyle: ComputedRef<UTSJSONObject>,
        dotStyle: ComputedRef<UTSJSONObject>,
        onBannerDotClick: KFunction1<Number, Unit>,
        menuItemStyle: KFunction1<HomeMenuDisplayItem, UTSJSONObject>,
        menuCellStyle: ComputedRef<UTSJSONObject>,
        onMenuEntryClick: KFunction1<HomeMenuDisplayItem, Unit>,
        albumStyle: ComputedRef<UTSJSONObject>,
        albumTitleOf: KFunction1<AlbumRow, String>,
        albumSubtitleOf: KFunction1<AlbumRow, String>,
        albumImageOf: KFunction1<AlbumRow, String>,
        albumLayout: Ref<HomePixsoAlbumLayout>,
        onAlbumClick: KFunction1<Number, Unit>,
        onSectionMoreClick: KFunction1<String, Unit>,
        productKeyOf: KFunction2<HomeProductRow, Number, String>,
        collectionCellStyle: ComputedRef<UTSJSONObject>,
        productCardLayout: Ref<HomePixsoCardLayout>,
        compact: ComputedRef<Boolean>,
        onCardClick: KFunction1<HomeProductRow, Unit>
    ): Any? {
        // The child components used below are resolved by name each time the page renders.
        val heroBannerSlide = resolveEasyComponent("HomeHeroBannerSlide", GenComponentsUiHomeHeroBannerSlideClass)
        val emptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
        val albumCard = resolveEasyComponent("HomePixsoAlbumCard", GenComponentsUiHomePixsoAlbumCardClass)
        val productCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
        val tabBar = resolveEasyComponent("HomePixsoTabBar", GenComponentsUiHomePixsoTabBarClass)
        // Root column: the scroll-view holds all sections, and the tab bar comes after it, outside
        // the scrolled content.
        return _cE("view", _uM("class" to "home-page", "style" to _nS(pageStyle.value)), _uA(
            _cE("view", _uM("class" to "home-scroll-wrap", "style" to _nS(pageStyle.value)), _uA(
                _cE("scroll-view", _uM("direction" to "vertical", "class" to "home-scroll", "style" to _nS(scrollStyle.value), "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refresherTriggered.value, "lower-threshold" to "120", "onRefresherrefresh" to handleRefresh, "onScrolltolower" to handleScrollToLower), _uA(
                    _cE("view", _uM("class" to "home-content", "style" to _nS(contentStyle.value)), _uA(
                        if (banners.value.length > 0) {
                            // The hero is drawn only when there is at least one banner.
                            _cE("view", _uM("key" to 0, "class" to "home-hero", "style" to _nS(heroStyle.value)), _uA(
                                _cE("view", _uM("class" to "home-hero-bg", "style" to _nS(heroBgStyle.value)), null, 4),
                                _cE("view", _uM("class" to "home-hero-wrap", "style" to _nS(heroWrapStyle.value)), _uA(
                                    if (banners.value.length > 1) {
                                        // With two or more banners, the previous, active and next
                                        // cards sit side by side, the swipe handlers are attached
                                        // to the carousel, and there is one dot per banner.
                                        _cE("view", _uM("key" to 0, "class" to "home-hero-card-stage"), _uA(
                                            _cE("view", _uM("class" to "home-banner-carousel", "style" to _nS(bannerCarouselStyle.value), "onTouchstart" to onBannerTouchStart, "onTouchend" to onBannerTouchEnd), _uA(
                                                _cE("view", _uM("class" to "home-banner-carousel-row", "style" to _nS(bannerRowStyle.value)), _uA(
                                                    _cE("view", _uM("class" to "home-banner-card home-banner-card--side", "style" to _nS(sideCardStyle.value), "onClick" to fun(){ onBannerStep(-1) }), _uA(
                                                        _cV(heroBannerSlide, _uM("title" to sideBanner.value.title, "subtitle" to subtitleOf(sideBanner.value), "image-url" to sideBanner.value.imageUrl, "theme" to themeOf(sideBanner.value, sideThemeIndex.value), "card-height" to cardLayout.value.sideHeight, "card-radius" to cardLayout.value.sideRadius, "compact" to true), null, 8, _uA(
                                                            "title",
                                                            "subtitle",
                                                            "image-url",
                                                            "theme",
                                                            "card-height",
                                                            "card-radius"
                                                        ))
                                                    ), 12, _uA(
                                                        "onClick"
                                                    )),
                                                    _cE("view", _uM("class" to "home-banner-card home-banner-card--active", "style" to _nS(activeCardStyle.value), "onClick" to onActiveCardClick), _uA(
                                                        _cV(heroBannerSlide, _uM("title" to activeBanner.value.title, "subtitle" to subtitleOf(activeBanner.value), "image-url" to activeBanner.value.imageUrl, "theme" to themeOf(activeBanner.value, currentIndex.value), "card-height" to cardLayout.value.activeHeight, "card-radius" to cardLayout.value.activeRadius), null, 8, _uA(
                                                            "title",
                                                            "subtitle",
                                                            "image-url",
                                                            "theme",
                                                            "card-height",
                                                            "card-radius"
                                                        ))
                                                    ), 4),
                                                    _cE("view", _uM("class" to "home-banner-card home-banner-card--side", "style" to _nS(sideCardStyle.value), "onClick" to fun(){ onBannerStep(1) }), _uA(
                                                        _cV(heroBannerSlide, _uM("title" to nextBanner.value.title, "subtitle" to subtitleOf(nextBanner.value), "image-url" to nextBanner.value.imageUrl, "theme" to themeOf(nextBanner.value, nextThemeIndex.value), "card-height" to cardLayout.value.sideHeight, "card-radius" to cardLayout.value.sideRadius, "compact" to true), null, 8, _uA(
                                                            "title",
                                                            "subtitle",
                                                            "image-url",
                                                            "theme",
                                                            "card-height",
                                                            "card-radius"
                                                        ))
                                                    ), 12, _uA(
                                                        "onClick"
                                                    ))
                                                ), 4)
                                            ), 36),
                                            _cE("view", _uM("class" to "home-banner-dots"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(banners.value, fun(_, index, _, _): Any {
                                                    // The dot at currentIndex gets the wide active
                                                    // style. The stop modifier keeps the tap from
                                                    // reaching parent click handlers.
                                                    return _cE("view", _uM("key" to index, "class" to "home-banner-dot", "style" to _nS(if (numberEquals(index, currentIndex.value)) {
                                                        dotActiveStyle.value
                                                    } else {
                                                        dotStyle.value
                                                    }), "onClick" to withModifiers(fun(){ onBannerDotClick(index) }, _uA("stop"))), null, 12, _uA(
                                                        "onClick"
                                                    ))
                                                }), 128)
                                            ))
                                        ))
                                    } else {
                                        // With one banner, a single active card is drawn with no
                                        // swipe handlers, side cards or dots, and it is themed as
                                        // slot 0.
                                        _cE("view", _uM("key" to 1, "class" to "home-hero-card-stage home-hero-card-stage--single"), _uA(
                                            _cE("view", _uM("class" to "home-banner-carousel home-banner-carousel--single", "style" to _nS(bannerCarouselStyle.value)), _uA(
                                                _cE("view", _uM("class" to "home-banner-card home-banner-card--active home-banner-card--single", "style" to _nS(activeCardStyle.value), "onClick" to onActiveCardClick), _uA(
                                                    _cV(heroBannerSlide, _uM("title" to banners.value[0].title, "subtitle" to subtitleOf(banners.value[0]), "image-url" to banners.value[0].imageUrl, "theme" to themeOf(banners.value[0], 0), "card-height" to cardLayout.value.activeHeight, "card-radius" to cardLayout.value.activeRadius), null, 8, _uA(
                                                        "title",
                                                        "subtitle",
                                                        "image-url",
                                                        "theme",
                                                        "card-height",
                                                        "card-radius"
                                                    ))
                                                ), 4)
                                            ), 4)
                                        ))
                                    }
                                ), 4)
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(menuGroup.value.channels.length > 0 || menuGroup.value.entries.length > 0)) {
                            // The menu area appears only when there are channels or entries, and
                            // each line is drawn only when its list is non-empty.
                            _cE("view", _uM("key" to 1, "class" to "home-menu-area", "style" to _nS(menuAreaStyle.value)), _uA(
                                if (menuGroup.value.channels.length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "home-menu-line"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(menuGroup.value.channels, fun(item, index, subIndex, cached): Any {
                                            return renderMenuChannelCell(menuItemStyle, menuCellStyle, onMenuEntryClick, item, index, subIndex, cached)
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (menuGroup.value.entries.length > 0) {
                                    _cE("view", _uM("key" to 1, "class" to "home-menu-line home-menu-line--gap"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(menuGroup.value.entries, fun(item, index, subIndex, cached): Any {
                                            return renderMenuEntryCell(menuItemStyle, menuCellStyle, onMenuEntryClick, item, index, subIndex, cached)
                                        }), 128)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "home-section home-section--hscroll", "style" to _nS(sectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "home-pixso-head"), _uA(
                                _cE("view", _uM("class" to "home-pixso-head-left"), _uA(
                                    _cE("view", _uM("class" to "home-pixso-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                    _cE("text", _uM("class" to "home-pixso-head-title", "style" to _nS(headTitleStyle.value)), "精选专辑", 4)
                                )),
                                _cE("view", _uM("class" to "home-pixso-head-more", "onClick" to onAllAlbumsClick), _uA(
                                    _cE("text", _uM("class" to "home-pixso-head-more-text", "style" to _nS(moreTextStyle.value)), "全部", 4),
                                    _cE("image", _uM("class" to "home-pixso-head-more-icon", "src" to "/static/pixso-home/chevronright.svg", "mode" to "aspectFit"))
                                ))
                            )),
                            if (isTrue(albumsLoading.value && numberEquals(albums.value.length, 0))) {
                                // The loading text shows only while albums are loading and none
                                // are present; otherwise either an empty state or the horizontal
                                // strip appears.
                                _cE("view", _uM("key" to 0, "class" to "home-state"), _uA(
                                    _cE("text", _uM("class" to "home-state-text", "style" to _nS(footerTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (numberEquals(albums.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "home-state"), _uA(
                                        _cV(emptyState, _uM("title" to "暂无专辑"))
                                    ))
                                } else {
                                    _cE("scroll-view", _uM("key" to 2, "direction" to "horizontal", "class" to "home-hscroll", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "home-hscroll-row"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(albums.value, fun(row, index, subIndex, cached): Any {
                                                return renderAlbumCell(albumStyle, albumCard, albumTitleOf, albumSubtitleOf, albumImageOf, albumLayout, onAlbumClick, row, index, subIndex, cached)
                                            }), 128)
                                        ))
                                    ))
                                }
                            }
                        ), 4),
                        _cE("view", _uM("class" to "home-section home-section--collection", "style" to _nS(sectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "home-pixso-head"), _uA(
                                _cE("view", _uM("class" to "home-pixso-head-left"), _uA(
                                    _cE("view", _uM("class" to "home-pixso-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                    _cE("text", _uM("class" to "home-pixso-head-title", "style" to _nS(headTitleStyle.value)), "敬奉知音", 4)
                                )),
                                _cE("view", _uM("class" to "home-pixso-head-more", "onClick" to fun(){ onSectionMoreClick("hot") }), _uA(
                                    _cE("text", _uM("class" to "home-pixso-head-more-text", "style" to _nS(moreTextStyle.value)), "全部", 4),
                                    _cE("image", _uM("class" to "home-pixso-head-more-icon", "src" to "/static/pixso-home/chevronright.svg", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (isTrue(productsLoading.value && numberEquals(collectionRows.value.length, 0))) {
                                // The hot row follows the same loading, empty and list pattern
                                // over homeProductRows.
                                _cE("view", _uM("key" to 0, "class" to "home-state"), _uA(
                                    _cE("text", _uM("class" to "home-state-text", "style" to _nS(footerTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (numberEquals(collectionRows.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "home-state"), _uA(
                                        _cV(emptyState, _uM("title" to "暂无合集"))
                                    ))
                                } else {
                                    _cE("scroll-view", _uM("key" to 2, "direction" to "horizontal", "class" to "home-collection-scroll", "show-scrollbar" to false), _uA(
                                        _cE("view", _uM("class" to "home-collection-row"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(collectionRows.value, fun(row, index, subIndex, cached): Any {
                                                return renderCollectionCell(productKeyOf, collectionCellStyle, productCard, productCardLayout, compact, onCardClick, row, index, subIndex, cached)
                                            }), 128)
                                        ))
                                    ))
                                }
                            }
                        ), 4),
                        _cE("view", _uM("class" to "home-section home-section--more", "style" to _nS(sectionStyle.value)), _uA(
                            _cE("view", _uM("class" to "home-pixso-head"), _uA(
                                _cE("view", _uM("class" to "home-pixso-head-left"), _uA(
                                    _cE("view", _uM("class" to "home-pixso-head-bar", "style" to _nS(headBarStyle.value)), null, 4),
                                    _cE("text", _uM("class" to "home-pixso-head-title", "style" to _nS(headTitleStyle.value)), "新品入肆", 4)
                                )),
                                _cE("view", _uM("class" to "home-pixso-head-more", "onClick" to fun(){ onSectionMoreClick("latest") }), _uA(
                                    _cE("text", _uM("class" to "home-pixso-head-more-text", "style" to _nS(moreTextStyle.value)), "全部", 4),
                                    _cE("image", _uM("class" to "home-pixso-head-more-icon", "src" to "/static/pixso-home/chevronright.svg", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            if (isTrue(productsLoading.value && numberEquals(latestRows.value.length, 0))) {
                                // In the new-products section, emptiness is judged on
                                // visibleProducts, while the cells come from productGrid, which is
                                // built from the same list.
                                _cE("view", _uM("key" to 0, "class" to "home-state"), _uA(
                                    _cE("text", _uM("class" to "home-state-text", "style" to _nS(footerTextStyle.value)), "加载中…", 4)
                                ))
                            } else {
                                if (numberEquals(latestRows.value.length, 0)) {
                                    _cE("view", _uM("key" to 1, "class" to "home-state"), _uA(
                                        _cV(emptyState, _uM("title" to "暂无商品"))
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 2, "class" to "home-product-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(productGrid.value, fun(row, rowIndex, _, _): Any {
                                            // Each grid row is keyed by its row index, and its
                                            // cells are built by renderProductGridCell.
                                            return _cE("view", _uM("key" to ("prow-" + rowIndex.toString(10)), "class" to "home-product-grid-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(product, col, subIndex, cached): Any {
                                                    return renderProductGridCell(productKeyOf, rowIndex, row, productCard, productCardLayout, compact, onCardClick, product, col, subIndex, cached)
                                                }), 128)
                                            ))
                                        }), 128)
                                    ))
                                }
                            },
                            if (isTrue(loadingMore.value)) {
                                // A loading footer shows during a page request. The end-of-list
                                // footer shows only when new products exist and paging has ended,
                                // so the hot-product fallback never shows it.
                                _cE("view", _uM("key" to 3, "class" to "home-more-foot"), _uA(
                                    _cE("text", _uM("class" to "home-more-foot-text", "style" to _nS(footerTextStyle.value)), "加载更多…", 4)
                                ))
                            } else {
                                if (isTrue(latestProducts.value.length > 0 && !hasMore.value)) {
                                    _cE("view", _uM("key" to 4, "class" to "home-more-foot"), _uA(
                                        _cE("text", _uM("class" to "home-more-foot-text", "style" to _nS(footerTextStyle.value)), "没有更多了", 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                        ), 4)
                    ), 4)
                ), 44, _uA(
                    "refresher-triggered"
                ))
            ), 4),
            _cV(tabBar, _uM("active-id" to "home"))
        ), 4)
    }

    /**
     * A channel cell is keyed by the item key, and a click calls onItemClick with that item.
     */
    private fun renderMenuChannelCell(
        coverStyle: (item: HomeMenuDisplayItem) -> UTSJSONObject,
        labelStyle: ComputedRef<UTSJSONObject>,
        onItemClick: (item: HomeMenuDisplayItem) -> Unit,
        item: HomeMenuDisplayItem,
        index: Number,
        count: Number,
        cached: Any?,
    ): Any {
        return _cE("view", _uM("key" to item.key, "class" to "home-menu-item", "onClick" to fun(){
                    onItemClick(item)
                }), _uA(
            _cE("view", _uM("class" to "home-menu-cover", "style" to _nS(coverStyle(item))), _uA(
                _cE("image", _uM("class" to "home-menu-cover-icon", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA(
                    "src"
                )),
                _cE("text", _uM("class" to "home-menu-cover-text", "max-lines" to 1, "style" to _nS(labelStyle.value)), _tD(item.label), 5)
            ), 4)
        ), 8, _uA(
            "onClick"
        ))
    }

    /**
     * An entry cell draws the same markup as a channel cell.
     */
    private fun renderMenuEntryCell(
        coverStyle: (item: HomeMenuDisplayItem) -> UTSJSONObject,
        labelStyle: ComputedRef<UTSJSONObject>,
        onItemClick: (item: HomeMenuDisplayItem) -> Unit,
        item: HomeMenuDisplayItem,
        index: Number,
        count: Number,
        cached: Any?,
    ): Any {
        return _cE("view", _uM("key" to item.key, "class" to "home-menu-item", "onClick" to fun(){
                    onItemClick(item)
                }), _uA(
            _cE("view", _uM("class" to "home-menu-cover", "style" to _nS(coverStyle(item))), _uA(
                _cE("image", _uM("class" to "home-menu-cover-icon", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA(
                    "src"
                )),
                _cE("text", _uM("class" to "home-menu-cover-text", "max-lines" to 1, "style" to _nS(labelStyle.value)), _tD(item.label), 5)
            ), 4)
        ), 8, _uA(
            "onClick"
        ))
    }

    /**
     * Cells are keyed by album id and position. A click passes row.id, and goAlbumDetail ignores
     * non-positive ids.
     */
    private fun renderAlbumCell(
        cellStyle: ComputedRef<UTSJSONObject>,
        component: Any?,
        nameOf: (row: AlbumRow) -> String,
        themeOf: (row: AlbumRow) -> String,
        coverUrlOf: (row: AlbumRow) -> String,
        layout: Ref<HomePixsoAlbumLayout>,
        onAlbumClick: (albumId: Number) -> Unit,
        row: AlbumRow,
        index: Number,
        param: Number,
        cached: Any?,
    ): Any {
        // The cover height comes from the album layout computed for the window width.
        return _cE("view", _uM("key" to ("album-" + row.id.toString(10) + "-" + index.toString(10)), "class" to "home-hscroll-cell", "style" to _nS(cellStyle.value)), _uA(
            _cV(component, _uM("name" to nameOf(row), "theme" to themeOf(row), "cover-url" to coverUrlOf(row), "goods-count" to row.goodsCount, "min-price-cents" to row.minPriceCents, "cover-height" to layout.value.coverHeight, "title-only" to true, "onClick" to fun(){
                    onAlbumClick(row.id)
                }), null, 8, _uA(
                "name",
                "theme",
                "cover-url",
                "goods-count",
                "min-price-cents",
                "cover-height",
                "onClick"
            ))
        ), 4)
    }

    /**
     * Cells are keyed through keyOf. A hotKind of "package" marks the card as a package.
     */
    private fun renderCollectionCell(
        keyOf: (row: HomeProductRow, index: Number) -> String,
        cellStyle: ComputedRef<UTSJSONObject>,
        component: Any?,
        layout: Ref<HomePixsoCardLayout>,
        compact: ComputedRef<Boolean>,
        onProductClick: (row: HomeProductRow) -> Unit,
        row: HomeProductRow,
        index: Number,
        param: Number,
        cached: Any?,
    ): Any {
        return _cE("view", _uM("key" to keyOf(row, index), "class" to "home-collection-cell", "style" to _nS(cellStyle.value)), _uA(
            _cV(component, _uM("name" to row.name, "subtitle" to row.institution, "image-url" to row.imageUrl, "sales-count" to row.salesCount, "price-cents" to row.priceCents, "is-package" to (row.hotKind == "package"), "category" to row.category, "cover-height" to layout.value.coverHeight, "compact" to compact.value, "onClick" to fun(){
                    onProductClick(row)
                }), null, 8, _uA(
                "name",
                "subtitle",
                "image-url",
                "sales-count",
                "price-cents",
                "is-package",
                "category",
                "cover-height",
                "compact",
                "onClick"
            ))
        ), 4)
    }

    /**
     * Builds one cell of a product grid row: product sits at column colIndex of rowProducts, the
     * row at rowIndex.
     */
    private fun renderProductGridCell(
        keyOf: (row: HomeProductRow, index: Number) -> String,
        rowIndex: Number,
        rowProducts: UTSArray<HomeProductRow>,
        component: Any?,
        layout: Ref<HomePixsoCardLayout>,
        compact: ComputedRef<Boolean>,
        onProductClick: (row: HomeProductRow) -> Unit,
        product: HomeProductRow,
        colIndex: Number,
        subIndex: Number,
        cached: Any?,
    ): Any {
        // The key offsets the column by rowIndex * 3, so each grid row is taken to hold three
        // products. Row 2, column 1 gives position 7, the same position keyOf would get for that
        // product in a flat list. Only the cell whose colIndex equals rowProducts.length - 1 gets the
        // "--last" class; every other cell gets an empty extra class.
        return _cE("view", _uM("key" to keyOf(product, rowIndex * 3 + colIndex), "class" to _nC(_uA(
            "home-product-grid-cell",
            if (numberEquals(colIndex, rowProducts.length - 1)) {
                "home-product-grid-cell--last"
            } else {
                ""
            }
        ))), _uA(
            _cV(component, _uM("name" to product.name, "subtitle" to product.institution, "image-url" to product.imageUrl, "sales-count" to product.salesCount, "price-cents" to product.priceCents, "is-package" to (product.hotKind == "package"), "category" to product.category, "cover-height" to layout.value.coverHeight, "compact" to compact.value, "onClick" to fun(){
                    onProductClick(product)
                }), null, 8, _uA(
                "name",
                "subtitle",
                "image-url",
                "sales-count",
                "price-cents",
                "is-package",
                "category",
                "cover-height",
                "compact",
                "onClick"
            ))
        ), 2)
    }

        /**
         * Component options: no props, emits or injections are declared here, and the child
         * components are resolved by name in renderPage instead of being registered here.
         */
        var inheritAttrs = true;
        var inject = utsMapOf<String, Any?>();
        var emits = utsMapOf<String, Any?>();
        var props = utsMapOf<String, Any?>();
        var propsNeedCastKeys = utsArrayOf<String>();
        var components = utsMapOf<String, Any>();
        /**
         * Built once from styles0 on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Returns a new map on every access; styles caches the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps the class names used by the render functions to flex, spacing and text
                // rules. home-product-grid-cell--last removes the right margin so that the last
                // cell in a grid row ends flush.
                return _uM("home-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "home-scroll-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "home-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "home-block" to _pS(_uM("width" to "100%")), "home-block--menu" to _pS(_uM("paddingTop" to 4, "paddingBottom" to 4)), "home-hero" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "hidden", "paddingBottom" to 0)), "home-hero-bg" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%")), "home-hero-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "overflow" to "hidden", "zIndex" to 1)), "home-hero-card-stage" to _pS(_uM("position" to "relative", "width" to "100%", "backgroundColor" to "rgba(0,0,0,0)")), "home-hero-card-stage--single" to _pS(_uM("alignItems" to "center")), "home-banner-carousel" to _pS(_uM("width" to "100%", "overflow" to "hidden", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "home-banner-carousel--single" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center")), "home-banner-carousel-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "home-banner-card" to _pS(_uM("overflow" to "hidden", "position" to "relative", "flexShrink" to 0)), "home-banner-card--active" to _pS(_uM("opacity" to 1)), "home-banner-card--side" to _pS(_uM("opacity" to 0.7)), "home-banner-card--single" to _pS(_uM("marginTop" to 0)), "home-banner-dots" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 5, "paddingBottom" to 1)), "home-banner-dot" to _pS(_uM("marginLeft" to 3, "marginRight" to 3, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999)), "home-menu-strip" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "paddingRight" to 16)), "home-menu-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "home-menu-area" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 12, "paddingLeft" to 16, "paddingRight" to 16)), "home-menu-line" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "home-menu-line--gap" to _pS(_uM("marginTop" to 6)), "home-menu-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 5, "marginRight" to 5)), "home-menu-cover" to _pS(_uM("width" to "100%", "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 6, "paddingRight" to 6)), "home-menu-cover-icon" to _pS(_uM("width" to 24, "height" to 24)), "home-menu-cover-text" to _pS(_uM("fontSize" to 12, "fontWeight" to 600, "marginTop" to 4, "textAlign" to "center", "textOverflow" to "ellipsis")), "home-section" to _pS(_uM("paddingTop" to 8, "paddingBottom" to 8, "width" to "100%")), "home-pixso-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 8)), "home-pixso-head-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "home-pixso-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "home-pixso-head-title" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "home-pixso-head-more" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "home-pixso-head-more-text" to _pS(_uM("fontSize" to 14, "marginRight" to 2)), "home-pixso-head-more-icon" to _pS(_uM("width" to 16, "height" to 16)), "home-collection-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "home-section--hscroll" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "home-hscroll" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "home-hscroll-row" to _pS(_uM("flexDirection" to "row", "paddingBottom" to 4)), "home-hscroll-cell" to _pS(_uM("flexShrink" to 0)), "home-section--collection" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "home-collection-row" to _pS(_uM("flexDirection" to "row", "paddingBottom" to 4)), "home-collection-cell" to _pS(_uM("flexShrink" to 0)), "home-section--more" to _pS(_uM("paddingBottom" to 20, "paddingLeft" to 16, "paddingRight" to 16)), "home-more-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "home-more-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "home-product-grid" to _pS(_uM("flexDirection" to "column")), "home-product-grid-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "home-product-grid-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "home-product-grid-cell--last" to _pS(_uM("marginRight" to 0)), "home-state" to _pS(_uM("paddingTop" to 24, "paddingRight" to 0, "paddingBottom" to 24, "paddingLeft" to 0, "alignItems" to "center")), "home-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")))
            }
    }
}
