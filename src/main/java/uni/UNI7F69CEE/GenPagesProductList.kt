/*
 * Runs a product list page that shows a grid of product cards in one of several list modes, chosen
 * once in onLoad from the route query (discover, theme, sub, latest, hot, catalog or channel).
 * onShow then calls loadList to fetch page one, scrolling to the bottom calls loadMore to append
 * the next page, and pull-to-refresh calls onRefresh. A horizontal row of filter tags narrows the
 * visible rows, either by asking the server for one subcategory or by matching keywords locally in
 * currentFilterRows. The list loaders share the loading, hasMore and currentPage refs and a
 * request sequence number, so a response that arrives after a newer loadList has started is
 * dropped.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose state, loaders and render function are all built inside the companion's
 * setup closure.
 */
open class GenPagesProductList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds all per-page state as refs captured by the closures below, registers the onLoad
         * and onShow hooks, and returns the render function. Mode fields such as listMode,
         * channelId and catalogShortcut are written only in onLoad, and the loaders read them on
         * later calls.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProductList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProductList
            val _cache = __ins.renderCache
            // Produces the theme tag list: an "all" tag first, then one "keyword" tag per
            // THEME_TAG_DEFS entry, carrying that entry's comma-separated keyword string. The
            // result is built once, stored in array and reused by every mode that has no catalog
            // tags.
            fun buildThemeFilterTags(): UTSArray<TagDef> {
                val tags = _uA(
                    TagDef("all", "全部主题", "all", "", "")
                )
                var i: Number = 0
                while (i < THEME_TAG_DEFS.length) {
                    val def = THEME_TAG_DEFS[i]
                    tags.push(TagDef(def.code, def.label, "keyword", "", def.keywords))
                    i++
                }
                return tags
            }
            val array = buildThemeFilterTags()
            // Tags shown in the horizontal filter row. An empty list hides the row, as happens in
            // discover and sub modes.
            val filterTags = ref(UTSArray<TagDef>())
            // Key of the selected filter tag. The value "all" turns off local filtering in
            // currentFilterRows.
            val activeTag = ref("all")
            // Subcategory that the current product list was fetched with. currentFilterRows
            // compares it with the selected tag's subCategory to decide whether the rows still
            // need local filtering.
            val activeSubCategory = ref("")
            val pageTitle = ref("商品列表")
            // Empty string until onLoad recognises a mode. With no mode and no channel id,
            // loadList finds no branch to run and shows an empty list.
            val listMode = ref("")
            val discoverTag = ref("")
            val themeModeCode = ref("")
            val catalogShortcut = ref("")
            val catalogChannelId = ref<Number>(0)
            val channelId = ref<Number>(0)
            val subModeCode = ref("")
            val products = ref(UTSArray<HomeProductRow>())
            val loading = ref(true)
            val loadingMore = ref(false)
            val refreshing = ref(false)
            val hasMore = ref(false)
            val currentPage = ref<Number>(1)
            val themeTokens = useThemeTokens()
            // Card layout is computed once from the cached window width and is not recomputed
            // afterwards. Its columns value drives both the grid chunking and the compact flag.
            val cardLayout = ref(computeHomePixsoCardLayout(getCachedWindowWidth()))
            // Cards switch to compact rendering when three or more fit in one row.
            val compactCards = computed(fun(): Boolean {
                return cardLayout.value.columns >= 3
            }
            )
            // Bottom spacer height is the safe-area inset plus 16 px. For example, an inset of 34
            // gives "50px" at the tail of the scroll view.
            val safeAreaBottom = getCachedSafeAreaBottom()
            val bottomSpacerStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to (safeAreaBottom + 16).toString(10) + "px")
            }
            )
            // Linear search by key that returns the first tag with a match, or null when the key
            // is not in the current tag list.
            fun findFilterTag(key: String): TagDef? {
                val tags = filterTags.value
                var i: Number = 0
                while (i < tags.length) {
                    if (tags[i].key == key) {
                        return tags[i]
                    }
                    i++
                }
                return null
            }
            // Rows actually displayed. Starting from the loaded products, it applies the selected
            // tag's rule. A "sub" tag keeps rows whose trimmed subCategory equals the tag's. A
            // "keyword" tag keeps rows whose combined name, institution, category and subcategory
            // text matches. Any other case returns the rows unchanged, including "all", an unknown
            // key, or a sub tag that the list was already fetched with.
            val currentFilterRows = computed(fun(): UTSArray<HomeProductRow> {
                val rows = products.value
                val key = activeTag.value
                if (key != "all") {
                    val def = findFilterTag(key)
                    if (def != null) {
                        if (def.mode == "sub") {
                            val sub = def.subCategory.trim()
                            // Local sub filtering runs only while the list was loaded for a
                            // different subcategory. After onTag stores the tag's sub in
                            // activeSubCategory and loadList refetches with it, the check fails
                            // and the server-filtered rows pass through as they are.
                            if (sub.length != 0 && activeSubCategory.value != sub) {
                                val filtered = UTSArray<HomeProductRow>()
                                var i: Number = 0
                                while (i < rows.length) {
                                    val row = rows[i]
                                    if (row.subCategory.trim() == sub) {
                                        filtered.push(row)
                                    }
                                    i++
                                }
                                return filtered
                            }
                        } else if (def.mode == "keyword") {
                            // A row matches a keyword tag if textMatchesTheme accepts the tag key
                            // or its first keyword. Failing that, it matches if any non-empty
                            // trimmed keyword occurs as a plain substring of the text. Each row is
                            // pushed at most once, because the inner loop breaks on the first hit.
                            val filtered = UTSArray<HomeProductRow>()
                            var i: Number = 0
                            while (i < rows.length) {
                                val row = rows[i]
                                val text = row.name + " " + row.institution + " " + row.category + " " + row.subCategory
                                if (textMatchesTheme(text, def.key) || textMatchesTheme(text, def.keywords.split(",")[0])) {
                                    filtered.push(row)
                                } else {
                                    val keywords = def.keywords.split(",")
                                    var j: Number = 0
                                    while (j < keywords.length) {
                                        val keyword = keywords[j].trim()
                                        if (keyword.length > 0 && text.indexOf(keyword) >= 0) {
                                            filtered.push(row)
                                            break
                                        }
                                        j++
                                    }
                                }
                                i++
                            }
                            return filtered
                        }
                    }
                }
                return rows
            }
            )
            // Groups the visible rows into grid rows of `columns` cards each
            val productRows = computed(fun(): UTSArray<UTSArray<HomeProductRow>> {
                val arr = currentFilterRows.value
                val columns = cardLayout.value.columns
                val rows = UTSArray<UTSArray<HomeProductRow>>()
                var i: Number = 0
                while (i < arr.length) {
                    // Chunks the filtered rows into slices of `columns`. For example, 7 rows at 3
                    // columns gives slices of 3, 3 and 1. The last slice may be short, and the
                    // render marks its final cell as the last one.
                    val end = i + columns
                    val row = UTSArray<HomeProductRow>()
                    var j = i
                    while (j < end && j < arr.length) {
                        row.push(arr[j])
                        j++
                    }
                    rows.push(row)
                    i = end
                }
                return rows
            }
            )
            // Catalog and channel modes are the only ones whose tags come from server
            // subcategories, and whose tag choice is sent to the server as a subcategory filter.
            fun usesCatalogFilterTags(): Boolean {
                return listMode.value == "catalog" || listMode.value == "channel"
            }
            fun isDiscoverMode(): Boolean {
                return listMode.value == "discover"
            }
            // Adapts a discover row to the shared HomeProductRow shape. Fields that discover rows
            // lack are filled with empty strings, zeros and false, so such rows never take the
            // package or market branches in goProductDetail.
            fun mockDiscoverRowToHome(row: MockDiscoverProductRow): HomeProductRow {
                return HomeProductRow(row.id, row.goodsId, row.name, row.priceCents, row.imageUrl, row.institution, "", 0, false, row.category, row.subCategory, row.salesCount, 0, "", "", "", 0)
            }
            // Catalog tag keys are the subcategory code prefixed with "sub-", so code "tea"
            // becomes key "sub-tea". This prefix is what lets mergeCatalogFilterTags detect
            // duplicates against the fallback tags.
            fun catalogTagFromRow(code: String, label: String): TagDef {
                return TagDef("sub-" + code, label, "sub", code, "")
            }
            fun catalogTagFromFallback(tag: CatalogFilterTag): TagDef {
                return TagDef(tag.key, tag.label, tag.mode, tag.subCategory, tag.keywords)
            }
            // Linear key lookup used to de-duplicate tags while merging.
            fun tagKeyExists(tags: UTSArray<TagDef>, key: String): Boolean {
                var i: Number = 0
                while (i < tags.length) {
                    if (tags[i].key == key) {
                        return true
                    }
                    i++
                }
                return false
            }
            // Builds the catalog tag list in this order: an "all" tag, then every row with a
            // non-empty trimmed code and label, then the fallback tags for the shortcut. A key
            // that is already present is skipped, so a server row with code "tea" wins over a
            // fallback tag keyed "sub-tea". Rows with a blank code or label are dropped.
            fun mergeCatalogFilterTags(rows: UTSArray<ProductSubCategoryRow>, shortcut: String): UTSArray<TagDef> {
                val tags = _uA(
                    TagDef("all", "全部", "all", "", "")
                )
                var i: Number = 0
                while (i < rows.length) {
                    val row = rows[i]
                    val code = row.code.trim()
                    val label = row.label.trim()
                    if (code.length != 0 && label.length != 0) {
                        val key = "sub-" + code
                        if (!tagKeyExists(tags, key)) {
                            tags.push(catalogTagFromRow(code, label))
                        }
                    }
                    i++
                }
                // Fallback tags are appended even when the server returned no rows. This keeps a
                // usable tag row for a catalog shortcut when the request fails.
                val fallbackTags = defaultCatalogFilterTags(shortcut)
                var k: Number = 0
                while (k < fallbackTags.length) {
                    val tag = fallbackTags[k]
                    if (!tagKeyExists(tags, tag.key)) {
                        tags.push(catalogTagFromFallback(tag))
                    }
                    k++
                }
                return tags
            }
            // Fills filterTags for catalog or channel mode. Catalog mode scopes the request by the
            // shortcut's primary category and the catalog channel id, while channel mode scopes it
            // by channelId only. Any embedded mock subcategories are shown first as an immediate
            // list, and the server result then replaces them.
            fun loadCatalogFilterTags(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val primaryCat = if (listMode.value == "catalog") {
                        primaryApiCategoryForHomeCatalog(catalogShortcut.value)
                    } else {
                        ""
                    }
                    val cid: Number = if (listMode.value == "catalog") {
                        catalogChannelId.value
                    } else {
                        channelId.value
                    }
                    val shortcut = if (listMode.value == "catalog") {
                        catalogShortcut.value
                    } else {
                        ""
                    }
                    // In channel mode the shortcut is empty, so no embedded tags are shown and
                    // only the server result can replace the placeholder list.
                    if (shortcut.length > 0) {
                        val mockTags = getEmbeddedMockCatalogSubCategories(shortcut)
                        if (mockTags.length > 0) {
                            filterTags.value = mergeCatalogFilterTags(mockTags, shortcut)
                        }
                    }
                    val query = ProductSubCategoryQuery()
                    if (primaryCat.length > 0) {
                        query.parentCategory = primaryCat
                    }
                    if (cid > 0) {
                        query.channelId = cid
                    }
                    var rows = UTSArray<ProductSubCategoryRow>()
                    // A failed subcategory request is treated as an empty result, so the tag list
                    // still falls back instead of the error reaching the caller.
                    try {
                        rows = await(getPublicProductSubCategories(query))
                    } catch (e: Exception) {
                        rows = UTSArray<ProductSubCategoryRow>()
                    }
                    // With a shortcut, the merged list is always written, because fallback tags
                    // keep it useful when rows is empty. Without a shortcut, the placeholder "all"
                    // list stays unless the server returned rows.
                    if (shortcut.length > 0) {
                        filterTags.value = mergeCatalogFilterTags(rows, shortcut)
                    } else if (rows.length > 0) {
                        filterTags.value = mergeCatalogFilterTags(rows, "")
                    }
                }
                )
            }
            // Called at the end of onLoad. Catalog and channel modes first get a lone "all"
            // placeholder while loadCatalogFilterTags runs unawaited. Every other mode that
            // reaches this point gets the theme tag list.
            fun initFilterTagsForMode() {
                if (usesCatalogFilterTags()) {
                    filterTags.value = _uA(
                        TagDef("all", "全部", "all", "", "")
                    )
                    loadCatalogFilterTags()
                    return
                }
                filterTags.value = array
            }
            // Keeps only the rows whose combined text matches the theme code. An empty code
            // returns the input list itself instead of a copy.
            fun filterRowsByTheme(rows: UTSArray<HomeProductRow>, themeCode: String): UTSArray<HomeProductRow> {
                if (themeCode.length == 0) {
                    return rows
                }
                val filtered = UTSArray<HomeProductRow>()
                var i: Number = 0
                while (i < rows.length) {
                    val row = rows[i]
                    if (textMatchesTheme(row.name + " " + row.institution + " " + row.category + " " + row.subCategory, themeCode)) {
                        filtered.push(row)
                    }
                    i++
                }
                return filtered
            }
            // Theme pages are cut locally out of the latest catalog
            fun loadThemeProductPage(page: Number): UTSPromise<ProductPageResult> {
                return wrapUTSPromise(suspend w@{
                    // Every call refetches up to 120 latest products and slices a page from them,
                    // so pages beyond the size of that pool are always empty.
                    var pool = await(fetchMallLatestCatalog(120))
                    // A selected tag overrides the theme from the route. Only when no tag other
                    // than "all" is selected does themeModeCode decide the theme.
                    val theme = if (activeTag.value.length > 0 && activeTag.value != "all") {
                        activeTag.value
                    } else {
                        themeModeCode.value
                    }
                    if (theme != "all" && theme.length != 0) {
                        pool = filterRowsByTheme(pool, theme)
                    }
                    // Fixed page size of 12. For example, page 2 takes pool indices 12 to 23, and
                    // hasMore is true only if the pool holds more than 24 rows.
                    val pageSize: Number = 12
                    var i = (page - 1) * pageSize
                    val rows = UTSArray<HomeProductRow>()
                    val end = i + pageSize
                    while (i < end && i < pool.length) {
                        rows.push(pool[i])
                        i++
                    }
                    return@w ProductPageResult(rows, end < pool.length)
                }
                )
            }
            // Returns the trimmed subCategory of the selected tag when that tag is a "sub" tag
            // with non-empty text. It returns null for "all", keyword tags and unknown keys, so
            // the server is then queried without a subcategory.
            fun resolveServerSubCategory(): String? {
                val def = findFilterTag(activeTag.value)
                if (def == null) {
                    return null
                }
                if (def.mode != "sub") {
                    return null
                }
                val sub = def.subCategory.trim()
                if (sub.length > 0) {
                    return sub
                }
                return null
            }
            // Incremented by each loadList call. Any awaited response whose captured value no
            // longer equals it is stale and is discarded.
            var listRequestSeq: Number = 0
            // Resets paging and fetches page one for the current mode, replacing products
            // wholesale. Because it claims a new sequence number first, a later call always
            // supersedes an earlier one, including an in-flight loadMore.
            fun loadList(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    listRequestSeq = listRequestSeq + 1
                    val seq = listRequestSeq
                    loading.value = true
                    currentPage.value = 1
                    hasMore.value = false
                    // The subcategory is resolved before the request is awaited, so a tag change
                    // during the await does not alter this request. It causes a new loadList
                    // instead.
                    val serverSub = if (usesCatalogFilterTags()) {
                        resolveServerSubCategory()
                    } else {
                        null
                    }
                    try {
                        var page: ProductPageResult? = null
                        val mode = listMode.value
                        if (mode == "discover") {
                            val discoverPage = await(fetchMockDiscoverProductsPaged(discoverTag.value, 1))
                            val rows = UTSArray<HomeProductRow>()
                            var i: Number = 0
                            while (i < discoverPage.rows.length) {
                                rows.push(mockDiscoverRowToHome(discoverPage.rows[i]))
                                i++
                            }
                            page = ProductPageResult(rows, discoverPage.hasMore)
                        } else if (mode == "theme") {
                            page = await(loadThemeProductPage(1))
                        } else if (mode == "sub") {
                            page = await(fetchProductsBySubCategoryPaged(subModeCode.value, 1))
                        } else if (mode == "latest") {
                            page = await(fetchMallLatestCatalogPaged(1))
                        } else if (mode == "hot") {
                            page = await(fetchMallHotCatalogPaged(1))
                        } else if (channelId.value > 0 && mode == "channel") {
                            page = await(fetchProductsByChannelPaged(channelId.value, 1, serverSub))
                        } else if (mode == "catalog") {
                            page = await(fetchProductsByHomeCatalogPaged(catalogShortcut.value, catalogChannelId.value, 1, serverSub))
                        } else if (channelId.value > 0) {
                            page = await(fetchProductsByChannelPaged(channelId.value, 1, serverSub))
                        }
                        // A newer loadList has started, so this result is dropped and the newer
                        // call's state is left untouched.
                        if (!numberEquals(seq, listRequestSeq)) {
                            return@w
                        }
                        // A null page means no branch matched the mode. The list is cleared and
                        // hasMore stays false.
                        if (page != null) {
                            products.value = page.rows
                            hasMore.value = page.hasMore
                        } else {
                            products.value = UTSArray<HomeProductRow>()
                        }
                    } catch (e: Exception) {
                        // Errors from a superseded request are ignored silently. Only the current
                        // request clears the list and shows the failure toast.
                        if (!numberEquals(seq, listRequestSeq)) {
                            return@w
                        }
                        products.value = UTSArray<HomeProductRow>()
                        uni_showToast(ShowToastOptions(title = "商品列表加载失败", icon = "none"))
                    } finally {
                        // Only the latest request may end the loading state. Otherwise an old
                        // request finishing late would hide the skeleton while the newer one is
                        // still pending.
                        if (numberEquals(seq, listRequestSeq)) {
                            loading.value = false
                        }
                    }
                }
                )
            }
            // Fetches currentPage + 1 for the same mode and appends it. currentPage advances only
            // when the page had rows.
            fun loadMore(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Refuses to run while another append, a first-page load or a refresh is in
                    // progress, or once hasMore is false. This prevents duplicate pages when
                    // scroll-to-lower fires repeatedly.
                    if (loadingMore.value || !hasMore.value || loading.value || refreshing.value) {
                        return@w
                    }
                    loadingMore.value = true
                    // Captures the current sequence without bumping it, so a loadList started
                    // during this append makes its result stale.
                    val seq = listRequestSeq
                    val nextPage = currentPage.value + 1
                    val serverSub = if (usesCatalogFilterTags()) resolveServerSubCategory() else null
                    try {
                        var page: ProductPageResult? = null
                        val mode = listMode.value
                        if (mode == "discover") {
                            val discoverPage = await(fetchMockDiscoverProductsPaged(discoverTag.value, nextPage))
                            // An empty discover page leaves page null, which the check below turns
                            // into hasMore = false.
                            if (discoverPage.rows.length > 0) {
                                val rows = UTSArray<HomeProductRow>()
                                var i: Number = 0
                                while (i < discoverPage.rows.length) {
                                    rows.push(mockDiscoverRowToHome(discoverPage.rows[i]))
                                    i++
                                }
                                page = ProductPageResult(rows, discoverPage.hasMore)
                            }
                        } else if (mode == "theme") {
                            page = await(loadThemeProductPage(nextPage))
                        } else if (mode == "sub") {
                            page = await(fetchProductsBySubCategoryPaged(subModeCode.value, nextPage))
                        } else if (mode == "latest") {
                            page = await(fetchMallLatestCatalogPaged(nextPage))
                        } else if (mode == "hot") {
                            page = await(fetchMallHotCatalogPaged(nextPage))
                        } else if (channelId.value > 0 && mode == "channel") {
                            page = await(fetchProductsByChannelPaged(channelId.value, nextPage, serverSub))
                        } else if (mode == "catalog") {
                            page = await(fetchProductsByHomeCatalogPaged(catalogShortcut.value, catalogChannelId.value, nextPage, serverSub))
                        } else if (channelId.value > 0) {
                            page = await(fetchProductsByChannelPaged(channelId.value, nextPage, serverSub))
                        }
                        if (!numberEquals(seq, listRequestSeq)) {
                            return@w
                        }
                        // An empty or missing page ends paging without touching currentPage. For
                        // example, a theme pool of 30 rows gives page 3 six rows, and its hasMore
                        // of false stops further calls.
                        if (page != null && page.rows.length > 0) {
                            products.value = products.value.concat(page.rows)
                            currentPage.value = nextPage
                            hasMore.value = page.hasMore
                        } else {
                            hasMore.value = false
                        }
                    } catch (e: Exception) {
                        // A failed append stops further paging, but only if no newer loadList has
                        // reset the list in the meantime.
                        if (numberEquals(seq, listRequestSeq)) {
                            hasMore.value = false
                        }
                    } finally {
                        // Cleared unconditionally, because loadMore may have been superseded yet
                        // still owns this flag.
                        loadingMore.value = false
                    }
                }
                )
            }
            // The refreshing flag drives the scroll view's refresher indicator and also blocks
            // loadMore until the reload finishes. The flag is reset in finally, so an error in
            // loadList cannot leave the indicator spinning.
            fun onRefresh(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (refreshing.value || loading.value) {
                        return@w
                    }
                    refreshing.value = true
                    try {
                        await(loadList())
                    } finally {
                        refreshing.value = false
                    }
                }
                )
            }
            // Selecting the tag that is already active does nothing. Otherwise the effect depends
            // on the mode, and in discover, sub, latest and hot modes only the local filter in
            // currentFilterRows changes.
            fun onTag(key: String) {
                if (activeTag.value == key) {
                    return
                }
                val prevSub = activeSubCategory.value
                activeTag.value = key
                // Theme mode always refetches, because loadThemeProductPage filters the pool by
                // activeTag on the client. Choosing "all" clears themeModeCode so that the whole
                // pool is used.
                if (listMode.value == "theme") {
                    themeModeCode.value = if (key == "all") "" else key
                    loadList()
                    return
                }
                // Catalog and channel modes refetch only when the server subcategory changes. For
                // example, going from "all" to a keyword tag resolves to "" both times, so there
                // is no reload and currentFilterRows filters locally.
                if (usesCatalogFilterTags()) {
                    val sub = resolveServerSubCategory()
                    val wantSub = sub ?: ""
                    if (prevSub != wantSub) {
                        activeSubCategory.value = wantSub
                        loadList()
                    }
                }
            }
            // Page colors follow the global theme mode ref and the theme tokens, so they update
            // when the theme changes.
            val themeStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            val textMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgCard, "borderBottomColor" to themeTokens.value.borderSoft)
            }
            )
            val skeletonStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.bgElevatedSoft)
            }
            )
            val softTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textSoft)
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.primary)
            }
            )
            val onPrimaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.onPrimary)
            }
            )
            // Empty-state message is chosen by list mode first. For a mode value with no message,
            // a positive channelId selects the channel message, and otherwise the generic one is
            // used.
            val emptyText = computed(fun(): String {
                when (listMode.value) {
                    "latest" ->
                        return "暂无新品"
                    "hot" ->
                        return "暂无推荐商品"
                    "discover" ->
                        return "该分类暂无商品"
                    "theme" ->
                        return "该主题暂无商品"
                    "catalog", "sub" ->
                        return "该分类暂无商品"
                }
                if (channelId.value > 0) {
                    return "该频道暂无商品"
                }
                return "暂无商品"
            }
            )
            // Hides the whole tag scroll row when there are no tags.
            val hasFilterTags = computed(fun(): Boolean {
                return filterTags.value.length > 0
            }
            )
            // Builds list keys as "pkg-" plus packageId for package rows and "g-" plus goodsId
            // otherwise, each followed by the position index. The index keeps keys distinct when
            // the same product appears twice.
            fun productRowKey(row: HomeProductRow, index: Number): String {
                if (row.hotKind == "package") {
                    return "pkg-" + row.packageId.toString(10) + "-" + index.toString(10)
                }
                return "g-" + row.goodsId.toString(10) + "-" + index.toString(10)
            }
            // Turns a query value into a trimmed, URI-decoded string. Null or blank input gives
            // "", and if decoding throws or yields null, the trimmed raw text is kept.
            fun decodeQueryValue(raw: Any?): String {
                if (raw == null) {
                    return ""
                }
                val s = ("" + raw.toString(10)).trim()
                if (s.length == 0) {
                    return ""
                }
                try {
                    return decodeURIComponent(s) ?: s
                } catch (e: Exception) {
                    return s
                }
            }
            // Parses the channel id with base-10 parseInt after trimming. Null or non-numeric
            // input gives 0, which every caller treats as no channel, while a value such as
            // "12abc" parses to 12.
            fun parseChannelId(raw: Any?): Number {
                if (raw == null) {
                    return 0
                }
                val n = parseInt(("" + raw.toString(10)).trim(), 10)
                if (isNaN(n)) {
                    return 0
                }
                return n
            }
            // Time before which further taps on a card are ignored
            var detailNavLock: Number = 0
            // Opens the right detail page for a card. Mock ids get a toast instead, package rows
            // open the package page, and other rows open the product page when the resolved goods
            // id is positive.
            fun goProductDetail(row: HomeProductRow) {
                val now = Date.now()
                if (now < detailNavLock) {
                    return
                }
                detailNavLock = now + 420
                // goodsId falls back to the row id when it is not positive. The same fallback is
                // applied again below for the product page.
                val gid = if (row.goodsId > 0) row.goodsId else row.id
                // Ids recognised as catalog or discover mock data have no detail page, so the user
                // gets a toast instead.
                if (isCatalogMockGoodsId(gid) || isDiscoverMockProductId(gid)) {
                    uni_showToast(ShowToastOptions(title = "演示数据，暂无详情", icon = "none"))
                    return
                }
                if (row.hotKind == "package" && row.packageId > 0) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + row.packageId.toString(10)))
                    return
                }
                val goodsId = if (row.goodsId > 0) row.goodsId else row.id
                if (goodsId > 0) {
                    // Rows flagged fromMarket add market=1 to the product detail URL.
                    val ghSource = if (row.fromMarket) "&market=1" else ""
                    uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + goodsId.toString(10) + "&posid1=1" + ghSource))
                    return
                }
            }
            // Decides the list mode from the route query, checking in priority order: discover,
            // then theme, then sub, then the catalog value or channel id. The first match sets
            // mode, title and tags and returns early, so only the last group reaches
            // initFilterTagsForMode. No data is fetched here, because onShow calls loadList
            // afterwards.
            onLoad(fun(options: OnLoadOptions) {
                val mode = options["mode"]
                // The mode parameter is compared case-insensitively after trimming, so "Discover"
                // also selects discover mode.
                if ((if (mode != null) ("" + mode).trim().toLowerCase() else "") == "discover") {
                    listMode.value = "discover"
                    discoverTag.value = decodeQueryValue(options["tag"])
                    val title = decodeQueryValue(options["title"])
                    pageTitle.value = if (title.length > 0) title else "分类商品"
                    filterTags.value = UTSArray<TagDef>()
                    activeTag.value = "all"
                    activeSubCategory.value = ""
                    return
                }
                // Theme mode preselects the tag matching the resolved theme code. This makes
                // loadThemeProductPage and the tag row agree, and "all" is used when the code is
                // empty.
                val themeParam = options["theme"]
                val theme = if (themeParam != null) decodeQueryValue(themeParam) else ""
                if (theme.length > 0) {
                    val themeCode = resolveThemeCode(theme)
                    listMode.value = "theme"
                    themeModeCode.value = themeCode
                    val title = decodeQueryValue(options["title"])
                    pageTitle.value = if (title.length > 0) title else themeTagLabel(themeCode)
                    filterTags.value = array
                    activeTag.value = if (themeCode.length > 0) themeCode else "all"
                    activeSubCategory.value = ""
                    val catalogParam = options["catalog"]
                    val catalog = if (catalogParam != null) ("" + catalogParam).trim().toLowerCase() else ""
                    // In theme mode a valid catalog shortcut is only stored. It does not change
                    // the mode or the tags.
                    if (isHomeCatalogShortcut(catalog)) {
                        catalogShortcut.value = catalog
                    }
                    return
                }
                val subParam = options["sub"]
                val sub = if (subParam != null) decodeQueryValue(subParam) else ""
                if (sub.length > 0) {
                    listMode.value = "sub"
                    subModeCode.value = sub
                    val title = decodeQueryValue(options["title"])
                    pageTitle.value = if (title.length > 0) title else "分类商品"
                    filterTags.value = UTSArray<TagDef>()
                    activeTag.value = "all"
                    activeSubCategory.value = ""
                    return
                }
                // Catalog values are lowercased and trimmed. "latest" and "hot" are checked before
                // the general shortcut test, and a channel id is used only when the catalog value
                // matched nothing.
                val catalogParam = options["catalog"]
                val catalog = if (catalogParam != null) ("" + catalogParam).trim().toLowerCase() else ""
                val channelParam = parseChannelId(options["channelId"])
                val channelTitleParam = decodeQueryValue(options["channelTitle"])
                if (catalog == "latest") {
                    listMode.value = "latest"
                    pageTitle.value = "新品入肆"
                } else if (catalog == "hot") {
                    listMode.value = "hot"
                    pageTitle.value = "敬奉知音"
                } else if (isHomeCatalogShortcut(catalog)) {
                    listMode.value = "catalog"
                    catalogShortcut.value = catalog
                    catalogChannelId.value = channelParam
                    pageTitle.value = if (channelTitleParam.length > 0) channelTitleParam else resolveHomeCatalogTitle(catalog)
                } else if (channelParam > 0) {
                    channelId.value = channelParam
                    listMode.value = "channel"
                    pageTitle.value = if (channelTitleParam.length > 0) channelTitleParam else "频道商品"
                }
                // Starts the catalog and channel groups with no tag or subcategory selected, so
                // the first loadList requests all subcategories.
                activeTag.value = "all"
                activeSubCategory.value = ""
                initFilterTagsForMode()
            }
            )
            // Reloads page one every time the page becomes visible, including after returning from
            // a detail page, so paging and scroll data restart each time.
            onShow(fun() {
                loadList()
            }
            )
            // Render function: a header, an optional tag row, then a pull-to-refresh scroll view
            // holding the skeleton, the empty state or the card grid, a paging footer and the
            // bottom spacer.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_HomePixsoProductCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
                return _cE("view", _uM("class" to "plist-page", "style" to _nS(themeStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to pageTitle.value), null, 8, _uA(
                        "title"
                    )),
                    if (isTrue(hasFilterTags.value)) {
                        // Tag chips use the primary colors when active and the muted skeleton
                        // colors otherwise. Tapping a chip goes through onTag.
                        _cE("scroll-view", _uM("key" to 0, "direction" to "horizontal", "class" to "plist-tag-scroll", "style" to _nS(cardStyle.value), "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "plist-tag-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(filterTags.value, fun(def, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to def.key, "class" to "plist-tag", "style" to _nS(if (activeTag.value == def.key) {
                                        primaryStyle.value
                                    } else {
                                        skeletonStyle.value
                                    }
                                    ), "onClick" to fun() {
                                        onTag(def.key)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "plist-tag-text", "style" to _nS(if (activeTag.value == def.key) {
                                            onPrimaryStyle.value
                                        } else {
                                            softTextStyle.value
                                        }
                                        )), _tD(def.label), 5)
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "plist-scroll", "show-scrollbar" to false, "refresher-enabled" to "true", "refresher-triggered" to refreshing.value, "onRefresherrefresh" to ::onRefresh, "onScrolltolower" to ::loadMore), _uA(
                        _cE("view", _uM("class" to "plist-body"), _uA(
                            if (isTrue(loading.value)) {
                                // While loading is true the skeleton replaces all list content,
                                // whatever rows were loaded before.
                                _cE("view", _uM("key" to 0, "class" to "plist-skeleton"), _uA(
                                    _cE("view", _uM("class" to "plist-sk-row"), _uA(
                                        _cE("view", _uM("class" to "plist-sk-card", "style" to _nS(skeletonStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "plist-sk-card", "style" to _nS(skeletonStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "plist-sk-row"), _uA(
                                        _cE("view", _uM("class" to "plist-sk-card", "style" to _nS(skeletonStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "plist-sk-card", "style" to _nS(skeletonStyle.value)), null, 4)
                                    ))
                                ))
                            } else {
                                // The empty state is decided on the filtered rows, so a local tag
                                // filter that matches nothing also shows it.
                                if (numberEquals(currentFilterRows.value.length, 0)) {
                                    _cV(_component_AppEmptyState, _uM("key" to 1, "title" to emptyText.value), null, 8, _uA(
                                        "title"
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 2, "class" to "plist-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(productRows.value, fun(row, ri, __ri, _cached): Any {
                                            return _cE("view", _uM("key" to "prow-" + ri.toString(10), "class" to "plist-grid-row"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(item, ci, __ci, _cachedItem): Any {
                                                    // The final cell of each grid row gets the class
                                                    // that removes its right margin.
                                                    return _cE("view", _uM("key" to productRowKey(item, ri * 3 + ci), "class" to _nC(_uA(
                                                        "plist-grid-cell",
                                                        if (numberEquals(ci, row.length - 1)) "plist-grid-cell--last" else ""
                                                    ))), _uA(
                                                        _cV(_component_HomePixsoProductCard, _uM("name" to item.name, "subtitle" to item.institution, "image-url" to item.imageUrl, "sales-count" to item.salesCount, "price-cents" to item.priceCents, "is-package" to (item.hotKind == "package"), "category" to item.category, "cover-height" to cardLayout.value.coverHeight, "compact" to compactCards.value, "onClick" to fun() {
                                                            goProductDetail(item)
                                                        }
                                                        ), null, 8, _uA(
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
                                                ), 128)
                                            ))
                                        }
                                        ), 128)
                                    ))
                                }
                            }
                            ,
                            if (isTrue(loadingMore.value)) {
                                // The footer shows the loading-more text during an append.
                                // Otherwise it shows the end-of-list text only when hasMore is
                                // false and at least one row is visible.
                                _cE("view", _uM("key" to 3, "class" to "plist-foot"), _uA(
                                    _cE("text", _uM("class" to "plist-foot-text", "style" to _nS(textMutedStyle.value)), "加载更多…", 4)
                                ))
                            } else {
                                if (isTrue(!hasMore.value && currentFilterRows.value.length > 0)) {
                                    _cE("view", _uM("key" to 4, "class" to "plist-foot"), _uA(
                                        _cE("text", _uM("class" to "plist-foot-text", "style" to _nS(textMutedStyle.value)), "没有更多了", 4)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            }
                            ,
                            _cE("view", _uM("class" to "plist-scroll-tail", "style" to _nS(bottomSpacerStyle.value)), null, 4)
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ), 4)
            }
        }
        /**
         * Style table built lazily from styles0 on first access. styles0 returns a new map on each
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("plist-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "plist-skeleton" to _pS(_uM("paddingTop" to 8)), "plist-sk-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 16)), "plist-sk-card" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 220, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "plist-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "plist-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)), "plist-foot" to _pS(_uM("paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0, "alignItems" to "center")), "plist-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "plist-tag-scroll" to _pS(_uM("width" to "100%", "borderBottomWidth" to 1, "borderBottomStyle" to "solid")), "plist-tag-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)), "plist-tag" to _pS(_uM("height" to 30, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "marginRight" to 8, "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "plist-tag-text" to _pS(_uM("fontSize" to 13, "fontWeight" to 600, "lineHeight" to "30px")), "plist-grid" to _pS(_uM("flexDirection" to "column")), "plist-grid-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "plist-grid-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "plist-grid-cell--last" to _pS(_uM("marginRight" to 0)), "plist-scroll-tail" to _pS(_uM("width" to "100%")))
            }
        /**
         * Component options for a page with no props, emits, injections or local component
         * registrations.
         */
        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        var emits: Map<String, Any?> = _uM()

        var props = _nP(_uM())

        var propsNeedCastKeys: UTSArray<String> = UTSArray()

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
