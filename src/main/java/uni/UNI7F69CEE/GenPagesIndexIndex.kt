package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*

open class GenPagesIndexIndex : Page {
    constructor() : super() {
    }
    companion object {
        var setup: (GenPagesIndexIndex) -> Any? = fun(props: GenPagesIndexIndex): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesIndexIndex;
            val _cache = __ins.renderCache;
            /* 首页专辑条数 */
            val HOME_ALBUM_LIMIT: Number = 8;
            val HOME_PRODUCT_SLICE_SIZE: Number = 8;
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
            val albumsLoading = ref(true);
            val productsLoading = ref(true);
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
            val hasMoreNewProducts = ref(true);
            val isLoadingNewProducts = ref(false);
            val hasCatalogMenu = ref(false);
            val activityTitleInput = ref("");
            val menuItems = ref<UTSArray<HomeMenuItem>>(utsArrayOf());
            val activityBanners = ref<UTSArray<HomeActivityBanner>>(getDefaultHomeActivityBanners());
            val bannerIndex = ref<Number>(0);
            // Touch start coordinates are kept outside reactive state, because they are only read
            // by the touch end handler.
            var touchStartX: Number = 0;
            var touchStartY: Number = 0;
            var bannerDragged = false;
            /**
             * 热门专辑
             */
            val featuredAlbums = ref<UTSArray<UTSJSONObject>>(utsArrayOf());
            // Layouts start from a 375 px width so the first render has sizes. refreshLayout
            // replaces them with the real window width on mount.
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
            // The timer id, load guard and token are plain closure variables, not refs. They are
            // per-instance state that never drives rendering.
            var autoplayTimer: Number = 0;
            var loadInFlight = false;
            var loadToken: Number = 0;
            // An empty result falls back to the default banners, so the carousel always has
            // slides. The current index is reset to 0 when the new list is shorter than the old
            // one.
            fun applyActivityRecommendations(banners: UTSArray<HomeActivityBanner>) {
                activityBanners.value = if (banners.length > 0) {
                    banners;
                } else {
                    getDefaultHomeActivityBanners();
                };
                // Keeps bannerIndex valid after the list is replaced; a stale index would point
                // past the end.
                if (bannerIndex.value >= activityBanners.value.length) {
                    bannerIndex.value = 0;
                }
            }
            // Never rejects: a timeout or error becomes null, so callers cannot tell a failure
            // from an absent activity. The other *Safe wrappers follow the same rule and return an
            // empty array instead.
            fun fetchHomeActivitySafe(): UTSPromise<UTSJSONObject?> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutMallHomeActivity(LOAD_TIMEOUT));
                    } catch (e: Throwable) {
                        return@w null;
                    }
                });
            }
            fun fetchHotRecommendationsSafe(): UTSPromise<UTSArray<HomeProductRow>> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutHomeProducts(0, HOME_HOT_PAGE_SIZE, LOAD_TIMEOUT));
                    } catch (e: Throwable) {
                        return@w utsArrayOf<HomeProductRow>();
                    }
                });
            }
            fun fetchLatestPageSafe(page: Number): UTSPromise<UTSArray<HomeProductRow>> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutProductPage(page, LOAD_TIMEOUT));
                    } catch (e: Throwable) {
                        return@w utsArrayOf<HomeProductRow>();
                    }
                });
            }
            fun loadMoreNewProducts(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Skips a page load while one is already running, after the list has ended,
                    // during the initial load, or during pull-to-refresh. This keeps page requests
                    // from overlapping loadInitial, which resets productPage and newProducts.
                    if (isLoadingNewProducts.value || !hasMoreNewProducts.value || productsLoading.value || refresherTriggered.value) {
                        return@w;
                    }
                    isLoadingNewProducts.value = true;
                    try {
                        val nextPage = productPage.value + 1;
                        val rows = await(fetchLatestPageSafe(nextPage));
                        // An empty page ends paging until the next loadInitial. A timed-out or
                        // failed page also arrives as empty, so it stops paging too.
                        if (rows.length <= 0) {
                            hasMoreNewProducts.value = false;
                        } else {
                            newProducts.value = appendUniqueHomeProducts(newProducts.value, rows);
                            // The page number advances only when rows arrived, so the next call
                            // asks for the following page. Duplicates across pages are dropped by
                            // appendUniqueHomeProducts.
                            productPage.value = nextPage;
                        }
                    } finally {
                        // Always clears the busy flag, even when the fetch throws, so later scroll
                        // loads are not blocked.
                        isLoadingNewProducts.value = false;
                    }
                });
            }
            fun fetchHotProductsSafe(offset: Number, limit: Number): UTSPromise<UTSArray<HomeProductRow>> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutHomeProducts(offset, limit, LOAD_TIMEOUT));
                    } catch (e: Throwable) {
                        return@w utsArrayOf<HomeProductRow>();
                    }
                });
            }
            fun fetchActivityRecommendationsSafe(): UTSPromise<UTSArray<HomeActivityBanner>> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutActivityRecs(LOAD_TIMEOUT));
                    } catch (e: Throwable) {
                        return@w utsArrayOf<HomeActivityBanner>();
                    }
                });
            }
            fun fetchFeaturedAlbumsSafe(): UTSPromise<UTSArray<UTSJSONObject>> {
                return wrapUTSPromise(suspend w@{
                    try {
                        return@w await(withTimeoutAlbums(HOME_ALBUM_LIMIT, LOAD_TIMEOUT));
                    } catch (e: Throwable) {
                        return@w utsArrayOf<UTSJSONObject>();
                    }
                });
            }
            val pixsoTokens = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(getThemeModeRef().value);
            }
            );
            val activityTitle = computed<String>(fun(): String {
                // The input is trimmed, so a title of only whitespace also falls back to the
                // default.
                val t = activityTitleInput.value.trim();
                if (t.length > 0) {
                    return t;
                }
                return "今日活动";
            }
            );
            val menuGroups = computed<UTSArray<UTSJSONObject>>(fun(): UTSArray<UTSJSONObject> {
                return buildHomeMenuGroups(hasCatalogMenu.value, activityTitle.value, menuItems.value);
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
            val headerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // The bottom padding reserves the height reported by homePixsoTabBarOccupyHeight,
                // so content is not hidden behind the tab bar.
                return _uO("paddingTop" to (headerOffsetRef.value + HEADER_PAD_BELOW_STATUS).toString(10) + "px", "paddingBottom" to homePixsoTabBarOccupyHeight().toString(10) + "px", "backgroundColor" to pixsoTokens.value.pageBg);
            }
            );
            val homeProductRows = computed<UTSArray<HomeProductRow>>(fun(): UTSArray<HomeProductRow> {
                return sliceHomeProducts(homeProducts.value, HOME_PRODUCT_SLICE_SIZE);
            }
            );
            val visibleProducts = computed<UTSArray<HomeProductRow>>(fun(): UTSArray<HomeProductRow> {
                // Once any new products have loaded they replace the fallback entirely. Until then
                // the grid shows sliceHomeProducts of the hot list with size 12.
                if (newProducts.value.length > 0) {
                    return newProducts.value;
                }
                return sliceHomeProducts(homeProducts.value, HOME_NEW_PRODUCT_SLICE_SIZE);
            }
            );
            val productGrid = computed<UTSArray<UTSArray<HomeProductRow>>>(fun(): UTSArray<UTSArray<HomeProductRow>> {
                val items = visibleProducts.value;
                val columns = cardLayoutRef.value.columns;
                var grid = utsArrayOf<UTSArray<HomeProductRow>>();
                run {
                    var index: Number = 0;
                    // Splits the items into rows of `columns` cards; the last row may be short.
                    // For example, 7 items in 3 columns gives rows of 3, 3 and 1. This relies on
                    // columns being at least 1, because index advances by columns on each pass.
                    while(index < items.length){
                        val row = utsArrayOf<HomeProductRow>();
                        var offset: Number = 0;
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
            fun bannerSlideAt(index: Number): HomeActivityBanner {
                val list = activityBanners.value;
                // Returns a placeholder slide for an index outside the list, so the prev, current
                // and next computeds never read past the end while the list is empty or shrinking.
                if (index < 0 || index >= list.length) {
                    return emptyBannerSlide();
                }
                return list[index];
            }
            fun bannerNeighborIndex(step: Number): Number {
                val total = activityBanners.value.length;
                // With no banners every neighbour index is 0, and bannerSlideAt then returns the
                // empty slide.
                if (total <= 0) {
                    return 0;
                }
                // Adding total keeps the sum non-negative before the modulo, for any step of at
                // least -total. For example, with 3 banners at index 0 and step -1, (0 - 1 + 3) %
                // 3 = 2 wraps to the last slide.
                return (bannerIndex.value + step + total) % total;
            }
            val prevBannerIndex = computed<Number>(fun(): Number {
                return bannerNeighborIndex(-1);
            }
            );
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
            val showColumns3 = computed<Boolean>(fun(): Boolean {
                // The template switches to the three-column variant when the card layout has three
                // or more columns.
                return cardLayoutRef.value.columns >= 3;
            }
            );
            val heroMarginStyle = computed(fun(): UTSJSONObject {
                // The negative top margin and the equal top padding pull the hero panel up behind
                // the header by the header height, while its content stays in place. For example,
                // a wh of 32 gives marginTop -32px, paddingTop 32px, and minHeight 32 +
                // heroPanelMinHeight.
                val wh = headerOffsetRef.value + HEADER_PAD_BELOW_STATUS;
                val mh = bannerLayoutRef.value.heroPanelMinHeight;
                return _uO("marginTop" to "-" + wh.toString(10) + "px", "paddingTop" to wh.toString(10) + "px", "minHeight" to (wh + mh).toString(10) + "px");
            }
            );
            val heroBgStyle = computed(fun(): UTSJSONObject {
                val wh = headerOffsetRef.value + HEADER_PAD_BELOW_STATUS;
                val mh = bannerLayoutRef.value.heroPanelMinHeight;
                val theme = pixsoTokens.value.pageBg;
                var background: String = "";
                // Only the theme mode "morandi-dark" gets the dark gradient; every other mode uses
                // the light one.
                if (getThemeModeRef().value == "morandi-dark") {
                    background = "linear-gradient(to bottom, #3d342c 0%, #2e2824 42%, #262c28 75%, " + theme + " 100%)";
                } else {
                    background = "linear-gradient(to bottom, #a8784a 0%, #c49660 14%, #d4ae7a 36%, #ead9bc 62%, #f3ede3 82%, " + theme + " 100%)";
                }
                // The height matches the minHeight in heroMarginStyle, so the gradient covers the
                // header area plus the hero panel. It ends at the page background colour, so it
                // blends into the page below.
                return _uO("height" to (wh + mh).toString(10) + "px", "backgroundImage" to background);
            }
            );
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
            fun stopBannerAutoplay() {
                // A timer id of 0 means no timer is running.
                if (autoplayTimer > 0) {
                    clearInterval(autoplayTimer);
                    autoplayTimer = 0;
                }
            }
            fun startBannerAutoplay() {
                // Any existing interval is cleared first, so repeated calls from mount, show and
                // load never stack two timers.
                stopBannerAutoplay();
                // A single banner or none gets no timer.
                if (activityBanners.value.length <= 1) {
                    return;
                }
                autoplayTimer = setInterval(fun(){
                    val total = activityBanners.value.length;
                    if (total > 0) {
                        // Advances every 5000 ms and wraps to 0 after the last slide. For example,
                        // with 4 banners, index 3 becomes 0.
                        bannerIndex.value = (bannerIndex.value + 1) % total;
                    }
                }
                , 5000);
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
            val titleStyle = computed(fun(): String {
                return brandSerifTitleStyle(pixsoTokens.value.textMain, 18);
            }
            );
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.accent);
            }
            );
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
            fun onBannerTouchStart(e: UniTouchEvent) {
                // Only the first touch point is recorded; touch end reads the matching
                // changedTouches entry.
                val touch = e.touches[0];
                touchStartX = touch.clientX;
                touchStartY = touch.clientY;
                bannerDragged = false;
            }
            /* 横向滑动超过阈值时切换到相邻轮播 */
            fun onBannerTouchEnd(e: UniTouchEvent) {
                if (activityBanners.value.length <= 1) {
                    return;
                }
                val touch = e.changedTouches[0];
                val dx = touch.clientX - touchStartX;
                val dy = touch.clientY - touchStartY;
                // A swipe counts only when the horizontal travel is at least 40 px and larger than
                // the vertical travel. Mostly vertical drags are left to the page scroll.
                if (Math.abs(dx) < 40 || Math.abs(dx) < Math.abs(dy)) {
                    return;
                }
                bannerDragged = true;
                // A finger moving left (negative dx) shows the next slide; moving right shows the
                // previous one.
                bannerIndex.value = bannerNeighborIndex(if (dx < 0) 1 else -1);
            }
            fun onBannerSideTap(step: Number) {
                // With one banner or none, side taps do nothing, the same as swipes.
                if (activityBanners.value.length <= 1) {
                    return;
                }
                bannerIndex.value = bannerNeighborIndex(step);
            }
            fun onBannerTap() {
                val list = activityBanners.value;
                // Guards against an index that is past the end of the list. A banner with an empty
                // url is not tappable.
                if (bannerIndex.value >= list.length) {
                    return;
                }
                val banner = list[bannerIndex.value];
                if (banner.url.length > 0) {
                    uni_navigateTo(NavigateToOptions(url = banner.url));
                }
            }
            fun onBannerDotTap(index: Number) {
                // Dot taps outside the current list are ignored.
                if (index < 0 || index >= activityBanners.value.length) {
                    return;
                }
                bannerIndex.value = index;
            }
            fun refreshLayout() {
                val layout = readWindowLayout();
                layoutRef.value = layout;
                // The header top inset follows the real status bar height, replacing the initial
                // 24 px.
                headerOffsetRef.value = layout.statusBarHeight;
                cardLayoutRef.value = computeHomePixsoCardLayout(layout.windowWidth);
                albumLayoutRef.value = computeHomePixsoAlbumLayout(layout.windowWidth);
                bannerLayoutRef.value = computeHomePixsoBannerLayout(layout.windowWidth);
            }
            // Runs the whole first-screen load. A call made while one is running returns at once,
            // so pull-to-refresh during a load does nothing. The awaits run one after another, and
            // each has its own LOAD_TIMEOUT of 10000 ms, so a slow backend adds its timeouts
            // together rather than overlapping them.
            fun loadInitial(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loadInFlight) {
                        return@w;
                    }
                    loadInFlight = true;
                    loadToken = loadToken + 1;
                    val token = loadToken;
                    albumsLoading.value = true;
                    productsLoading.value = true;
                    try {
                        val activity = await(fetchHomeActivitySafe());
                        // A missing activity or title stores "", and activityTitle then falls back
                        // to "今日活动".
                        activityTitleInput.value = activity?.getString("title") ?: "";
                        try {
                            menuItems.value = await(withTimeoutChannels(LOAD_TIMEOUT));
                        } catch (e: Throwable) {
                            menuItems.value = utsArrayOf();
                        }
                        // Menu taps are accepted only when channels loaded. A failed or timed-out
                        // channel request leaves the menu empty and disables onHomeMenuClick.
                        hasCatalogMenu.value = menuItems.value.length > 0;
                        await(fetchMarketMetaSafe());
                        applyActivityRecommendations(await(fetchActivityRecommendationsSafe()));
                        // Autoplay is restarted after the banner list changes, because
                        // startBannerAutoplay decides from the current length whether a timer is
                        // needed at all.
                        startBannerAutoplay();
                        featuredAlbums.value = await(fetchFeaturedAlbumsSafe());
                        // Albums are marked loaded before the product requests start, so that
                        // section can render while hot and new products are still pending.
                        albumsLoading.value = false;
                        var hot = await(fetchHotRecommendationsSafe());
                        // If the first hot request comes back empty, the same offset 0 and page
                        // size 24 are requested once more through a second wrapper. An error or
                        // timeout counts as empty and triggers the retry.
                        if (hot.length <= 0) {
                            hot = await(fetchHotProductsSafe(0, HOME_HOT_PAGE_SIZE));
                        }
                        /* 期间若已发起新的加载则丢弃本次结果 */
                        if (token != loadToken) {
                            return@w;
                        }
                        homeProducts.value = hot;
                        // The new-product paging restarts at page 0 here, and page 0 is fetched
                        // next. loadMoreNewProducts always asks for productPage + 1, so the first
                        // scroll load requests page 1.
                        productPage.value = 0;
                        isLoadingNewProducts.value = false;
                        newProducts.value = await(fetchLatestPageSafe(0));
                        // An empty first page means no paging at all. Timeouts and errors also
                        // count as empty, because the safe wrapper returns an empty array.
                        hasMoreNewProducts.value = newProducts.value.length > 0;
                    } finally {
                        albumsLoading.value = false;
                        productsLoading.value = false;
                        loadInFlight = false;
                    }
                });
            }
            fun onRefresherRefresh(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // While this flag is true, loadMoreNewProducts refuses to run. If a load is
                    // already in flight, loadInitial returns at once and the refresher closes
                    // without new data.
                    refresherTriggered.value = true;
                    try {
                        await(loadInitial());
                    } finally {
                        // Resets the refresher even when the load throws, so the spinner cannot
                        // stay stuck.
                        refresherTriggered.value = false;
                    }
                });
            }
            fun goHomeCatalogList(index: Number) {
                // Ignores indexes outside the loaded menu. The index is passed to the catalog page
                // as the `index` query value.
                if (index < 0 || index >= menuItems.value.length) {
                    return;
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/catalog/list?index=" + index.toString(10)));
            }
            fun onHomeMenuClick(index: Number) {
                if (!hasCatalogMenu.value) {
                    return;
                }
                goHomeCatalogList(index);
            }
            onLoad(fun(options: OnLoadOptions){
                consumeEntranceKick(options);
            }
            );
            onMounted(fun(){
                refreshLayout();
                startBannerAutoplay();
            }
            );
            onShow(fun(){
                handlePageShow(pageShown, ::loadInitial, ::startBannerAutoplay);
            }
            );
            onHide(fun(){
                // The timer is stopped while the page is hidden, so the carousel does not keep
                // advancing in the background.
                stopBannerAutoplay();
            }
            );
            return fun(): Any {
                return renderPage(pageStyle, scrollStyle, refresherTriggered, ::onRefresherRefresh, ::loadMoreNewProducts, headerStyle, activityBanners, heroMarginStyle, heroBgStyle, heroPadStyle, carouselStyle, ::onBannerTouchStart, ::onBannerTouchEnd, carouselWidthStyle, sideCardStyle, prevBanner, ::bannerSubtitle, ::bannerTheme, prevBannerIndex, bannerLayoutRef, activeCardStyle, ::onBannerTap, currentBanner, bannerIndex, nextBanner, nextBannerIndex, menuGroups, emptyBgStyle, bodyStyle, accentStyle, titleStyle, ::goFeaturedAlbumAll, footerTextStyle, albumsLoading, featuredAlbums, subtitleStyle, productsLoading, homeProductRows, visibleProducts, productGrid, isLoadingNewProducts, newProducts, hasMoreNewProducts, ::onBannerSideTap, activeDotStyle, inactiveDotStyle, ::onBannerDotTap, ::homeMenuCoverStyle, onPrimaryTextStyle, ::onHomeMenuClick, albumItemStyle, ::albumTitle, ::albumTheme, ::albumCoverUrl, albumLayoutRef, ::goAlbumDetail, ::goCatalog, ::productRowKey, cardItemStyle, cardLayoutRef, showColumns3, ::goProductDetail);
            }
            ;
        }
    }
    open var name = "pages/index/index";
    open var style = _nCS(_uA(
        _uA(
            "topBar",
            _pS(_uM("paddingLeft" to 12)),
            _uA<Any?>(
                _uA(
                    utsArrayOf(
                        "sticky"
                    ),
                    _uM("position" to "sticky", "top" to 0, "zIndex" to 50, "width" to "100%")
                ),
                _uA(
                    utsArrayOf(
                        "statusbar"
                    ),
                    _uM("marginTop" to 0, "zIndex" to 36)
                )
            )
        ),
        _uA(
            "win",
            _pS(_uM("paddingLeft" to 4, "paddingRight" to 4)),
            _uA<Any?>(
                _uA(
                    utsArrayOf(
                        "breakTablet"
                    ),
                    _uM("paddingLeft" to 8, "paddingRight" to 8)
                )
            )
        ),
        _uA(
            "win__fill",
            _pS(_uM("flex" to 1)),
            _uA<Any?>()
        ),
        _uA(
            "win__padX",
            _pS(_uM("paddingLeft" to 12, "paddingRight" to 12)),
            _uA<Any?>()
        ),
        _uA(
            "win__row",
            _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
            _uA<Any?>()
        ),
        _uA(
            "page",
            _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to "HOME_PAGE_PAD_BOTTOM", "paddingLeft" to 0)),
            _uA<Any?>()
        ),
        _uA(
            "page__canvas",
            _pS(_uM()),
            _uA<Any?>()
        ),
        _uA(
            "page__empty",
            _pS(_uM("flex" to 1, "minHeight" to 300, "paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16)),
            _uA<Any?>()
        ),
        _uA(
            "wrapper",
            _pS(_uM("paddingLeft" to 0, "paddingRight" to 0)),
            _uA<Any?>(
                _uA(
                    utsArrayOf(
                        "breakTablet"
                    ),
                    _uM("paddingTop" to 0, "paddingRight" to 0, "paddingLeft" to 0)
                )
            )
        ),
        _uA(
            "skeleton",
            _pS(),
            _uA<Any?>()
        ),
        _uA(
            "skeleton__row",
            _pS(_uM("flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)),
            _uA<Any?>()
        ),
        _uA(
            "skeleton__card",
            _pS(_uM("flex" to 1, "marginRight" to 6)),
            _uA<Any?>()
        ),
        _uA(
            "skeleton__img",
            _pS(_uM("height" to 120, "borderRadius" to 8, "marginBottom" to 8)),
            _uA<Any?>()
        ),
        _uA(
            "skeleton__line",
            _pS(_uM("height" to 8, "borderRadius" to 4, "marginBottom" to 6)),
            _uA<Any?>()
        ),
        _uA(
            "section",
            _pS(_uM("borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "overflow" to "hidden", "marginBottom" to 10, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10)),
            _uA<Any?>()
        ),
        _uA(
            "section__head",
            _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 6)),
            _uA<Any?>()
        ),
        _uA(
            "section__accent",
            _pS(_uM("width" to 5, "height" to 18, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "marginRight" to 4)),
            _uA<Any?>()
        ),
        _uA(
            "section__icon",
            _pS(_uM("marginRight" to 4)),
            _uA<Any?>()
        ),
        _uA(
            "section__title",
            _pS(_uM("fontSize" to 17, "fontWeight" to "500")),
            _uA<Any?>()
        ),
        _uA(
            "section__more",
            _pS(_uM("paddingTop" to 2, "paddingRight" to 4, "paddingBottom" to 2, "paddingLeft" to 0, "flexDirection" to "row", "alignItems" to "center")),
            _uA<Any?>()
        ),
        _uA(
            "section__moreText",
            _pS(_uM("fontSize" to 14, "fontWeight" to "500")),
            _uA<Any?>()
        ),
        _uA(
            "section__cycle",
            _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
            _uA<Any?>()
        ),
        _uA(
            "section__cycleText",
            _pS(_uM("fontSize" to 14, "fontWeight" to "500")),
            _uA<Any?>()
        ),
        _uA(
            "menuGrid",
            _pS(_uM("flexDirection" to "row")),
            _uA<Any?>()
        ),
        _uA(
            "hot__row",
            _pS(_uM("flexDirection" to "row")),
            _uA<Any?>()
        ),
        _uA(
            "sectionTight",
            _pS(_uM("paddingTop" to 10, "paddingBottom" to 10)),
            _uA<Any?>()
        ),
        _uA(
            "hot__grid",
            _pS(),
            _uA<Any?>()
        ),
        _uA(
            "hot__cols",
            _pS(_uM("flexDirection" to "row", "marginTop" to 2)),
            _uA<Any?>()
        ),
        _uA(
            "hot__col",
            _pS(_uM("flex" to 1)),
            _uA<Any?>()
        ),
        _uA(
            "hot__col--end",
            _pS(_uM("marginRight" to 0)),
            _uA<Any?>()
        ),
        _uA(
            "hot__empty",
            _pS(_uM("paddingTop" to 20, "paddingRight" to 4, "paddingBottom" to 20, "paddingLeft" to 4, "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
            _uA<Any?>()
        ),
        _uA(
            "sidebarSticky",
            _pS(_uM("position" to "sticky", "top" to 0, "zIndex" to 10)),
            _uA<Any?>()
        ),
        _uA(
            "sidebarSticky2",
            _pS(_uM("position" to "sticky", "top" to 0, "alignSelf" to "flex-start")),
            _uA<Any?>()
        ),
        _uA(
            "sidebarSticky3",
            _pS(_uM("position" to "sticky", "top" to 8, "alignSelf" to "flex-start")),
            _uA<Any?>()
        ),
        _uA(
            "productV2",
            _pS(_uM("paddingTop" to 0, "paddingBottom" to 0)),
            _uA<Any?>()
        ),
        _uA(
            "section--plain",
            _pS(_uM("paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 12, "paddingLeft" to 10)),
            _uA<Any?>()
        ),
        _uA(
            "pix",
            _pS(_uM("width" to "100%")),
            _uA<Any?>()
        ),
        _uA(
            "pix__scroll",
            _pS(),
            _uA<Any?>()
        )
        )) as UTSArray<UTSArray<Any>>;
    open var inheritAttrs = true;
    open var inject = utsMapOf<String, Any?>();
    open var emits = utsMapOf<String, Any?>();
    open var props = utsMapOf<String, Any?>();
    open var propsNeedCastKeys = utsArrayOf<String>();
    open var components = utsMapOf<String, Any>();
    open var __runtimeHooks = 48;
}
