/*
 * Runs a product search page: the user types a keyword, picks one of three tabs, and sees product
 * cards loaded page by page from getGoodsLists, with pull-to-refresh and load-more on scroll. All
 * state lives in refs created inside setup. The handlers onSearch, switchTab, onLoadMore and
 * onRefresh first reset or advance the page, rows and total, then hand off to fetchResults, the
 * one function that issues requests. A sequence counter that these handlers and clearKeyword share
 * makes any older response be ignored once a newer page-1 load starts or the keyword is cleared.
 * Only the goods tab sends requests. The render function reads the same refs to choose between
 * tip, skeleton, grid and footer.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page component for the search screen; all of its behaviour is built by the setup closure in the
 * companion, and the class itself only forwards construction to Page.
 */
open class GenPagesSearchIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state, handlers and lifecycle hooks
         * as locals, and returns the render function that closes over them. The handlers therefore
         * share state through captured locals rather than through class fields.
         */
        var setup: (__props: GenPagesSearchIndex) -> Any? = fun(__props): Any? {
            // The !! throws if no component instance is current, so this closure must only run
            // while the framework is setting up this page.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSearchIndex
            val _cache = __ins.renderCache
            // Page size sent with every goods request. hasMore compares loaded rows with the
            // server total, so a different size changes only how many requests a full list takes.
            val HOME_ROW_PAGE_SIZE: Number = 10
            // The value strings must match the literals that fetchResults and emptyText test
            // ("goods") and the whitelist in onLoad; the labels are only displayed.
            val SEARCH_TABS = _uA<SearchTabItem>(SearchTabItem(value = "goods", label = "商品"), SearchTabItem(value = "institution", label = "机构"), SearchTabItem(value = "article", label = "文章"))
            val themeTokens = useThemeTokens()
            // Seeded from the cached status bar height, and copied again in onMounted.
            val statusBarPaddingPx = ref(cachedStatusBarHeight)
            val keyword = ref("")
            val activeTab = ref("goods")
            // Stays false until a non-empty search runs. While false the page shows only the start
            // tip, and load-more and refresh do nothing.
            val hasSearched = ref(false)
            // True while a request that is still current runs. It blocks load-more, and
            // fetchResults drops appends while it is set; the render uses it for the skeleton and
            // the footer text.
            val listLoading = ref(false)
            val refreshing = ref(false)
            val searchResults = ref<UTSArray<HomeProductRow>>(UTSArray<HomeProductRow>())
            // 1-based page index. Handlers set it before calling fetchResults, which reads it to
            // choose between replacing and appending rows.
            val currentPage = ref<Number>(1)
            val total = ref<Number>(0)
            // True while fewer rows are loaded than the server reported. For example, a total of
            // 25 with 10 rows loaded gives true; after three pages (25 rows) it gives false, and
            // with total 0 and no rows it is false.
            val hasMore = computed<Boolean>(fun(): Boolean {
                return (searchResults.value.length < total.value)
            }
            ) // end computed
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgPage)
            }
            ) // end computed
            // Top padding is the status bar height plus HEADER_PAD_BELOW_STATUS, written in base
            // 10 with a px suffix, so the bar clears the status area.
            val barStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("paddingTop" to "${(statusBarPaddingPx.value + HEADER_PAD_BELOW_STATUS).toString(10)}px", "backgroundColor" to themeTokens.value.bgCard, "borderBottomColor" to themeTokens.value.borderCard)
            }
            ) // end computed
            val inputWrapStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgSoft, "borderColor" to themeTokens.value.borderCard)
            }
            ) // end computed
            val keywordTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            ) // end computed
            val mutedTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textSoft)
            }
            ) // end computed
            val elevatedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            ) // end computed
            val actionStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.primary)
            }
            ) // end computed
            val keywordTagStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgSoft, "borderColor" to themeTokens.value.borderCard)
            }
            ) // end computed
            // Plain function rather than computed because it takes the tab value, but it still
            // reads activeTab and the theme, so a render that calls it updates when either
            // changes.
            val typeTabStyle = fun(type: String): UTSJSONObject {
                return if (activeTab.value == type) _uO("backgroundColor" to themeTokens.value.primary) else _uO("backgroundColor" to themeTokens.value.bgSoft)
            }

            val typeTabTextStyle = fun(type: String): UTSJSONObject {
                return if (activeTab.value == type) _uO("color" to themeTokens.value.textInverse) else _uO("color" to themeTokens.value.textSoft)
            }

            // Only the goods tab gets the not-found message; every other tab shows a separate
            // message, matching fetchResults, which never requests data for those tabs.
            val emptyText = computed<String>(fun(): String {
                if (activeTab.value == "goods") {
                    return "没有找到相关商品"
                }
                return "该类型搜索功能开发中"
            }
            ) // end computed
            // Prefixes by kind and appends the grid index, so rows sharing an id still get
            // distinct keys. A package row with packageId 7 at index 3 gives "pkg-7-3"; a goods
            // row with goodsId 42 at index 0 gives "g-42-0".
            val rowKey = fun(row: HomeProductRow, gridIndex: Number): String {
                if (row.hotKind == "package") {
                    return "pkg-${row.packageId.toString(10)}-${gridIndex.toString(10)}"
                }
                return "g-${row.goodsId.toString(10)}-${gridIndex.toString(10)}"
            }

            // Keeps the ref in step with the input box and falls back to an empty string when the
            // event carries no value; no search starts here.
            fun onInput(e: UniInputEvent) {
                keyword.value = "${e.detail.value ?: ""}"
            }
            // Incremented at the start of each load and by each clear. A response or error handler
            // acts only if its captured number still equals this, so the newest load wins.
            var fetchSeq = 0
            // Keyword of the last page-1 load. Later pages reuse it, so editing the box after a
            // search does not change what further pages fetch.
            var searchedKeyword = ""
            // Loads currentPage for activeTab and either replaces the rows (page 1) or appends to
            // them. Callers must set currentPage, and reset rows and total for page 1, before
            // calling.
            fun fetchResults(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // An append made while another load is in flight is dropped. A page-1 load
                    // replaces any load in flight, whose response is then ignored.
                    if (listLoading.value && !numberEquals(currentPage.value, 1)) {
                        return@wrapUTSPromise
                    }
                    // Page 1 reads the box afresh; later pages use the keyword the list was built
                    // from.
                    val kw = if (numberEquals(currentPage.value, 1)) keyword.value.trim() else searchedKeyword
                    // An empty keyword returns before the sequence or loading flag is touched, so
                    // nothing in flight is cancelled by this call.
                    if (kw.length == 0) {
                        return@wrapUTSPromise
                    }
                    searchedKeyword = kw
                    // Claims a new sequence number; any load still in flight now fails the seq
                    // checks below and leaves state alone.
                    fetchSeq = fetchSeq + 1
                    val seq = fetchSeq
                    listLoading.value = true
                    try {
                        if (activeTab.value == "goods") {
                            // Request carries page, page size and keyword.
                            val payload = await(getGoodsLists(GoodsListsParams(currentPage.value, HOME_ROW_PAGE_SIZE, kw)))
                            // A newer load or a clear started while this request was pending, so
                            // its rows must not overwrite the newer state.
                            if (seq != fetchSeq) {
                                return@wrapUTSPromise
                            }
                            if (numberEquals(currentPage.value, 1)) {
                                searchResults.value = payload.list
                            } else {
                                // Builds a new array of old rows followed by the new page and
                                // assigns it, so the ref gets a new value rather than an in-place
                                // change. For example, 10 existing rows plus a page of 10 gives
                                // 20.
                                val merged = UTSArray<HomeProductRow>()
                                run {
                                    var _i = 0
                                    while(_i < searchResults.value.length){
                                        merged.push(searchResults.value[_i])
                                        _i++
                                    }
                                }
                                run {
                                    var _i = 0
                                    while(_i < payload.list.length){
                                        merged.push(payload.list[_i])
                                        _i++
                                    }
                                }
                                searchResults.value = merged
                            }
                            // Total comes from the latest response on every page, and hasMore
                            // compares against it.
                            total.value = payload.total
                        } else {
                            // Non-goods tabs send no request: page 1 is emptied with total 0, so
                            // hasMore is false and no load-more follows.
                            if (numberEquals(currentPage.value, 1)) {
                                searchResults.value = UTSArray<HomeProductRow>()
                                total.value = 0
                            }
                        }
                    }
                     catch (e: Exception) {
                        // A failure on page 1 clears the results. A failure on a later page keeps
                        // the rows and total already shown, and steps the page back for a retry.
                        if (seq != fetchSeq) {
                            return@wrapUTSPromise
                        }
                        // Only the current load shows the failure toast; superseded loads return
                        // silently above.
                        showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                        if (numberEquals(currentPage.value, 1)) {
                            searchResults.value = UTSArray<HomeProductRow>()
                            total.value = 0
                        } else {
                            // If page 3 fails, currentPage goes back to 2 and the next scroll to
                            // the bottom asks for page 3 again.
                            currentPage.value = currentPage.value - 1
                        }
                    } finally {
                        // This runs on success, failure and early exit from the try, so the
                        // loading flag is released by the latest load.
                        if (seq == fetchSeq) {
                            listLoading.value = false
                        }
                    }
                }
            }

            // Selecting the active tab again does nothing. Any other tab starts from an empty page
            // 1 and searches at once if the box holds non-blank text. The returned promise is not
            // awaited.
            fun switchTab(type: String) {
                if (activeTab.value == type) {
                    return
                }
                activeTab.value = type
                currentPage.value = 1
                searchResults.value = UTSArray<HomeProductRow>()
                total.value = 0
                if (keyword.value.trim().length > 0) {
                    // Set here as well so a tab switch with typed text shows results even if the
                    // user never pressed search.
                    hasSearched.value = true
                    fetchResults()
                }
            }
            // Confirm handler of the input. A blank keyword resets the page to the start tip;
            // otherwise it starts a fresh page-1 search for the active tab.
            fun onSearch(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    val kw = keyword.value.trim()
                    if (kw.length == 0) {
                        // Bumping the sequence makes an in-flight load skip its finally block, so
                        // the loading flag is cleared here directly.
                        fetchSeq = fetchSeq + 1
                        listLoading.value = false
                        hasSearched.value = false
                        searchResults.value = UTSArray<HomeProductRow>()
                        total.value = 0
                        return@wrapUTSPromise
                    }
                    hasSearched.value = true
                    // Resetting before the fetch makes fetchResults take the replace path and
                    // re-read the trimmed keyword.
                    currentPage.value = 1
                    searchResults.value = UTSArray<HomeProductRow>()
                    total.value = 0
                    await(fetchResults())
                }
            }
            // Scroll-to-bottom handler. It advances one page only when more rows exist, nothing is
            // loading or refreshing, and a search has run.
            fun onLoadMore(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (!hasMore.value || listLoading.value || refreshing.value) {
                        return@wrapUTSPromise
                    }
                    if (!hasSearched.value) {
                        return@wrapUTSPromise
                    }
                    // The page is advanced before fetching. On failure fetchResults steps it back,
                    // keeping currentPage equal to the pages actually shown.
                    currentPage.value = currentPage.value + 1
                    await(fetchResults())
                }
            }
            // Pull-to-refresh handler: reloads page 1 of the current search while holding
            // refreshing true, which the scroll view's refresher-triggered prop reflects.
            fun onRefresh(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (refreshing.value || !hasSearched.value) {
                        // Also set false on early exit, so a pull made before any search, or
                        // during a refresh, does not leave the refresher indicator shown.
                        refreshing.value = false
                        return@wrapUTSPromise
                    }
                    refreshing.value = true
                    currentPage.value = 1
                    searchResults.value = UTSArray<HomeProductRow>()
                    total.value = 0
                    // The finally clears refreshing even if the fetch throws; load-more is blocked
                    // until then.
                    try {
                        await(fetchResults())
                    } finally{
                        refreshing.value = false
                    }
                }
            }
            // Close action on the keyword tag. It cancels any pending load, like a blank search,
            // then empties the box and returns to the start tip.
            fun clearKeyword() {
                fetchSeq = fetchSeq + 1
                listLoading.value = false
                keyword.value = ""
                searchResults.value = UTSArray<HomeProductRow>()
                total.value = 0
                hasSearched.value = false
                currentPage.value = 1
            }

            // Clears the search state before leaving through navigateBackOrHome.
            fun onCancel() {
                keyword.value = ""
                searchResults.value = UTSArray<HomeProductRow>()
                total.value = 0
                hasSearched.value = false
                currentPage.value = 1
                navigateBackOrHome()
            }

            // Package rows with a positive packageId open the package page. Every other row opens
            // the product page by goodsId, or by id when goodsId is not positive; a row where
            // neither is positive does nothing.
            fun goDetail(row: HomeProductRow) {
                // A package row whose packageId is 0 or less falls through to the product path
                // below.
                if (row.hotKind == "package" && row.packageId > 0) {
                    navigateTo(NavigateToOptions(url = "/pages/package/detail?id=${row.packageId.toString(10)}"))
                    return
                }
                var goodsId = row.goodsId
                if (goodsId <= 0) {
                    goodsId = row.id
                }
                if (goodsId <= 0) {
                    return
                }
                // Example: goodsId 0, id 15, fromMarket true gives
                // "/pages/product/detail?id=15&posid1=1&market=1".
                val marketQs = if (row.fromMarket) "&market=1" else ""
                navigateTo(NavigateToOptions(url = "/pages/product/detail?id=${goodsId.toString(10)}&posid1=1${marketQs}"))
            }

            // Reads optional launch parameters: q seeds the box and starts a search, and type
            // selects a tab.
            onLoad(fun(options: OnLoadOptions){
                val q = options["q"]
                if (q != null) {
                    // The value is stringified and trimmed before decoding; a result that is still
                    // empty starts no search.
                    val decoded = safeDecodeURIComponent("${q}".trim())
                    if (decoded.length > 0) {
                        keyword.value = decoded
                        // Not awaited, so the type handling below runs without waiting for the
                        // load.
                        onSearch()
                    }
                }
                val queryType = options["type"]
                if (queryType != null) {
                    val tab = "${queryType}".trim()
                    // Only the three known tab values are accepted; anything else leaves the
                    // default goods tab.
                    if (tab == "goods" || tab == "institution" || tab == "article") {
                        activeTab.value = tab
                    }
                }
            }
            ) // end onLoad
            // Copies the cached height again at mount, so the bar padding uses whatever value it
            // holds by then.
            onMounted(fun(){
                statusBarPaddingPx.value = cachedStatusBarHeight
            }
            ) // end onMounted
            // Render function, rebuilt on each reactive change; every branch reads the refs above.
            return fun(): Any? {
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_ProductCard = resolveEasyComponent("ProductCard", GenComponentsUiProductCardClass)
                return _cE("view", _uM("class" to "search-page", "style" to _nS(pageStyle.value)), _uA(
                    _cE("view", _uM("class" to "search-bar-wrap", "style" to _nS(barStyle.value)), _uA(
                        _cE("view", _uM("class" to "search-row"), _uA(
                            _cE("view", _uM("class" to "search-input-wrap", "style" to _nS(inputWrapStyle.value)), _uA(
                                _cV(_component_AppIcon, _uM("name" to "magnifying-glass", "size" to 18, "color" to unref(themeTokens).textSoft, "no-margin" to true), null, 8, _uA(
                                    "color"
                                )),
                                _cE("input", _uM("class" to "search-input", "type" to "text", "confirm-type" to "search", "placeholder" to "搜索商品、机构、品类", "value" to keyword.value, "onInput" to ::onInput, "onConfirm" to ::onSearch), null, 40, _uA(
                                    "value"
                                ))
                            ), 4),
                            _cE("text", _uM("class" to "search-action", "style" to _nS(actionStyle.value), "onClick" to ::onCancel), "取消", 4)
                        ))
                    ), 4),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "search-result-scroll", "show-scrollbar" to false, "lower-threshold" to 80, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to ::onRefresh, "onScrolltolower" to ::onLoadMore), _uA(
                        if (isTrue(!hasSearched.value)) {
                            // Shown until a search runs, and after a blank search or a clear.
                            _cE("view", _uM("key" to 0, "class" to "search-tip"), _uA(
                                _cE("text", _uM("class" to "search-tip-text", "style" to _nS(mutedTextStyle.value)), "输入关键词开始搜索", 4)
                            ))
                        } else {
                            _cE("view", _uM("key" to 1), _uA(
                                if (keyword.value.length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "search-keyword-row"), _uA(
                                        _cE("view", _uM("class" to "search-keyword-tag", "style" to _nS(keywordTagStyle.value)), _uA(
                                            _cE("text", _uM("class" to "search-keyword-text", "style" to _nS(keywordTextStyle.value)), "搜索: \"${_tD(keyword.value)}\"", 5),
                                            _cE("text", _uM("class" to "search-keyword-close", "style" to _nS(mutedTextStyle.value), "onClick" to ::clearKeyword), "✕", 4)
                                        ), 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "search-type-tabs"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(SEARCH_TABS, fun(tab, tabIndex, _cached, _isOnce): Any {
                                        // One pill per entry of SEARCH_TABS, keyed by its value; a
                                        // click goes through switchTab, which ignores the active
                                        // tab.
                                        return _cE("view", _uM("key" to tab.value, "class" to "search-type-tab", "style" to _nS(typeTabStyle(tab.value)), "onClick" to fun(){
                                            switchTab(tab.value)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "search-type-tab-text", "style" to _nS(typeTabTextStyle(tab.value))), _tD(tab.label), 5)
                                        ), 12, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64)
                                )),
                                if (isTrue(listLoading.value && numberEquals(searchResults.value.length, 0))) {
                                    // Skeleton only while loading with no rows yet, which covers a
                                    // first load, a tab switch and a refresh. Later pages keep the
                                    // grid and show the footer instead.
                                    _cE("view", _uM("key" to 1, "class" to "search-skeleton"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(3, fun(_, skIndex, _cached, _isOnce): Any {
                                            // Three fixed rows of two placeholder cards each.
                                            return _cE("view", _uM("class" to "search-sk-row", "key" to "ssk-${skIndex.toString(10)}"), _uA(
                                                _cE("view", _uM("class" to "search-sk-card", "style" to _nS(elevatedStyle.value)), null, 4),
                                                _cE("view", _uM("class" to "search-sk-card", "style" to _nS(elevatedStyle.value)), null, 4)
                                            ))
                                        }
                                        ), 64)
                                    ))
                                } else {
                                    // Count, grid or empty message, and footer, shown once a load
                                    // has finished or whenever rows exist.
                                    _cE("view", _uM("key" to 2), _uA(
                                        _cE("view", _uM("class" to "search-count-row"), _uA(
                                            _cE("text", _uM("class" to "search-count-text", "style" to _nS(mutedTextStyle.value)), "找到 ${_tD(total.value)} 个相关结果", 5)
                                        )),
                                        if (searchResults.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "search-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(searchResults.value, fun(row, rowIndex, _cached, _isOnce): Any {
                                                    // product-id applies the same goodsId-then-id
                                                    // fallback as goDetail, and the package tag is shown
                                                    // only for package rows.
                                                    return _cV(_component_ProductCard, _uM("key" to rowKey(row, rowIndex), "product-id" to (if (row.goodsId > 0) row.goodsId else row.id), "name" to row.name, "image-url" to row.imageUrl, "price-cents" to row.priceCents, "institution" to row.institution, "show-tag" to (row.hotKind == "package"), "tag-text" to "权益包", "onClick" to fun(){
                                                        goDetail(row)
                                                    }
                                                    ), null, 8, _uA(
                                                        "product-id",
                                                        "name",
                                                        "image-url",
                                                        "price-cents",
                                                        "institution",
                                                        "show-tag",
                                                        "onClick"
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        } else {
                                            // The tab-dependent empty message from emptyText.
                                            _cE("view", _uM("key" to 1, "class" to "search-tip"), _uA(
                                                _cE("text", _uM("class" to "search-tip-text", "style" to _nS(mutedTextStyle.value)), _tD(emptyText.value), 5)
                                            ))
                                        },
                                        if (isTrue(listLoading.value && searchResults.value.length > 0)) {
                                            _cE("view", _uM("key" to 2, "class" to "search-foot"), _uA(
                                                _cE("text", _uM("class" to "search-foot-text", "style" to _nS(mutedTextStyle.value)), "加载中…", 4)
                                            ))
                                        } else if (isTrue(!hasMore.value && searchResults.value.length > 0)) {
                                            _cE("view", _uM("key" to 3, "class" to "search-foot"), _uA(
                                                _cE("text", _uM("class" to "search-foot-text", "style" to _nS(mutedTextStyle.value)), "没有更多了", 4)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                }
                            ))
                        }
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 4)
            }
        }
        /**
         * Style sheet built once on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Getter that builds a new map on each read; it is read by styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "search-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "search-skeleton" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)),
                    "search-sk-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)),
                    "search-sk-card" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 220, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)),
                    "search-bar-wrap" to _pS(_uM("paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid")),
                    "search-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "search-input-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 14, "paddingBottom" to 8, "paddingLeft" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 12)),
                    "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "marginLeft" to 8)),
                    "search-action" to _pS(_uM("fontSize" to 14, "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4)),
                    "search-result-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "search-tip" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")),
                    "search-tip-text" to _pS(_uM("fontSize" to 14)),
                    "search-keyword-row" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)),
                    "search-keyword-tag" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "alignSelf" to "flex-start", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")),
                    "search-keyword-text" to _pS(_uM("fontSize" to 13, "marginRight" to 8)),
                    "search-keyword-close" to _pS(_uM("fontSize" to 14)),
                    "search-type-tabs" to _pS(_uM("flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)),
                    "search-type-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginRight" to 8)),
                    "search-type-tab-text" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)),
                    "search-count-row" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 4, "paddingLeft" to 16)),
                    "search-count-text" to _pS(_uM("fontSize" to 12)),
                    "search-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "flex-start", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)),
                    "search-foot" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center")),
                    "search-foot-text" to _pS(_uM("fontSize" to 12))
                )
            }
        /**
         * Component options with no props, emits, injections or registered children. AppIcon and
         * ProductCard are resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
