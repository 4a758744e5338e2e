/*
 * Shows one album's detail page: on load it reads an id from the page options, fetches the album
 * with its products, and renders a skeleton, an error message or the content. Products pass
 * through a chain of computed values: filteredProducts applies the category filter and price sort,
 * visibleProducts keeps a page-sized prefix, and rows cuts that prefix into rows as wide as the
 * card layout's column count for the grid. The filter tags, the sort button and scrolling to the
 * bottom only write filterCategory, filterSort and productVisibleCount, and the chain recomputes
 * from them. Colour styles are computed values that read the theme mode ref, so the render
 * function picks up theme changes through them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Set

/**
 * Page subclass whose behaviour lives in the companion: the setup function and the style tables;
 * the constructor only hands the instance and renderer to Page.
 */
open class GenPagesAlbumDetail(
    __ins: ComponentInternalInstance,
    __renderer: String
) : Page(__ins, __renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(__props: GenPagesAlbumDetail): Any {
            // The non-null assertion depends on the framework calling setup while this instance is
            // current; called any other way, it would throw here.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesAlbumDetail
            val _cache = __instance.renderCache
            // Starts true so the skeleton shows from the first render until onLoad either fetches
            // or rejects the id; every path that ends loading sets it back to false.
            val loading = ref(true)
            // An empty string means no error. Any non-empty text switches the render function to
            // the error branch, but only once loading is false, because the loading check comes
            // first.
            val loadError = ref("")
            val album = ref<AlbumRow?>(null)
            val products = ref<UTSArray<AlbumProduct>>(UTSArray())
            // One page of cards. It serves as the initial visible count, the step added by
            // loadMoreProducts, and the value restored by every filter, sort or reload.
            val PRODUCT_PAGE_SHOW: Number = 12
            // Upper bound on how many filtered products are shown; visibleProducts caps it at the
            // filtered length, so it may safely exceed the list.
            val productVisibleCount = ref<Number>(PRODUCT_PAGE_SHOW)
            // "all" is the no-filter sentinel; any other value is a trimmed category string taken
            // from a filter tag key.
            val filterCategory = ref("all")
            // One of "default", "price_asc" or "price_desc", cycled in that order by onSortTap;
            // "default" keeps the order the products arrived in.
            val filterSort = ref("default")
            // Computed once from the cached window width when setup runs, and nothing in this file
            // writes it again, so the column count and cover height stay fixed for this page
            // instance.
            val cardLayout = ref(computeHomePixsoCardLayout(getCachedWindowWidth()))
            // Three or more columns makes every product card render in its compact variant through
            // the "compact" prop.
            val isWideLayout = computed<Boolean>(fun(): Boolean {
                return cardLayout.value.columns >= 3
            }
            )
            val themeTokens = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(getThemeModeRef().value)
            }
            )
            // Read once as a plain number, not a ref, so the tail spacer height does not react to
            // later inset changes.
            val pageBottomFill = getCachedSafeAreaBottom()
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.pageBg, "flex" to 1)
            }
            )
            val headerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Bottom inset plus 16, in pixels: with an inset of 34 this yields "50px". It
                // sizes the spacer after the last section, not the top bar.
                return _uO("height" to (pageBottomFill + 16).toString(10) + "px")
            }
            )
            val sectionBgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.sectionBg)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val heroTitleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Fixed white text because the title sits over the dark gradient mask on the cover
                // image, whatever the theme.
                return _uO("color" to "#ffffff", "fontSize" to "22px", "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val mutedTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val accentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.accent)
            }
            )
            val tagBgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.tagBg)
            }
            )
            val tagBgStyleAlt = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.tagBg)
            }
            )
            val accentBgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to themeTokens.value.brandAccent)
            }
            )
            val accentTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            }
            )
            val mutedStyleAlt = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            // Falls back to the fixed album label when no album is loaded or the title is blank
            // after trimming, so "   " shows the fallback.
            val albumTitle = computed<String>(fun(): String {
                val a = album.value ?: return "专辑"
                val t = a.title.trim()
                return if (t.length > 0) {
                    t
                } else {
                    "专辑"
                }
            }
            )
            // The raw cover field goes through resolveMarketUrl; a missing album or an empty
            // resolved string both give PLACEHOLDER_IMAGE, so the hero image always has a source.
            val coverUrl = computed<String>(fun(): String {
                val a = album.value
                if (a == null) {
                    return PLACEHOLDER_IMAGE
                }
                val u = resolveMarketUrl(a.coverUrl)
                return if (u.length > 0) {
                    u
                } else {
                    PLACEHOLDER_IMAGE
                }
            }
            )
            // Only a positive minimum price produces text. An empty string hides the whole price
            // row in the hero, so free or unknown prices show nothing rather than a zero.
            val priceLabel = computed<String>(fun(): String {
                val a = album.value
                if (a != null && a.minPriceCents > 0) {
                    return "¥" + formatPriceYuan(a.minPriceCents) + " 起"
                }
                return ""
            }
            )
            // Count reported by the album record itself, not the length of the loaded product
            // list; it is 0 while no album is set.
            val goodsCount = computed<Number>(fun(): Number {
                val a = album.value
                if (a == null) {
                    return 0
                }
                return a.goodsCount
            }
            )
            // A positive count gives the count sentence; zero or no album gives the fixed tagline
            // instead.
            val countLabel = computed<String>(fun(): String {
                if (goodsCount.value > 0) {
                    return "共 " + goodsCount.value.toString(10) + " 件商品"
                }
                return "精选专辑"
            }
            )
            // Empty categories fall back to a generic label
            val categoryLabel = fun(raw: String): String {
                // Trimmed before lookup so padded category strings map to the same label as their
                // trimmed form.
                val t = raw.trim()
                if (t.length == 0) {
                    return "其他"
                }
                return productCategoryLabelZh(t)
            }
            // Mirrors filterSort for the sort button text; any value other than the two price
            // sorts shows the default label.
            val sortLabel = computed<String>(fun(): String {
                if (filterSort.value == "price_asc") {
                    return "价格 ↑"
                } else {
                    if (filterSort.value == "price_desc") {
                        return "价格 ↓"
                    }
                }
                return "综合"
            }
            )
            // Builds the tag row: the "all" tag first, then one tag per distinct trimmed category
            // in first-seen order. For categories ["tea", " tea", "", "snack"] the result is all,
            // tea, snack; the padded duplicate and the blank are skipped.
            val filterTags = computed<UTSArray<FilterTag__1>>(fun(): UTSArray<FilterTag__1> {
                val list = products.value
                // Tracks categories already emitted, matched as exact trimmed strings, so each
                // category yields one tag however many products share it.
                val seen = Set<String>()
                val out = _uA(
                    FilterTag__1(key = "all", label = "全部")
                )
                var i: Number = 0
                while(i < list.length){
                    val cat = list[i].category.trim()
                    // Products with a blank category get no tag of their own, but they still
                    // appear under "all".
                    if (cat.length == 0) {
                        i++
                        continue
                    }
                    if (seen.has(cat)) {
                        i++
                        continue
                    }
                    seen.add(cat)
                    out.push(FilterTag__1(key = cat, label = categoryLabel(cat)))
                    i++
                }
                return out
            }
            )
            // Filters into a new array before sorting, so the in-place sort never reorders
            // products.value and "default" keeps the fetched order.
            val filteredProducts = computed<UTSArray<AlbumProduct>>(fun(): UTSArray<AlbumProduct> {
                val list = products.value
                val out = UTSArray<AlbumProduct>()
                var i: Number = 0
                while(i < list.length){
                    val item = list[i]
                    // Compares the trimmed category with the key; tag keys are trimmed too, so a
                    // product listed as " tea" matches the "tea" tag.
                    if (filterCategory.value != "all" && item.category.trim() != filterCategory.value) {
                        i++
                        continue
                    }
                    out.push(item)
                    i++
                }
                if (filterSort.value == "price_asc") {
                    // Difference of prices in cents: negative when a is cheaper, so cheaper items
                    // come first; the descending branch swaps the operands.
                    out.sort(fun(a, b): Number {
                        return a.unitPriceCents - b.unitPriceCents
                    }
                    )
                } else {
                    if (filterSort.value == "price_desc") {
                        out.sort(fun(a, b): Number {
                            return b.unitPriceCents - a.unitPriceCents
                        }
                        )
                    }
                }
                return out
            }
            )
            val countText = computed<String>(fun(): String {
                // Counts every product that passes the current filter, not only the visible page,
                // so the header shows the full match count.
                return "" + filteredProducts.value.length.toString(10)
            }
            )
            // Takes the first min(productVisibleCount, filtered length) items in order. With 30
            // filtered and a count of 12 it returns items 0–11; with a count of 36 it returns all
            // 30.
            val visibleProducts = computed<UTSArray<AlbumProduct>>(fun(): UTSArray<AlbumProduct> {
                val list = filteredProducts.value
                val n = productVisibleCount.value
                val out = UTSArray<AlbumProduct>()
                var end: Number = n
                if (list.length < n) {
                    end = list.length
                }
                var i: Number = 0
                while(i < end){
                    out.push(list[i])
                    i++
                }
                return out
            }
            )
            // True while some filtered products are still hidden; it drives both the footer hint
            // and the guard in loadMoreProducts.
            val hasMore = computed<Boolean>(fun(): Boolean {
                return visibleProducts.value.length < filteredProducts.value.length
            }
            )
            // Splits the visible products into rows of the layout's column count
            val rows = computed<UTSArray<UTSArray<AlbumProduct>>>(fun(): UTSArray<UTSArray<AlbumProduct>> {
                // With 7 visible items and 3 columns, i takes 0, 3 and 6, giving rows of 3, 3 and
                // 1 items. The loop advances by the column count, so it depends on columns being
                // at least 1.
                val list = visibleProducts.value
                val colCount = cardLayout.value.columns
                val out = UTSArray<UTSArray<AlbumProduct>>()
                var i: Number = 0
                while(i < list.length){
                    val row = UTSArray<AlbumProduct>()
                    var j: Number = i
                    while(j < i + colCount && j < list.length){
                        row.push(list[j])
                        j++
                    }
                    out.push(row)
                    i = i + colCount
                }
                return out
            }
            )
            // Resets paging, category and sort before the request, so every load starts from the
            // first page of an unfiltered, unsorted list. Errors are reported through loadError
            // rather than a rejected promise.
            val loadAlbum = fun(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loading.value = true
                    loadError.value = ""
                    productVisibleCount.value = PRODUCT_PAGE_SHOW
                    filterCategory.value = "all"
                    filterSort.value = "default"
                    try {
                        // Suspends inside the wrapped coroutine until the detail request settles;
                        // a failure jumps to the catch block with album and products not yet
                        // assigned.
                        val detail = await(getAlbumDetail(id))
                        album.value = detail.album
                        products.value = detail.products
                        // A non-positive album id is treated as a missing album. The data is still
                        // assigned, but the non-empty error makes the render function show only
                        // the message.
                        if (detail.album.id <= 0) {
                            loadError.value = "专辑不存在或已下架"
                        }
                    } catch (e: Exception) {
                        // Clears both values on failure so no album or products from an earlier
                        // load remain behind the error message.
                        album.value = null
                        products.value = UTSArray()
                        loadError.value = "加载失败，请稍后重试"
                    } finally {
                        // Runs on success, on the missing-album case and on failure alike, so the
                        // skeleton never stays up after a request settles.
                        loading.value = false
                    }
                })
            }
            onLoad(fun(options: OnLoadOptions) {
                // Takes the id from the page options; it may be absent, and otherwise is turned
                // into text and trimmed before parsing.
                val idRaw = options["id"]
                val id: Number = if (idRaw != null) {
                    // Parses base 10 after trimming, so an option of " 42" becomes 42.
                    parseInt(("" + idRaw).trim(), 10)
                } else {
                    0
                }
                // A missing id gives 0 and lands here along with zero and negative values. loading
                // must be cleared by hand because it started true and no request will run to clear
                // it.
                if (id <= 0) {
                    loading.value = false
                    loadError.value = "无效的专辑"
                    return
                }
                // The returned promise is not awaited; the outcome reaches the page only through
                // the refs that loadAlbum writes.
                loadAlbum(id)
            }
            )
            val onBack = fun(): Unit {
            }
            
            // Registered as the scroll view's lower-threshold handler. With 30 filtered products
            // the count goes 12, 24, 36; at 36 every item is visible, hasMore is false, and
            // further scroll events return early.
            val loadMoreProducts = fun(){
                if (!hasMore.value) {
                    return
                }
                productVisibleCount.value = productVisibleCount.value + PRODUCT_PAGE_SHOW
            }
            
            val onCategoryTag = fun(key: String){
                // Takes the tapped tag's key, which is "all" or a trimmed category, matching what
                // filteredProducts compares against.
                filterCategory.value = key
                // Restarts paging so the newly filtered list opens at its first page and not at
                // the depth reached in the previous one.
                productVisibleCount.value = PRODUCT_PAGE_SHOW
            }
            
            val onSortTap = fun(){
                // Cycles default, then ascending price, then descending price, then back; any
                // unexpected value also falls through to default.
                if (filterSort.value == "default") {
                    filterSort.value = "price_asc"
                } else {
                    if (filterSort.value == "price_asc") {
                        filterSort.value = "price_desc"
                    } else {
                        filterSort.value = "default"
                    }
                }
                // Paging resets after each sort change, the same as for a category change.
                productVisibleCount.value = PRODUCT_PAGE_SHOW
            }
            
            // Same fallback as the cover: an empty resolved URL is replaced by PLACEHOLDER_IMAGE,
            // so cards never get an empty image source.
            val productImage = fun(item: AlbumProduct): String {
                val u = resolveMarketUrl(item.imageUrl)
                if (u.length > 0) {
                    return u
                }
                return PLACEHOLDER_IMAGE
            }
            
            val goProduct = fun(item: AlbumProduct) {
                // Products with a non-positive id are not opened; tapping them does nothing.
                if (item.id <= 0) {
                    return
                }
                // Adds the product id and the fixed market=1 flag to the detail page query.
                navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + item.id.toString(10) + "&market=1"))
            }
            
            // Re-runs whenever a ref or computed it reads changes; the two child components are
            // looked up by name on each run.
            return fun(): Any? {
                val _component_detail_hero_top_bar = resolveEasyComponent("DetailHeroTopBar", GenComponentsUiDetailHeroTopBarClass)
                val _component_HomePixsoProductCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
                // The root view carries the themed page background; the top bar stays outside the
                // scroll view, so it does not scroll with the content.
                return _cE("view", _uM("class" to "ad-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_detail_hero_top_bar, _uM("onBack" to onBack)),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "ad-scroll", "show-scrollbar" to false, "lower-threshold" to "120", "onScrolltolower" to loadMoreProducts), _uA(
                        if (isTrue(loading.value)) {
                            // Loading branch, keyed 0: placeholder blocks in the tag colour that
                            // stand in for the hero, the section header and two cards.
                            _cE("view", _uM("key" to 0, "class" to "ad-skeleton"), _uA(
                                _cE("view", _uM("class" to "ad-sk-hero", "style" to _nS(tagBgStyle.value)), null, 4),
                                _cE("view", _uM("class" to "ad-sk-section", "style" to _nS(sectionBgStyle.value)), _uA(
                                    _cE("view", _uM("class" to "ad-sk-head"), _uA(
                                        _cE("view", _uM("class" to "ad-sk-head-bar", "style" to _nS(tagBgStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "ad-sk-head-title", "style" to _nS(tagBgStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "ad-sk-grid"), _uA(
                                        _cE("view", _uM("class" to "ad-sk-gcard", "style" to _nS(tagBgStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "ad-sk-gcard", "style" to _nS(tagBgStyle.value)), null, 4)
                                    ))
                                ), 4)
                            ))
                        } else {
                            // Error branch, keyed 1. It is reached only when loading is false, so
                            // a message set during a load appears once that load settles.
                            if (loadError.value.length > 0) {
                                _cE("view", _uM("key" to 1, "class" to "ad-state"), _uA(
                                    _cE("text", _uM("class" to "ad-state-text", "style" to _nS(textMainStyle.value)), _tD(loadError.value), 5)
                                ))
                            } else {
                                // Content branch, keyed 2: the hero over the cover image, then the
                                // products section with its header, filters, grid and footer.
                                _cE("view", _uM("key" to 2, "class" to "ad-content"), _uA(
                                    _cE("view", _uM("class" to "ad-hero"), _uA(
                                        _cE("image", _uM("class" to "ad-hero-img", "src" to coverUrl.value, "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "ad-hero-mask")),
                                        _cE("view", _uM("class" to "ad-hero-body"), _uA(
                                            _cE("text", _uM("class" to "ad-hero-title", "max-lines" to 2, "style" to _nS(heroTitleStyle.value)), _tD(albumTitle.value), 5),
                                            if (countLabel.value.length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "ad-hero-sub"), _tD(countLabel.value), 1)
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (priceLabel.value.length > 0) {
                                                _cE("view", _uM("key" to 1, "class" to "ad-hero-price-row"), _uA(
                                                    _cE("text", _uM("class" to "ad-hero-price", "style" to _nS(accentTextStyle.value)), _tD(priceLabel.value), 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "ad-section", "style" to _nS(sectionBgStyle.value)), _uA(
                                        _cE("view", _uM("class" to "ad-pixso-head"), _uA(
                                            _cE("view", _uM("class" to "ad-pixso-head-left"), _uA(
                                                _cE("view", _uM("class" to "ad-pixso-head-bar", "style" to _nS(accentStyle.value)), null, 4),
                                                _cE("text", _uM("class" to "ad-pixso-head-title", "style" to _nS(textMainStyle.value)), "专辑商品", 4)
                                            )),
                                            _cE("text", _uM("class" to "ad-pixso-head-count", "style" to _nS(mutedTextStyle.value)), "共 " + _tD(countText.value) + " 件", 5)
                                        )),
                                        if (products.value.length > 0) {
                                            _cE("view", _uM("key" to 0, "class" to "ad-filter-bar"), _uA(
                                                _cE("scroll-view", _uM("direction" to "horizontal", "class" to "ad-filter-scroll", "show-scrollbar" to false), _uA(
                                                    _cE("view", _uM("class" to "ad-filter-row"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(filterTags.value, fun(tag, __key, __index, _cached): Any {
                                                            // Exactly one tag is active at a time, because
                                                            // filterCategory holds a single key and the tag keys
                                                            // are distinct.
                                                            val active = filterCategory.value == tag.key
                                                            return _cE("view", _uM("key" to tag.key, "class" to _nC(_uA(
                                                                "ad-filter-tag",
                                                                if (active) {
                                                                    "ad-filter-tag--active"
                                                                } else {
                                                                    ""
                                                                }
                                                            )), "style" to _nS(if (active) {
                                                                // The active tag takes the brand accent background;
                                                                // the others share the plain tag background.
                                                                accentBgStyle.value
                                                            } else {
                                                                tagBgStyleAlt.value
                                                            }), "onClick" to fun(){
                                                                onCategoryTag(tag.key)
                                                            }), _uA(
                                                                _cE("text", _uM("class" to _nC(_uA(
                                                                    "ad-filter-tag-text",
                                                                    if (active) {
                                                                        "ad-filter-tag-text--active"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                )), "style" to _nS(if (active) {
                                                                    // The active text gets an empty style so the
                                                                    // stylesheet's white text colour applies on the
                                                                    // accent background; inactive text is overridden
                                                                    // with the muted colour.
                                                                    _uM<String, Any?>()
                                                                } else {
                                                                    mutedStyleAlt.value
                                                                })), _tD(tag.label), 7)
                                                            ), 14, _uA(
                                                                "onClick"
                                                            ))
                                                        }
                                                        ), 128)
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "ad-filter-sort", "onClick" to onSortTap), _uA(
                                                    _cE("text", _uM("class" to "ad-filter-sort-text", "style" to _nS(mutedTextStyle.value)), _tD(sortLabel.value), 5)
                                                ))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (rows.value.length > 0) {
                                            _cE("view", _uM("key" to 1, "class" to "ad-grid"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(rows.value, fun(row, ri, _i, _cached): Any {
                                                    // Rows are keyed by their index, so rows are matched
                                                    // by position across re-renders.
                                                    return _cE("view", _uM("key" to "prow-" + ri.toString(10), "class" to "ad-grid-row"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(row, fun(item, ci, __index, _cached): Any {
                                                            // The cell key joins product id, row index and
                                                            // column index, so it stays distinct even if the
                                                            // same id appears twice in the list.
                                                            return _cE("view", _uM("key" to "g-" + item.id.toString(10) + "-" + ri.toString(10) + "-" + ci.toString(10), "class" to _nC(_uA(
                                                                "ad-grid-cell",
                                                                if (numberEquals(ci, row.length - 1)) {
                                                                    "ad-grid-cell--last"
                                                                } else {
                                                                    ""
                                                                }
                                                            )), "onClick" to fun(){
                                                                goProduct(item)
                                                            }), _uA(
                                                                _cV(_component_HomePixsoProductCard, _uM("name" to item.name, "subtitle" to "", "image-url" to productImage(item), "price-cents" to item.unitPriceCents, "is-package" to false, "category" to item.category, "cover-height" to cardLayout.value.coverHeight, "compact" to isWideLayout.value), null, 8, _uA(
                                                                    "name",
                                                                    "image-url",
                                                                    "price-cents",
                                                                    "category",
                                                                    "cover-height",
                                                                    "compact"
                                                                ))
                                                            ), 10, _uA(
                                                                "onClick"
                                                            ))
                                                        }
                                                        ), 128)
                                                    ))
                                                }
                                                ), 128)
                                            ))
                                        } else {
                                            _cE("view", _uM("key" to 2, "class" to "ad-grid-empty"), _uA(
                                                _cE("text", _uM("class" to "ad-grid-empty-text", "style" to _nS(mutedTextStyle.value)), "暂无商品", 4)
                                            ))
                                        },
                                        if (isTrue(hasMore.value)) {
                                            _cE("view", _uM("key" to 3, "class" to "ad-more-foot"), _uA(
                                                _cE("text", _uM("class" to "ad-more-foot-text", "style" to _nS(mutedTextStyle.value)), "上拉加载更多", 4)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 4),
                                    _cE("view", _uM("class" to "ad-scroll-tail", "style" to _nS(headerStyle.value)), null, 4)
                                ))
                            }
                        }
                    ), 32)
                ), 4)
            }
        }
        /**
         * Built once on first access from styles0 and cached after that; the class names match
         * those used in the render function.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter that builds a new map on every read; the lazy styles property above reads it
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ad-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ad-skeleton" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ad-sk-hero" to _pS(_uM("width" to "100%", "height" to 220)), "ad-sk-section" to _pS(_uM("marginTop" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "ad-sk-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 14)), "ad-sk-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "ad-sk-head-title" to _pS(_uM("width" to 100, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ad-sk-grid" to _pS(_uM("flexDirection" to "row")), "ad-sk-gcard" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 200, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "ad-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ad-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")), "ad-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "ad-content" to _pS(_uM("width" to "100%")), "ad-hero" to _pS(_uM("width" to "100%", "height" to 240, "position" to "relative", "overflow" to "hidden")), "ad-hero-img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 240)), "ad-hero-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 240, "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.72) 0%, rgba(0, 0, 0, 0.28) 40%, rgba(0, 0, 0, 0.28) 100%)")), "ad-hero-body" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 18)), "ad-hero-title" to _pS(_uM("fontSize" to 22, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "color" to "#ffffff", "lineHeight" to "30px", "textOverflow" to "ellipsis")), "ad-hero-sub" to _pS(_uM("fontSize" to 12, "color" to "rgba(255,255,255,0.85)", "marginTop" to 6)), "ad-hero-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "ad-hero-price" to _pS(_uM("fontSize" to 16, "fontWeight" to 700)), "ad-section" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "paddingRight" to 16, "marginTop" to 8)), "ad-pixso-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 14)), "ad-pixso-head-left" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "ad-pixso-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "ad-pixso-head-title" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "ad-pixso-head-count" to _pS(_uM("fontSize" to 13)), "ad-filter-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "ad-filter-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ad-filter-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "ad-filter-tag" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8)), "ad-filter-tag-text" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF")), "ad-filter-tag-text--active" to _pS(_uM("fontWeight" to 600)), "ad-filter-sort" to _pS(_uM("paddingLeft" to 8)), "ad-filter-sort-text" to _pS(_uM("fontSize" to 12)), "ad-grid" to _pS(_uM("flexDirection" to "column")), "ad-grid-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "ad-grid-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "ad-grid-cell--last" to _pS(_uM("marginRight" to 0)), "ad-grid-empty" to _pS(_uM("paddingTop" to 32, "paddingRight" to 16, "paddingBottom" to 32, "paddingLeft" to 16, "alignItems" to "center")), "ad-grid-empty-text" to _pS(_uM("fontSize" to 14)), "ad-more-foot" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "alignItems" to "center")), "ad-more-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "ad-scroll-tail" to _pS(_uM("width" to "100%")))
            }
        /**
         * Component options: no props, emits, injections or local components are declared, and
         * inherited attributes stay enabled.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
