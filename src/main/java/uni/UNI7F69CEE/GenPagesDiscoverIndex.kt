/*
 * Builds a two-pane discover page: a grid of theme chips and a paged grid of partner institutions
 * that can be filtered by category. Both panes sit in a swiper, and a tab strip keeps the swiper
 * in step with the tab state. Theme chips first come from a local cache or a baseline set, then
 * loadThemesFromCatalog scans recent products, merges the chips it derives and saves them back to
 * the cache. Institutions load lazily the first time the second tab is selected. Paging, refresh
 * and filter changes all go through fetchInstList, which uses a shared token to drop stale
 * results. onLoad and onShow apply a pending tab request and decide whether to rescan themes.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The class body holds only the constructor; all state, handlers, lifecycle hooks and the render
 * function are created by the setup function in the companion object.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "DEPRECATED_IDENTITY_EQUALS")
open class GenPagesDiscoverIndex : Page {
    /**
     * Passes the component instance and renderer name straight to Page and adds no state of its
     * own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }

    /**
     * Holds the static component options: setup, the style tables, and empty inject, emits, props
     * and components maps.
     */
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state as locals captured by
         * closures, registers the onLoad and onShow hooks, and returns the render closure, which
         * reads that state on every render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDiscoverIndex) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs outside an active component instance, so this must stay
            // the first call in setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverIndex
            val _cache = __ins.renderCache
            // Sets the number of columns per row for both grids. It is also used to split the
            // screen width into cells, so changing it changes the chunking and the cell width
            // together.
            val THEME_PLACEHOLDER_COUNT: Number = 3
            // Sent as the page size of each institution request. A response shorter than this
            // marks the list as exhausted.
            val PAGE_SIZE: Number = 20
            // The order matters: index 0 is the theme pane and index 1 is the institution pane,
            // matching the swiper-item order and the checks against currentTab.
            val tabList = _uA(
                "\u4e3b\u9898",
                "\u673a\u6784"
            )
            // Holds 0 or 1, because selectTopTab ignores other indices. It drives the swiper
            // position, the search placeholder and the search target.
            val currentTab = ref<Number>(0)
            // Both sizes are read once when setup runs. The computed layout values below depend on
            // these refs.
            val cachedWindowWidth = ref(getCachedWindowWidth())
            val cachedStatusBarHeight = ref(getCachedStatusBarHeight())
            // Starts as true so the scanning message can show. hydrateThemesFromCache and
            // loadThemesFromCatalog clear it.
            val themeLoading = ref(true)
            val themeRefreshing = ref(false)
            // Re-entry guard for loadThemesFromCatalog. It is set before the first await and
            // cleared only in that function's finally block.
            val themeScanBusy = ref(false)
            // Seeds the chips from the cache and falls back to the baseline set when the cache is
            // empty, so the first render already has chips to show.
            var initialThemeChips = loadCachedThemeChips()
            if (numberEquals(initialThemeChips.length, 0)) {
                initialThemeChips = baselineThemeChips()
            }
            val themeChips = ref<UTSArray<DiscoverThemeChip>>(initialThemeChips)
            // Set to the number of products gathered by the last theme scan. A failed fetch chain
            // leaves it at 0.
            val themeScanCount = ref<Number>(0)
            val instLoading = ref(false)
            val instRefreshing = ref(false)
            // Accumulates institution pages in request order. A reset replaces it with an empty
            // list before the request is sent.
            val instList = ref(_uA<MallPartnerInstitutionSummary>())
            // Becomes true when a page comes back shorter than PAGE_SIZE, or when a reset load
            // ends empty or fails. While true, loadMoreInst does nothing and the "no more" footer
            // shows.
            val instExhausted = ref(false)
            // Set after any load attempt whose token is still current, whether it succeeded, came
            // back empty or failed. selectTopTab uses it to trigger the first institution load
            // only once.
            val instLoadedOnce = ref(false)
            // Always one of the filterTabs values. The value "all" is sent to the API as a null
            // category by apiCategory.
            val instActiveCategory = ref("all")
            // Identifies the newest institution load. Results of older loads are discarded.
            var instLoadToken: Number = 0
            // Each value is sent to the institution API as the category, except "all". Known
            // values also pick a fixed tile color in instTileColor.
            val filterTabs = _uA(
                FilterTab(
                    value = "all",
                    label = "\u5168\u90e8"
                ),
                FilterTab(
                    value = "intangible",
                    label = "\u975e\u9057"
                ),
                FilterTab(
                    value = "museum",
                    label = "\u6587\u535a"
                ),
                FilterTab(
                    value = "culture_tour",
                    label = "\u6587\u65c5"
                ),
                FilterTab(
                    value = "other",
                    label = "\u5176\u4ed6"
                )
            )
            // Every style computed below reads this value, so a change of theme mode recomputes
            // the colors of the whole page.
            val pixsoTokens = computed(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(getThemeModeRef().value)
            }
            )
            // Picks the search box hint from the active tab: the first text for tab 0, the second
            // for any other value.
            val tabPlaceholder = computed(fun(): String {
                return if (numberEquals(currentTab.value, 0)) {
                    "\u641c\u7d22\u6587\u5316\u8d44\u6e90"
                } else {
                    "\u641c\u7d22\u5408\u4f5c\u673a\u6784"
                }
            }
            )
            // Splits the chips into rows of THEME_PLACEHOLDER_COUNT. For example, 7 chips become
            // rows of indices 0–2, 3–5 and 6. An empty chip list gives no rows, so only the state
            // block above the grid renders.
            val themeChipRows = computed(fun(): UTSArray<ThemeRow> {
                val source = themeChips.value
                val rows = _uA<ThemeRow>()
                var i: Number = 0
                while(i < source.length){
                    val row = _uA<DiscoverThemeChip>()
                    var j: Number = i
                    while(j < i + THEME_PLACEHOLDER_COUNT && j < source.length){
                        row.push(source[j])
                        j++
                    }
                    rows.push(ThemeRow(tags = row))
                    i += THEME_PLACEHOLDER_COUNT
                }
                return rows
            }
            )
            // Splits the window width into equal cells after 32px of side padding and the gaps
            // between cells. For a width of 375, gaps = 16 and (375 − 32 − 16) / 3 = 109. For a
            // width of 280, the result (280 − 48) / 3 ≈ 77.3 falls below the 80 floor, so 80 is
            // used.
            val themeCellWidthPx = computed(fun(): Number {
                val winWd = cachedWindowWidth.value
                val gaps = 8 * (THEME_PLACEHOLDER_COUNT - 1)
                val cellW = (winWd - 32 - gaps) / THEME_PLACEHOLDER_COUNT
                val minCellW: Number = 80
                return if (cellW > minCellW) {
                    cellW
                } else minCellW
            }
            )
            // Uses the same chunking as themeChipRows, with the same column count, so institution
            // cards line up with the theme grid. For example, 20 institutions give six rows of
            // three and one row of two.
            val instantGridRows = computed(fun(): UTSArray<InstGridRow> {
                val source = instList.value
                val rows = _uA<InstGridRow>()
                var i: Number = 0
                while(i < source.length){
                    val row = _uA<MallPartnerInstitutionSummary>()
                    var j: Number = i
                    while(j < i + THEME_PLACEHOLDER_COUNT && j < source.length){
                        row.push(source[j])
                        j++
                    }
                    rows.push(InstGridRow(items = row))
                    i += THEME_PLACEHOLDER_COUNT
                }
                return rows
            }
            )
            // The plain inverse of instExhausted. It gates loadMoreInst and chooses between the
            // "loading more" and "no more" footers.
            val showInstLoadMore = computed(fun(): Boolean {
                return !instExhausted.value
            }
            )
            // flex 1 lets the root fill the page height; the background follows the theme tokens.
            val pageRootStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to pixsoTokens.value.pageBg,
                    "flex" to 1
                )
            }
            )
            // Pushes the header content below the status bar. The padding is the cached status bar
            // height plus HEADER_PAD_BELOW_STATUS, written in base 10 with a px suffix.
            val discoverChromeStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to pixsoTokens.value.pageBg,
                    "paddingTop" to "${(cachedStatusBarHeight.value + HEADER_PAD_BELOW_STATUS).toString(10)}px"
                )
            }
            )
            // Shared by both section titles. The font size comes from the disc-head-title class,
            // not from here.
            val headerTitleStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to pixsoTokens.value.textMain,
                    "fontFamily" to BRAND_SERIF_FAMILY,
                    "fontWeight" to 400
                )
            }
            )
            // Also used for the loading, empty-list and footer texts and for the institution meta
            // line, so all of them change color with the muted token.
            val searchPlaceholderStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to pixsoTokens.value.textMuted)
            }
            )
            // The active and inactive tab styles differ only in color. The size change from 14 to
            // 18 comes from the disc-tab-text--active class.
            val tabInactiveStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to pixsoTokens.value.textMuted,
                    "fontFamily" to BRAND_SERIF_FAMILY,
                    "fontWeight" to 400
                )
            }
            )
            val tabActiveStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to pixsoTokens.value.textMain,
                    "fontFamily" to BRAND_SERIF_FAMILY,
                    "fontWeight" to 400
                )
            }
            )
            // Uses the same accent token as the section bar and as the border of the active filter
            // chip.
            val tabUnderlineStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.accent)
            }
            )
            // Uses the same cardBg token as the chip cards in cardStyle.
            val searchBoxStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.cardBg)
            }
            )
            val sectionBarStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.accent)
            }
            )
            // Applied to both theme chips and institution cards, so the two grids share one card
            // color.
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to pixsoTokens.value.cardBg)
            }
            )
            // Used for theme chip labels and institution names alike.
            val themeLabelStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to pixsoTokens.value.textMain,
                    "fontFamily" to BRAND_SERIF_FAMILY,
                    "fontWeight" to 400
                )
            }
            )
            // The icon and the tile color both come from themeChipVisual, keyed by the chip's mode
            // and code, so a chip's icon and background always come from the same lookup.
            val themeIconSrc = fun(chip: DiscoverThemeChip): String {
                return themeChipVisual(chip.mode, chip.code).iconSrc
            }
            val themeIconTileStyle = fun(chip: DiscoverThemeChip): UTSJSONObject {
                return _uO("backgroundColor" to themeChipVisual(chip.mode, chip.code).tileColor)
            }
            // The four known categories, after trimming, get fixed colors. Any other category
            // picks from the palette by id, so one institution keeps the same color across
            // renders.
            val instTileColor = fun(item: MallPartnerInstitutionSummary): String {
                val c = item.category.trim()
                if (c == "intangible") {
                    return "#c4756b"
                }
                if (c == "museum") {
                    return "#6b9b87"
                }
                if (c == "culture_tour") {
                    return "#d99066"
                }
                if (c == "other") {
                    return "#9a86b0"
                }
                val palette = _uA(
                    "#6b9b87",
                    "#c4a578",
                    "#7a9cb0",
                    "#8b7a9e",
                    "#d99066",
                    "#9a86b0"
                )
                // With six palette entries, id 8 gives 8 % 6 = 2, the third entry. An id of zero
                // or below uses the first entry.
                val idx: Number = if (item.id > 0) {
                    item.id % palette.length
                } else {
                    0
                }
                return palette[idx]
            }
            val instIconTileStyle = fun(item: MallPartnerInstitutionSummary): UTSJSONObject {
                return _uO("backgroundColor" to instTileColor(item))
            }
            // Builds the certified or pending label, a spaced middle dot, goodsCount in base 10,
            // and a unit suffix.
            val instMetaLabel = fun(item: MallPartnerInstitutionSummary): String {
                val cert = if (item.isCertified) {
                    "\u5df2\u8ba4\u8bc1"
                } else {
                    "\u5f85\u8ba4\u8bc1"
                }
                return cert + " \u00b7 " + item.goodsCount.toString(10) + " \u4ef6"
            }
            // Bottom padding equal to the tab bar's occupied height plus 16px, so the last grid
            // row can be scrolled clear of the tab bar.
            val footerTabHolderStyle = computed(fun(): UTSJSONObject {
                return _uO("paddingBottom" to "${(homePixsoTabBarOccupyHeight() + 16).toString(10)}px")
            }
            )
            // tab strip (44 + 4) plus search strip (4 + 44 + 12)
            val CHROME_BODY_HEIGHT: Number = 108
            // The swiper height is the window height minus the chrome estimate: status bar +
            // HEADER_PAD_BELOW_STATUS + 108. For example, with a window height of 812 and an
            // estimate of 200, the height is 612px. Any result of 160 or less is raised to 160px.
            val swiperPageHeightStyle = computed(fun(): UTSJSONObject {
                val chromeEst = cachedStatusBarHeight.value + HEADER_PAD_BELOW_STATUS + CHROME_BODY_HEIGHT
                val h = getCachedWindowHeight() - chromeEst
                val minH: Number = 160
                return _uO(
                    "height" to "${(if (h <= minH) {
                        minH
                    } else h).toString(10)}px",
                    "width" to "100%"
                )
            }
            )
            // Every cell gets the fixed computed width, so a short last row stays left-aligned
            // instead of stretching. All cells except the last in a row get an 8px right gap: in a
            // row of three, indices 0 and 1 get 8 and index 2 gets 0; a row of one gets 0.
            val themeCellStyleAt = fun(idx: Number, count: Number): UTSJSONObject {
                val marginRight = if (idx < count - 1) {
                    8
                } else 0
                return _uO("width" to "${themeCellWidthPx.value.toString(10)}px", "marginRight" to "${marginRight}px")
            }
            // The chip whose value equals the active category gets the soft accent background and
            // the accent border; all others get the tag background and the card border.
            val filterChipStyle = fun(value: String): UTSJSONObject {
                val p = pixsoTokens.value
                val on = value == instActiveCategory.value
                return _uO(
                    "backgroundColor" to (if (on) {
                        p.accentSoft
                    } else p.tagBg),
                    "borderColor" to (if (on) {
                        p.accent
                    } else p.cardBorder)
                )
            }
            // Text takes the accent color for the active category and the secondary text color
            // otherwise, matching filterChipStyle.
            val filterChipTextStyle = fun(value: String): UTSJSONObject {
                val p = pixsoTokens.value
                return _uO("color" to (if (value == instActiveCategory.value) {
                    p.accent
                } else p.textSub))
            }
            // Maps "all" to null so no category filter is sent. The live mock fetches also use
            // this value.
            val apiCategory = fun(): String? {
                return if (instActiveCategory.value == "all") {
                    null
                } else {
                    instActiveCategory.value
                }
            }
            // A non-empty cache replaces the current chips. Otherwise the current chips are kept
            // and reseeded from the baseline only when empty. In every branch themeLoading ends as
            // false.
            val hydrateThemesFromCache = fun(): Unit {
                val cached = loadCachedThemeChips()
                if (cached.length > 0) {
                    themeChips.value = cached
                } else if (numberEquals(themeChips.value.length, 0)) {
                    themeChips.value = baselineThemeChips()
                }
                themeLoading.value = false
            }
            // This promise never rejects. Any failure is caught and yields whatever pairs were
            // collected, possibly none. Rows with an empty code or an empty label are skipped.
            val loadSubCategoryLabels = fun(): UTSPromise<UTSArray<ThemeLabelPair>> {
                return wrapUTSPromise(suspend w@{
                    val out = _uA<ThemeLabelPair>()
                    try {
                        val rows = await(getPublicProductSubCategories(null))
                        var i: Number = 0
                        while(i < rows.length){
                            val r = rows[i]
                            if (r.code.length != 0 && r.label.length != 0) {
                                out.push(ThemeLabelPair(r.code, r.label))
                            }
                            i++
                        }
                    } catch (e: Exception) {}
                    return@w out
                }
                )
            }
            // Rebuilds the theme chips from live products. It returns at once while another scan
            // is running, so concurrent triggers from onLoad, onShow and pull-to-refresh share one
            // scan. The current chips are made non-empty before any network call so the grid never
            // goes blank during the scan.
            val loadThemesFromCatalog = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (themeScanBusy.value) {
                        return@w
                    }
                    themeScanBusy.value = true
                    val cache = loadCachedThemeChips()
                    if (numberEquals(themeChips.value.length, 0)) {
                        if (cache.length > 0) {
                            themeChips.value = cache
                        } else {
                            themeChips.value = baselineThemeChips()
                        }
                    }
                    // Cleared before the scan starts because the chips are already filled above,
                    // so the scanning message does not block the grid for the length of the scan.
                    themeLoading.value = false
                    try {
                        // Started before the product requests and awaited only after them, so the
                        // label request runs alongside the product fetch chain.
                        val labelsPromise = loadSubCategoryLabels()
                        var products = _uA<HomeProductRow>()
                        try {
                            // Each source in the fallback chain turns a thrown error into an empty
                            // list. An error in one source therefore moves on to the next source
                            // instead of reaching the outer catch.
                            products = await(getMallLatestProducts(48))
                        } catch (e: Exception) {
                            products = _uA()
                        }
                        // Asks for hot products only when latest products came back empty or
                        // failed.
                        if (numberEquals(products.length, 0)) {
                            try {
                                products = await(getMallHotProducts(48))
                            } catch (e: Exception) {
                                products = _uA()
                            }
                        }
                        // Uses the broader theme-scan fetch of 60 items as the last source. If it
                        // also fails, the chips are built from labels and the baseline alone.
                        if (numberEquals(products.length, 0)) {
                            try {
                                products = await(fetchMallProductsForThemeScan(60))
                            } catch (e: Exception) {
                                products = _uA()
                            }
                        }
                        // Records the product count before labels are awaited, so it reflects
                        // whichever source finally supplied products, or 0.
                        themeScanCount.value = products.length
                        var labels: UTSArray<ThemeLabelPair>
                        try {
                            labels = await(labelsPromise)
                        } catch (e: Exception) {
                            labels = _uA()
                        }
                        val scanProducts = _uA<ThemeScanProduct>()
                        var pi: Number = 0
                        while(pi < products.length){
                            val p = products[pi]
                            // Arguments are name, institution, publisher name, creator name,
                            // category and sub-category, in that order. Each nullable field
                            // becomes an empty string so later matching never sees null.
                            scanProducts.push(ThemeScanProduct((if (p.name != null) {
                                "${p.name}"
                            } else {
                                ""
                            }), (if (p.institution != null) {
                                "${p.institution}"
                            } else {
                                ""
                            }), (if (p.publisherName != null) {
                                "${p.publisherName}"
                            } else {
                                ""
                            }), (if (p.creatorName != null) {
                                "${p.creatorName}"
                            } else {
                                ""
                            }), (if (p.category != null) {
                                "${p.category}"
                            } else {
                                ""
                            }), (if (p.subCategory != null) {
                                "${p.subCategory}"
                            } else {
                                ""
                            })))
                            pi++
                        }
                        // Merges three sources in order: chips derived from products and labels,
                        // chips from sub-category labels alone, then the baseline set.
                        val merged = mergeThemeChipSources(buildThemeChipsFromProducts(scanProducts, labels), chipsFromSubCategoryLabels(labels), baselineThemeChips())
                        themeChips.value = merged
                        // Caches the merged result so the next onLoad can show it at once through
                        // hydrateThemesFromCache and skip the scan while isCachedThemeChipsFresh
                        // holds.
                        saveCachedThemeChips(merged)
                    }
                    catch (e: Exception) {
                        // Reached only when something after the guarded fetches throws, such as
                        // building, merging or saving. The current chips stay as they are unless
                        // they are empty, in which case they come from the cache taken at the
                        // start or from the baseline.
                        if (numberEquals(themeChips.value.length, 0)) {
                            if (cache.length > 0) {
                                themeChips.value = cache
                            } else {
                                themeChips.value = baselineThemeChips()
                            }
                        }
                        showToast(ShowToastOptions(title = "\u4e3b\u9898\u626b\u63cf\u5931\u8d25\uff0c\u5df2\u5c55\u793a\u57fa\u7840\u5206\u7c7b", icon = "none"))
                    }
                    finally {
                        // Runs after success and failure alike. Clearing themeScanBusy here is
                        // what lets the next onShow, onLoad or refresh start a new scan.
                        themeLoading.value = false
                        themeScanBusy.value = false
                    }
                }
                )
            }
            // Bound to the theme pane's pull-to-refresh. themeRefreshing feeds
            // refresher-triggered, so the spinner stays until the scan's promise settles. A second
            // pull while refreshing is ignored.
            val onThemeRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (themeRefreshing.value) {
                        return@w
                    }
                    themeRefreshing.value = true
                    try {
                        await(loadThemesFromCatalog())
                    } finally {
                        themeRefreshing.value = false
                    }
                }
                )
            }
            // Loads one page of institutions, or the first page again when reset is true. A second
            // call made while a load is in flight returns at once. That covers the refresher,
            // scroll-to-lower and tab switches; a filter change supersedes the in-flight load. It
            // also means an awaiting caller such as onInstRefresh can finish before that in-flight
            // load does.
            val fetchInstList = fun(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (instLoading.value) {
                        return@w
                    }
                    // A reset empties the list before the request so the full-pane loading message
                    // shows. It also clears instExhausted so paging can restart.
                    if (reset) {
                        instList.value = _uA()
                        instExhausted.value = false
                    }
                    instLoading.value = true
                    // Each call that passes the busy guard takes a new token. Any earlier request
                    // still awaiting now sees a mismatch and drops its result.
                    instLoadToken++
                    val token = instLoadToken
                    // The offset of a page is the number of items already held. For example, after
                    // two full pages of 20, the next request starts at 40.
                    val pageStart: Number = if (reset) {
                        0
                    } else {
                        instList.value.length
                    }
                    val params = FetchInstitutionsParams(PAGE_SIZE, pageStart, apiCategory())
                    try {
                        val rows = await(fetchMallPartnerInstitutions(params))
                        // Stops here if a newer load started during the await, leaving the list
                        // and flags to that load.
                        if (!numberEquals(token, instLoadToken)) {
                            return@w
                        }
                        if (rows.length > 0) {
                            // Reset replaces the list, and paging appends into a new array.
                            // Assigning a new array to instList triggers the grid computed to
                            // re-chunk.
                            if (reset) {
                                instList.value = rows
                            } else {
                                val merged = _uA<MallPartnerInstitutionSummary>()
                                for(item in instList.value){
                                    merged.push(item)
                                }
                                for(item in rows){
                                    merged.push(item)
                                }
                                instList.value = merged
                            }
                            // For example, 13 rows against a page size of 20 marks the end, and
                            // loadMoreInst stops asking for more.
                            if (rows.length < PAGE_SIZE) {
                                instExhausted.value = true
                            }
                            instLoadedOnce.value = true
                            return@w
                        }
                        // With mock data turned off, an empty reset page marks the list exhausted.
                        // An empty later page leaves instExhausted as it was.
                        if (!DISCOVER_MOCK_WHEN_EMPTY) {
                            if (reset) {
                                instExhausted.value = true
                            }
                            instLoadedOnce.value = true
                            return@w
                        }
                        // Asks for mock institutions with the same category, size and offset as
                        // the real request, so mock pages join the list the same way real pages
                        // do.
                        val mock = await(fetchMockDiscoverInstitutions(apiCategory(), "", PAGE_SIZE, pageStart))
                        if (!numberEquals(token, instLoadToken)) {
                            return@w
                        }
                        if (reset) {
                            instList.value = mock
                        } else {
                            val merged = _uA<MallPartnerInstitutionSummary>()
                            for(item in instList.value){
                                merged.push(item)
                            }
                            for(item in mock){
                                merged.push(item)
                            }
                            instList.value = merged
                        }
                        if (mock.length < PAGE_SIZE) {
                            instExhausted.value = true
                        }
                        instLoadedOnce.value = true
                    }
                    catch (e: Exception) {
                        if (!numberEquals(token, instLoadToken)) {
                            return@w
                        }
                        // When mock data is enabled, a failed real request falls back to mock
                        // data. Only when the mock fetch also throws does control reach the toast
                        // below.
                        if (DISCOVER_MOCK_WHEN_EMPTY) {
                            try {
                                val mock = await(fetchMockDiscoverInstitutions(apiCategory(), "", PAGE_SIZE, pageStart))
                                if (!numberEquals(token, instLoadToken)) {
                                    return@w
                                }
                                if (reset) {
                                    instList.value = mock
                                } else {
                                    val merged = _uA<MallPartnerInstitutionSummary>()
                                    for(item in instList.value){
                                        merged.push(item)
                                    }
                                    for(item in mock){
                                        merged.push(item)
                                    }
                                    instList.value = merged
                                }
                                if (mock.length < PAGE_SIZE) {
                                    instExhausted.value = true
                                }
                                instLoadedOnce.value = true
                                return@w
                            } catch (e2: Exception) {
                                // falls through to the failure toast
                            }
                        }
                        showToast(ShowToastOptions(title = "\u52a0\u8f7d\u5931\u8d25", icon = "none"))
                        // A failed reset leaves an empty, exhausted list, so the empty state shows
                        // instead of a loading message. A failed later page keeps the items
                        // already loaded and can be retried by scrolling.
                        if (reset) {
                            instList.value = _uA()
                            instExhausted.value = true
                        }
                        instLoadedOnce.value = true
                    }
                    finally {
                        // Only the newest load clears the flag. A superseded load finishing late
                        // therefore cannot mark a newer, still-running load as idle.
                        if (numberEquals(token, instLoadToken)) {
                            instLoading.value = false
                        }
                    }
                }
                )
            }
            // Indices outside 0..1 are ignored. Tab 0 never triggers a load. Tab 1 starts the
            // first institution load when it has never completed, whether the tab is newly
            // selected or selected again while idle.
            val selectTopTab = fun(index: Number): Unit {
                if (index >= 0 && index <= 1) {
                    if (numberEquals(currentTab.value, index)) {
                        if (numberEquals(index, 1) && !instLoadedOnce.value && !instLoading.value) {
                            fetchInstList(true)
                        }
                    } else {
                        currentTab.value = index
                        if (numberEquals(index, 1) && !instLoadedOnce.value) {
                            fetchInstList(true)
                        }
                    }
                }
            }
            // Tap handler for the tab strip. Changing currentTab moves the swiper through its
            // current binding.
            val onTopTab = fun(index: Number): Unit {
                selectTopTab(index)
            }
            // Swipe handler. It passes the swiper's new index through the same guarded path as a
            // tap, so a swipe to the second pane also triggers the first institution load.
            val onTabSwiperChange = fun(e: UniSwiperChangeEvent): Unit {
                selectTopTab(e.detail.current)
            }
            // The pending value is consumed here, so a request is applied only once. Values other
            // than the two recognized strings are ignored.
            val applyPendingTab = fun(): Unit {
                val pending = consumeDiscoverPendingTab()
                if (pending == "institution") {
                    selectTopTab(1)
                } else if (pending == "theme") {
                    selectTopTab(0)
                }
            }
            // Opens the search page with a type that matches the active tab: goods for tab 0 and
            // institution for tab 1.
            val onSearch = fun(): Unit {
                if (numberEquals(currentTab.value, 0)) {
                    navigateTo(NavigateToOptions(url = "/pages/search/index?type=goods"))
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/search/index?type=institution"))
            }
            // The chip mode picks the query shape: a sub-category, a catalog with a channel title,
            // or, for any other mode, a theme code. The label and code are URI-encoded so any
            // characters survive the query string.
            val onThemeTap = fun(chip: DiscoverThemeChip): Unit {
                val title = encodeURIComponent(chip.label)
                if (chip.mode == "sub") {
                    val subQ = encodeURIComponent(chip.code)
                    navigateTo(NavigateToOptions(url = "/pages/product/list?sub=${subQ}&title=${title}"))
                    return
                }
                if (chip.mode == "catalog") {
                    val catQ = encodeURIComponent(chip.code)
                    navigateTo(NavigateToOptions(url = "/pages/product/list?catalog=${catQ}&channelTitle=${title}"))
                    return
                }
                val code = encodeURIComponent(chip.code)
                navigateTo(NavigateToOptions(url = "/pages/product/list?theme=${code}&title=${title}"))
            }
            val onFilterTab = fun(value: String): Unit {
                if (value == instActiveCategory.value) {
                    return
                }
                // The category is stored before fetching because fetchInstList reads it through
                // apiCategory when it builds the request.
                instActiveCategory.value = value
                // A load still running for the previous category is superseded.
                instLoading.value = false
                fetchInstList(true)
            }
            // Called when the list is scrolled to the bottom. It does nothing once the list is
            // exhausted, while a load is running, or during a pull-to-refresh, so each bottom hit
            // starts at most one page.
            val loadMoreInst = fun(): Unit {
                if (showInstLoadMore.value && !instLoading.value && !instRefreshing.value) {
                    fetchInstList(false)
                }
            }
            // Bound to the institution pane's refresher and always does a reset load. If another
            // load is already in flight, fetchInstList returns at once and the spinner ends before
            // that load does.
            val onInstRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (instRefreshing.value) {
                        return@w
                    }
                    instRefreshing.value = true
                    try {
                        await(fetchInstList(true))
                    } finally {
                        instRefreshing.value = false
                    }
                }
                )
            }
            // Mock institutions only show a toast because they have no detail page. When
            // tryNavLock returns false the tap is dropped, which prevents opening the page twice
            // from quick repeated taps.
            val goInstitutionHome = fun(item: MallPartnerInstitutionSummary): Unit {
                if (isDiscoverMockInstitutionId(item.id)) {
                    showToast(ShowToastOptions(title = "\u6f14\u793a\u6570\u636e\uff0c\u6682\u65e0\u8be6\u60c5", icon = "none"))
                    return
                }
                if (!tryNavLock(PRODUCT_NAV_LOCK_MS)) {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/institution/home?id=${item.id.toString(10)}"))
            }
            // Runs on every show, including returns from other pages. It can apply a pending tab
            // set elsewhere. A rescan starts only if the chips somehow became empty and no scan is
            // running.
            onShow(fun() {
                refreshSystemInfoIfChanged()
                ensureCustomTabBar()
                applyPendingTab()
                if (numberEquals(themeChips.value.length, 0) && !themeScanBusy.value) {
                    loadThemesFromCatalog()
                }
            }
            )
            // Hydrating first means the scan's empty-chip check sees cached chips. The scan then
            // runs only when the cache is stale or nothing could be shown.
            onLoad(fun(_: OnLoadOptions) {
                hydrateThemesFromCache()
                applyPendingTab()
                if (!isCachedThemeChipsFresh() || numberEquals(themeChips.value.length, 0)) {
                    loadThemesFromCatalog()
                }
            }
            )
            // The render closure resolves its two child components on each call, then builds the
            // chrome, the two-pane swiper and the tab bar from the current reactive state.
            return fun(): Any? {
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_HomePixsoTabBar = resolveEasyComponent("HomePixsoTabBar", GenComponentsUiHomePixsoTabBarClass)
                return _cE("view", _uM("class" to "disc-page", "style" to _nS(pageRootStyle.value)), _uA(
                    _cE("view", _uM("class" to "disc-chrome", "style" to _nS(discoverChromeStyle.value)), _uA(
                        _cE("view", _uM("class" to "disc-tab-strip"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabList, fun(tab, index, __index, _cached): Any {
                                // Each tab is keyed by its index and tapping it goes through
                                // onTopTab. The text class, text style and underline all depend on
                                // whether the index equals currentTab.
                                return _cE("view", _uM("key" to index, "class" to "disc-tab", "onClick" to fun(){
                                    onTopTab(index)
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to _nC(if (numberEquals(index, currentTab.value)) {
                                        "disc-tab-text disc-tab-text--active"
                                    } else {
                                        "disc-tab-text"
                                    }), "style" to _nS(if (numberEquals(index, currentTab.value)) {
                                        tabActiveStyle.value
                                    } else {
                                        tabInactiveStyle.value
                                    })), _tD(tab), 7),
                                    if (numberEquals(index, currentTab.value)) {
                                        // The underline exists only under the active tab; the
                                        // other tabs get a placeholder comment node instead.
                                        _cE("view", _uM("key" to 0, "class" to "disc-tab-underline", "style" to _nS(tabUnderlineStyle.value)), null, 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
), 64)
                        )),
                        _cE("view", _uM("class" to "disc-search-strip", "onClick" to onSearch), _uA(
                            _cE("view", _uM("class" to "disc-search-box", "style" to _nS(searchBoxStyle.value)), _uA(
                                _cE("image", _uM("class" to "disc-search-icon", "src" to "/static/pixso-home/search.svg", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "disc-search-placeholder", "style" to _nS(searchPlaceholderStyle.value)), _tD(tabPlaceholder.value), 5)
                            ), 4)
                        ))
                    ), 4),
                    _cE("swiper", _uM("class" to "disc-sub-swiper", "style" to _nS(swiperPageHeightStyle.value), "current" to currentTab.value, "duration" to 280, "onChange" to onTabSwiperChange), _uA(
                        _cE("swiper-item", _uM("class" to "disc-pane"), _uA(
                            _cE("scroll-view", _uM("direction" to "vertical", "class" to "disc-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to themeRefreshing.value, "onRefresherrefresh" to onThemeRefresh), _uA(
                                _cE("view", _uM("class" to "disc-content", "style" to _nS(footerTabHolderStyle.value)), _uA(
                                    _cE("view", _uM("class" to "disc-section-head"), _uA(
                                        _cE("view", _uM("class" to "disc-head-bar", "style" to _nS(sectionBarStyle.value)), null, 4),
                                        _cE("text", _uM("class" to "disc-head-title", "style" to _nS(headerTitleStyle.value)), "\u6309\u4e3b\u9898\u901b", 4)
                                    )),
                                    if (isTrue(themeLoading.value && numberEquals(themeChips.value.length, 0))) {
                                        // Shows the scanning message only while loading with no
                                        // chips. Because chips are usually seeded from the cache
                                        // or baseline, this branch rarely shows.
                                        _cE("view", _uM("key" to 0, "class" to "disc-state"), _uA(
                                            _cE("text", _uM("class" to "disc-state-text", "style" to _nS(searchPlaceholderStyle.value)), "\u6b63\u5728\u626b\u63cf\u5728\u552e\u5546\u54c1\u2026", 4)
                                        ))
                                    } else if (numberEquals(themeChips.value.length, 0)) {
                                        // Shown when no scan is running and the chip list is still
                                        // empty; it asks the user to pull to retry.
                                        _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "\u6682\u65e0\u5728\u552e\u5206\u7c7b", "subtitle" to "\u4e0b\u62c9\u91cd\u8bd5"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList(themeChipRows.value, fun(rowItem, ri, __index, _cached): Any {
                                        // Rows are keyed by index. Each chip is keyed by its mode
                                        // and code joined by a dash, so two chips with the same
                                        // pair would share a key.
                                        return _cE("view", _uM("key" to "tr-${ri.toString(10)}", "class" to "disc-theme-row"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(rowItem.tags, fun(chip, idx, __index, _cached): Any {
                                                // The cell style takes the chip's position and the
                                                // row length, so the last chip in each row drops its
                                                // right gap.
                                                return _cE("view", _uM("key" to "${chip.mode}-${chip.code}", "class" to "disc-theme-cell", "style" to _nS(themeCellStyleAt(idx, rowItem.tags.length)), "onClick" to fun(){
                                                    onThemeTap(chip)
                                                }
                                                ), _uA(
                                                    _cE("view", _uM("class" to "disc-theme-chip", "style" to _nS(cardStyle.value)), _uA(
                                                        _cE("view", _uM("class" to "disc-theme-icon-tile", "style" to _nS(themeIconTileStyle(chip))), _uA(
                                                            _cE("image", _uM("class" to "disc-theme-icon", "src" to themeIconSrc(chip), "mode" to "aspectFit"), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        ), 4),
                                                        _cE("text", _uM("class" to "disc-theme-label", "max-lines" to 1, "style" to _nS(themeLabelStyle.value)), _tD(chip.label), 5)
                                                    ), 4)
                                                ), 12, _uA(
                                                    "onClick"
                                                ))
                                            }
), 128)
                                        ))
                                    }
), 128)
                                ), 4)
                            ), 40, _uA(
                                "refresher-triggered"
                            ))
                        )),
                        _cE("swiper-item", _uM("class" to "disc-pane"), _uA(
                            _cE("view", _uM("class" to "disc-inst-pane"), _uA(
                                _cE("scroll-view", _uM("direction" to "horizontal", "class" to "disc-filter-scroll", "show-scrollbar" to false), _uA(
                                    _cE("view", _uM("class" to "disc-filter-row"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(filterTabs, fun(tab, __key, __index, _cached): Any {
                                            // Filter chips are keyed by list position, and each
                                            // tap passes the tab's value to onFilterTab.
                                            return _cE("view", _uM("key" to __key, "class" to "disc-filter-chip", "style" to _nS(filterChipStyle(tab.value)), "onClick" to fun(){
                                                onFilterTab(tab.value)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "disc-filter-chip-text", "style" to _nS(filterChipTextStyle(tab.value))), _tD(tab.label), 5)
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        }
), 64)
                                    ))
                                )),
                                _cE("scroll-view", _uM("direction" to "vertical", "class" to "disc-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to instRefreshing.value, "onRefresherrefresh" to onInstRefresh, "onScrolltolower" to loadMoreInst), _uA(
                                    _cE("view", _uM("class" to "disc-content", "style" to _nS(footerTabHolderStyle.value)), _uA(
                                        _cE("view", _uM("class" to "disc-section-head"), _uA(
                                            _cE("view", _uM("class" to "disc-head-bar", "style" to _nS(sectionBarStyle.value)), null, 4),
                                            _cE("text", _uM("class" to "disc-head-title", "style" to _nS(headerTitleStyle.value)), "\u5408\u4f5c\u673a\u6784", 4)
                                        )),
                                        if (isTrue(instLoading.value && numberEquals(instList.value.length, 0))) {
                                            // Shown while the list is empty and a load is running,
                                            // which is the state right after a reset.
                                            _cE("view", _uM("key" to 0, "class" to "disc-state"), _uA(
                                                _cE("text", _uM("class" to "disc-state-text", "style" to _nS(searchPlaceholderStyle.value)), "\u52a0\u8f7d\u4e2d\u2026", 4)
                                            ))
                                        } else if (numberEquals(instList.value.length, 0)) {
                                            // Shown once a load has ended with no items, and also
                                            // before the first load while the list is still empty.
                                            _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "\u6682\u65e0\u673a\u6784"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE(Fragment, null, RenderHelpers.renderList(instantGridRows.value, fun(rowItem, ri, __index, _cached): Any {
                                            return _cE("view", _uM("key" to "ir-${ri.toString(10)}", "class" to "disc-theme-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(rowItem.items, fun(item, idx, __index, _cached): Any {
                                                    // Institution cells are keyed by id, so ids must be
                                                    // unique across pages for cells to update correctly.
                                                    return _cE("view", _uM("key" to item.id, "class" to "disc-theme-cell", "style" to _nS(themeCellStyleAt(idx, rowItem.items.length)), "onClick" to fun(){
                                                        goInstitutionHome(item)
                                                    }
                                                    ), _uA(
                                                        _cE("view", _uM("class" to "disc-theme-chip disc-inst-chip", "style" to _nS(cardStyle.value)), _uA(
                                                            _cE("view", _uM("class" to "disc-theme-icon-tile", "style" to _nS(instIconTileStyle(item))), _uA(
                                                                if (item.imageUrl.length > 0) {
                                                                    // A non-empty imageUrl fills the tile with the
                                                                    // institution image; otherwise a building icon is
                                                                    // drawn on the category-colored tile.
                                                                    _cE("image", _uM("key" to 0, "class" to "disc-inst-tile-img", "src" to item.imageUrl, "mode" to "aspectFill"), null, 8, _uA(
                                                                        "src"
                                                                    ))
                                                                } else {
                                                                    _cE("image", _uM("key" to 1, "class" to "disc-theme-icon", "src" to "/static/pixso-home/building.svg", "mode" to "aspectFit"))
                                                                }
                                                            ), 4),
                                                            _cE("text", _uM("class" to "disc-theme-label", "max-lines" to 1, "style" to _nS(themeLabelStyle.value)), _tD(item.name), 5),
                                                            _cE("text", _uM("class" to "disc-inst-chip-meta", "max-lines" to 1, "style" to _nS(searchPlaceholderStyle.value)), _tD(instMetaLabel(item)), 5)
                                                        ), 4)
                                                    ), 12, _uA(
                                                        "onClick"
                                                    ))
                                                }
), 128)
                                            ))
                                        }
), 128),
                                        if (isTrue(instLoading.value && instList.value.length > 0)) {
                                            // When items are already listed, the footer shows
                                            // "loading more" during a load, or "no more" once the
                                            // list is exhausted.
                                            _cE("view", _uM("key" to 2, "class" to "disc-state"), _uA(
                                                _cE("text", _uM("class" to "disc-state-text", "style" to _nS(searchPlaceholderStyle.value)), "\u52a0\u8f7d\u66f4\u591a\u2026", 4)
                                            ))
                                        } else if (isTrue(!showInstLoadMore.value && instList.value.length > 0)) {
                                            _cE("view", _uM("key" to 3, "class" to "disc-state"), _uA(
                                                _cE("text", _uM("class" to "disc-state-text", "style" to _nS(searchPlaceholderStyle.value)), "\u6ca1\u6709\u66f4\u591a\u4e86", 4)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4)
                                ), 40, _uA(
                                    "refresher-triggered"
                                ))
                            ))
                        ))
                    ), 44, _uA(
                        "current"
                    )),
                    _cV(_component_HomePixsoTabBar, _uM("active-id" to "category"))
                ), 4)
            }
        }
        /**
         * Built the first time it is read, by normalizing the single styles0 table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so every read builds a new map; the lazy styles value reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Several numbers here match the layout math above: disc-content's 16px side
                // padding gives the 32 in themeCellWidthPx. The tab strip's minimum height of 44
                // plus 4 of padding, and the search strip's 4 + 44 + 12, give CHROME_BODY_HEIGHT =
                // 108.
                return _uM("disc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "disc-chrome" to _pS(_uM("width" to "100%", "flexShrink" to 0)), "disc-sub-swiper" to _pS(_uM("width" to "100%")), "disc-pane" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "disc-tab-strip" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 4, "minHeight" to 44)), "disc-tab" to _pS(_uM("marginRight" to 24, "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "disc-tab-text" to _pS(_uM("fontSize" to 14, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "disc-tab-text--active" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "disc-tab-underline" to _pS(_uM("width" to 24, "height" to 3, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 4)), "disc-search-strip" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 4, "paddingBottom" to 12)), "disc-search-box" to _pS(_uM("height" to 44, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 16, "paddingRight" to 16)), "disc-search-icon" to _pS(_uM("width" to 18, "height" to 18, "marginRight" to 10)), "disc-search-placeholder" to _pS(_uM("fontSize" to 14, "fontWeight" to 400, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "disc-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "disc-inst-pane" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "disc-content" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16)), "disc-section-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 4, "marginBottom" to 14)), "disc-head-bar" to _pS(_uM("width" to 3, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 6)), "disc-head-title" to _pS(_uM("fontSize" to 16, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "disc-theme-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "disc-theme-chip" to _pS(_uM("minHeight" to 92, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 14, "paddingBottom" to 12, "paddingLeft" to 8, "paddingRight" to 8)), "disc-theme-icon-tile" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 8)), "disc-theme-icon" to _pS(_uM("width" to 22, "height" to 22)), "disc-theme-label" to _pS(_uM("fontSize" to 13, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "textAlign" to "center", "textOverflow" to "ellipsis", "width" to "100%")), "disc-filter-scroll" to _pS(_uM("height" to 48)), "disc-filter-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 48, "paddingLeft" to 16, "paddingRight" to 16)), "disc-filter-chip" to _pS(_uM("paddingTop" to 6, "paddingBottom" to 6, "paddingLeft" to 16, "paddingRight" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8, "flexShrink" to 0)), "disc-filter-chip-text" to _pS(_uM("fontSize" to 13)), "disc-inst-chip" to _pS(_uM("minHeight" to 108, "paddingBottom" to 10)), "disc-inst-tile-img" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "disc-inst-chip-meta" to _pS(_uM("fontSize" to 10, "marginTop" to 4, "textAlign" to "center", "textOverflow" to "ellipsis", "width" to "100%")), "disc-state" to _pS(_uM("paddingTop" to 28, "paddingBottom" to 20, "alignItems" to "center")), "disc-state-text" to _pS(_uM("fontSize" to 13)))
            }
        /**
         * The page declares no props, emits, injections or local components. Its child components
         * are resolved by name inside the render closure.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
