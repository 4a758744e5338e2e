/*
 * Shows the detail page of one mall activity. On load it reads an id from the page options,
 * fetches the activity, then keeps fetching the rest of the activity's product pages after the
 * main content is already visible. Setup holds reactive state: the loading flags, the error text,
 * the activity, the appended products, the chosen category and the sort mode. A chain of computed
 * values sits on that state: allProducts merges the first batch with appended pages, filterTags
 * and filteredProducts derive from it, and productRows and packageRows split lists into rows by
 * the layout's column count. The render function shows an error, a skeleton, a not-found message
 * or the content, checked in that order, and tapping a grid cell opens the matching product or
 * package page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Page class whose behaviour lives entirely in the companion's setup function and style maps;
 * instances only carry the component instance and renderer handed to the Page base.
 */
open class GenPagesActivityDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every ref, computed and local function declared here is
        // captured by the returned render function and the event handlers, so this state lives
        // exactly as long as the page.
        var setup: (__props: GenPagesActivityDetail) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            val _ctx = __ins.proxy as GenPagesActivityDetail
            val _cache = __ins.renderCache
            // Starts true so the skeleton is drawn from the first render until loadActivity
            // finishes or onLoad takes its invalid-id branch.
            val loading = ref(true)
            // Serves two purposes: it stops loadAllRemainingProducts from starting a second page
            // fetch while one is in flight, and it drives the "loading products" row under the
            // product grid.
            val loadingProducts = ref(false)
            // An empty string means no error. Any non-empty text makes the render show only that
            // message, ahead of the loading and content states.
            val loadError = ref("")
            val activity = ref<MallHomeActivityDetail?>(null)
            // Holds only the pages fetched after the activity's first product batch. It is
            // replaced as a whole on each page rather than pushed into.
            val appendedProducts = ref<UTSArray<MallHomeActivityProduct>>(UTSArray())
            // The key "all" matches every product. Any other value is a trimmed category string
            // taken from filterTags.
            val selectedCategory = ref("all")
            // onSortTap only ever assigns these three values, cycling through them in the order
            // listed.
            val sortMode = ref("default") // default | price_asc | price_desc
            // Computed once from the cached window width. Nothing in this setup reassigns it, so
            // the column count and cover height stay fixed for the page's lifetime.
            val layout = ref<HomePixsoCardLayout>(computeHomePixsoCardLayout(getCachedWindowWidth()))
            // Three or more columns counts as wide, and the flag is passed as "compact" to every
            // card in both grids.
            val isWide = computed<Boolean>(fun(): Boolean {
                return layout.value.columns >= 3
            }
            )
            // Re-evaluates whenever the theme mode ref changes. Every themed style computed below
            // reads it, so switching theme restyles the page without reloading data.
            val tokens = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(getThemeModeRef().value)
            }
            )
            // Read once at setup. backStyle turns it into the height of the spacer at the end of
            // the scroll view.
            val safeAreaBottom = getCachedSafeAreaBottom()
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.pageBg, "flex" to 1)
            }
            )
            val sectionStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.sectionBg)
            }
            )
            val mainTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            // Fixed white text that does not follow the theme tokens; the title is drawn over the
            // dark gradient of the hero mask.
            val heroTitleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to "#ffffff", "fontSize" to "22px", "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            )
            val mutedTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val tagStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.tagBg)
            }
            )
            // Holds the same background value as tagStyle; it is used for inactive filter tags.
            val tagStyleAlt = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.tagBg)
            }
            )
            val accentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.brandAccent)
            }
            )
            // Holds the same colour as mutedTextStyle; it is used for the text of inactive filter
            // tags.
            val mutedTextStyle2 = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val subTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textSub)
            }
            )
            // Empty until an activity is loaded. After that it uses the activity's own title text,
            // or a fixed fallback label when that text is empty.
            val title = computed<String>(fun(): String {
                val current = activity.value ?: return ""
                if (current.titleText.length > 0) {
                    return current.titleText
                }
                return "活动详情"
            }
            )
            // Adds 16 to the bottom safe-area inset and appends "px". For example, an inset of 34
            // gives a height of "50px" for the trailing spacer.
            val backStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("height" to (safeAreaBottom + 16).toString(10) + "px")
            }
            )
            // Uses the activity's poster URL when it is non-empty, and the placeholder image when
            // there is no activity or no poster.
            val heroImage = computed<String>(fun(): String {
                val current = activity.value ?: return PLACEHOLDER_IMAGE
                val src = activityPosterUrl(current)
                if (src.length > 0) {
                    return src
                }
                return PLACEHOLDER_IMAGE
            }
            )
            // Full product list: the activity's first batch plus any pages
            // appended by loadAllRemainingProducts().
            val allProducts = computed<UTSArray<MallHomeActivityProduct>>(fun(): UTSArray<MallHomeActivityProduct> {
                // With no activity the result is empty, so the filter tags, product rows and count
                // are empty as well.
                if (activity.value == null) {
                    return UTSArray()
                }
                // Builds a fresh array on every evaluation. The first batch comes before the
                // appended pages, matching the offsets used when those pages were requested.
                val out = UTSArray<MallHomeActivityProduct>()
                val base = activity.value!!
                var i: Number = 0
                while(i < base.products.length){
                    out.push(base.products[i])
                    i++
                }
                val extra = appendedProducts.value
                var j: Number = 0
                while(j < extra.length){
                    out.push(extra[j])
                    j++
                }
                return out
            }
            )
            // Trims the raw category first. A blank value gets a fixed fallback label; anything
            // else is mapped by productCategoryLabelZh.
            fun categoryLabel(raw: String): String {
                val s = raw.trim()
                if (s.length == 0) {
                    return "其他"
                }
                return productCategoryLabelZh(s)
            }
            // Only sets the key. filteredProducts and the active-tag styling react to the change.
            fun onCategoryTag(key: String) {
                selectedCategory.value = key
            }
            // Cycles default → price_asc → price_desc → default. Any value outside those three
            // also falls back to default.
            fun onSortTap() {
                if (sortMode.value == "default") {
                    sortMode.value = "price_asc"
                } else if (sortMode.value == "price_asc") {
                    sortMode.value = "price_desc"
                } else {
                    sortMode.value = "default"
                }
            }
            // Label shown on the sort button, following the three sort modes.
            val sortLabel = computed<String>(fun(): String {
                if (sortMode.value == "price_asc") {
                    return "价格 ↑"
                }
                if (sortMode.value == "price_desc") {
                    return "价格 ↓"
                }
                return "综合"
            }
            )
            // Starts with the "all" tag, then adds one tag per distinct trimmed, non-empty
            // category in first-seen order. For example, the categories " tea", "tea", "" and
            // "cup" give the tags all, tea, cup. Products with a blank category can only be
            // reached through "all".
            val filterTags = computed<UTSArray<FilterTag>>(fun(): UTSArray<FilterTag> {
                val src = allProducts.value
                val seen = Set<String>()
                val tags = (_uA(
                    FilterTag("all", "全部")
                )
                )
                var k: Number = 0
                while(k < src.length){
                    val raw = src[k].category.trim()
                    if (raw.length == 0) {
                        k++
                        continue
                    }
                    // Duplicates are detected on the trimmed string, so values that differ only by
                    // surrounding spaces share one tag.
                    if (seen.has(raw)) {
                        k++
                        continue
                    }
                    seen.add(raw)
                    tags.push(FilterTag(raw, categoryLabel(raw)))
                    k++
                }
                return tags
            }
            )
            val filteredProducts = computed<UTSArray<MallHomeActivityProduct>>(fun(): UTSArray<MallHomeActivityProduct> {
                // Filter into a new array so sort() leaves the merged list untouched.
                val src = allProducts.value
                val out = UTSArray<MallHomeActivityProduct>()
                var i: Number = 0
                while(i < src.length){
                    val item = src[i]
                    // A product matches when "all" is selected or when its trimmed category equals
                    // the selected key exactly, the same trimming used to build the tag keys.
                    if (selectedCategory.value == "all" || item.category.trim() == selectedCategory.value) {
                        out.push(item)
                    }
                    i++
                }
                // The comparator subtracts prices in cents. For example, a = 1200 and b = 800
                // gives 400 for ascending order, so 800 is placed first; descending flips the
                // operands. The default mode keeps merge order.
                if (sortMode.value == "price_asc") {
                    out.sort(fun(a, b): Number {
                        return a.unitPriceCents - b.unitPriceCents
                    }
                    )
                } else if (sortMode.value == "price_desc") {
                    out.sort(fun(a, b): Number {
                        return b.unitPriceCents - a.unitPriceCents
                    }
                    )
                }
                return out
            }
            )
            // Counts the filtered list, so the "total" text shrinks when a category is selected.
            val countText = computed<String>(fun(): String {
                return filteredProducts.value.length.toString(10)
            }
            )
            // Splits the filtered list into rows of at most `columns` items. For example, 7
            // products in 3 columns give rows of 3, 3 and 1. Only the last row can be short, and
            // its last cell still gets the "--last" class.
            val productRows = computed<UTSArray<UTSArray<MallHomeActivityProduct>>>(fun(): UTSArray<UTSArray<MallHomeActivityProduct>> {
                val arr = filteredProducts.value
                val cols = layout.value.columns
                val rows = UTSArray<UTSArray<MallHomeActivityProduct>>()
                var i: Number = 0
                while(i < arr.length){
                    val end = i + cols
                    val row = UTSArray<MallHomeActivityProduct>()
                    var j: Number = i
                    while(j < end && j < arr.length){
                        row.push(arr[j])
                        j++
                    }
                    rows.push(row)
                    // Jumps to the start of the next row. The inner loop's length check has
                    // already cut the final row short.
                    i = end
                }
                return rows
            }
            )
            // Uses the same row splitting as productRows, but over the activity's packages as
            // given: they are neither filtered by category nor sorted.
            val packageRows = computed<UTSArray<UTSArray<MallHomeActivityPackage>>>(fun(): UTSArray<UTSArray<MallHomeActivityPackage>> {
                if (activity.value == null) {
                    return UTSArray()
                }
                val arr = activity.value!!.packages
                val cols = layout.value.columns
                val rows = UTSArray<UTSArray<MallHomeActivityPackage>>()
                var i: Number = 0
                while(i < arr.length){
                    val end = i + cols
                    val row = UTSArray<MallHomeActivityPackage>()
                    var j: Number = i
                    while(j < end && j < arr.length){
                        row.push(arr[j])
                        j++
                    }
                    rows.push(row)
                    i = end
                }
                return rows
            }
            )
            // Trims the URL and falls back to the placeholder image when nothing remains, so a
            // card never gets a blank image source.
            fun resolveImg(url: String): String {
                val s = url.trim()
                if (s.length > 0) {
                    return s
                }
                return PLACEHOLDER_IMAGE
            }
            fun onBack() {
            }
            // Sends the product id in base 10 together with a fixed market query parameter.
            fun goToProduct(product: MallHomeActivityProduct) {
                navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + product.id.toString(10) + "&market=1"))
            }
            // Sends only the package id, in base 10.
            fun goToPackage(pkg: MallHomeActivityPackage) {
                navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + pkg.id.toString(10)))
            }
            // Fetches the remaining product pages, 20 at a time, after the ones
            // already loaded, until the server reports there are no more.
            fun loadAllRemainingProducts(): UTSPromise<Unit> {
                // Returns at once when no activity is loaded or its id is not positive, so no
                // request is made with an invalid id.
                return wrapUTSPromise(suspend w@{
                    val current = activity.value
                    if (current == null || current.id <= 0) {
                        return@w
                    }
                    // Seeded from the first batch's flag. After that each fetched page decides
                    // whether the loop runs again.
                    var hasMore = current.productsHasMore
                    while(hasMore){
                        // If another run already holds the flag, this run stops instead of
                        // requesting the same offset a second time.
                        if (loadingProducts.value) {
                            return@w
                        }
                        loadingProducts.value = true
                        try {
                            // The offset is the number of products already held. For example, 20
                            // in the first batch plus 40 appended gives offset 60 with a page size
                            // of 20.
                            val loadedSoFar = current.products.length + appendedProducts.value.length
                            val page = await(getMallActivityProductsPage(current.id, loadedSoFar, 20))
                            // Copies the earlier appended products first and then the new page, so
                            // appended order follows the request offsets.
                            val merged = UTSArray<MallHomeActivityProduct>()
                            val prev = appendedProducts.value
                            var mi: Number = 0
                            while(mi < prev.length){
                                merged.push(prev[mi])
                                mi++
                            }
                            var pi: Number = 0
                            while(pi < page.products.length){
                                merged.push(page.products[pi])
                                pi++
                            }
                            appendedProducts.value = merged
                            // The page's flag ends the loop once the server reports nothing
                            // further.
                            hasMore = page.productsHasMore
                        }
                        catch (e: Exception) {
                            // Any failure ends the loop quietly. Pages appended so far stay in
                            // place and no error text is shown.
                            hasMore = false
                        }
                        finally {
                            // Cleared on every iteration, including failures, so the guard at the
                            // top of the next iteration lets the following page through.
                            loadingProducts.value = false
                        }
                    }
                })
            }
            // Resets the page state and fetches the activity by id. If the server reports more
            // products, it then awaits the loading of all remaining pages, so the returned promise
            // settles only after that.
            fun loadActivity(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    loadError.value = ""
                    // Clears the extra pages before the fetch so that products from a previous
                    // load are never merged into the new activity's list.
                    appendedProducts.value = UTSArray()
                    // Resets the flag so the guard in loadAllRemainingProducts does not block the
                    // fetch that follows this load.
                    loadingProducts.value = false
                    try {
                        val res = await(getMallActivityById(id))
                        activity.value = res.activity
                        // A successful response without an activity is treated as not found or
                        // ended, which is separate from the network-failure message below.
                        if (activity.value == null) {
                            loadError.value = "活动不存在或已结束"
                        }
                    }
                    catch (e: Exception) {
                        // On failure the activity is cleared as well, so the error branch and the
                        // null checks in the render agree.
                        loadError.value = "加载失败，请稍后重试"
                        activity.value = null
                    }
                    finally {
                        // Runs on success and failure alike, so the skeleton never stays up after
                        // the first request settles.
                        loading.value = false
                    }
                    // 'loading' is already false here, so the main content is
                    // shown while the remaining product pages are fetched.
                    if (activity.value != null && activity.value!!.productsHasMore) {
                        // Runs only after loading has been cleared. The product card is therefore
                        // already visible, with its loading row, while the later pages arrive.
                        await(loadAllRemainingProducts())
                    }
                })
            }
            // Reads "id" from the page options, converts it to a string, trims it and parses it in
            // base 10. For example, " 42 " gives 42. Text that is not a number gives NaN, and a
            // missing id gives 0; both take the invalid branch.
            onLoad(fun(options: OnLoadOptions) {
                val raw = options["id"]
                val id: Number = if (raw != null) {
                    parseInt(("" + raw).trim(), 10)
                } else {
                    0
                }
                // Only finite positive ids start a load. Zero, negative values and NaN show the
                // invalid-activity message instead.
                if (!isNaN(id) && id > 0) {
                    loadActivity(id)
                } else {
                    // Clears loading along with setting the error. The error branch would win in
                    // the render anyway, but the skeleton state is not left dangling.
                    loading.value = false
                    loadError.value = "无效的活动"
                }
            }
            )
            // Render function, run again whenever any ref or computed it reads changes. It
            // resolves the four child components by name on each run.
            return fun(): Any? {
                val _component_DetailHeroTopBar = resolveEasyComponent("DetailHeroTopBar", GenComponentsUiDetailHeroTopBarClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_HomePixsoProductCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
                // Root view using the themed page background, with the hero top bar above a
                // vertical scroll view.
                return _cE("view", _uM("class" to "act-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_DetailHeroTopBar, _uM("title" to title.value, "onBack" to ::onBack), null, 8, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "act-scroll", "show-scrollbar" to false), _uA(
                        if (loadError.value.length > 0) {
                            // The error state comes first, so an error message replaces both the
                            // skeleton and any content.
                            _cE("view", _uM("key" to 0, "class" to "act-state"), _uA(
                                _cE("text", _uM("class" to "act-state-text", "style" to _nS(mainTextStyle.value)), _tD(loadError.value), 5)
                            ))
                        } else if (isTrue(loading.value)) {
                            // Skeleton made of themed placeholder blocks: a hero block, a text
                            // section and a two-card grid. It has the same rough shape as the real
                            // content.
                            _cE("view", _uM("key" to 1, "class" to "act-skeleton"), _uA(
                                _cE("view", _uM("class" to "act-sk-hero", "style" to _nS(tagStyle.value)), null, 4),
                                _cE("view", _uM("class" to "act-sk-section", "style" to _nS(sectionStyle.value)), _uA(
                                    _cE("view", _uM("class" to "act-sk-head"), _uA(
                                        _cE("view", _uM("class" to "act-sk-head-bar", "style" to _nS(tagStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "act-sk-head-title", "style" to _nS(tagStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "act-sk-line", "style" to _nS(tagStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "act-sk-line act-sk-line--short", "style" to _nS(tagStyle.value)), null, 4)
                                ), 4),
                                _cE("view", _uM("class" to "act-sk-section", "style" to _nS(sectionStyle.value)), _uA(
                                    _cE("view", _uM("class" to "act-sk-head"), _uA(
                                        _cE("view", _uM("class" to "act-sk-head-bar", "style" to _nS(tagStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "act-sk-head-title", "style" to _nS(tagStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "act-sk-grid"), _uA(
                                        _cE("view", _uM("class" to "act-sk-gcard", "style" to _nS(tagStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "act-sk-gcard", "style" to _nS(tagStyle.value)), null, 4)
                                    ))
                                ), 4)
                            ))
                        } else if (activity.value == null) {
                            // Reached only when loading has finished without an error but there is
                            // no activity.
                            _cE("view", _uM("key" to 2, "class" to "act-state"), _uA(
                                _cE("text", _uM("class" to "act-state-text act-state-text--muted", "style" to _nS(mutedTextStyle.value)), "活动不存在或已结束", 4)
                            ))
                        } else {
                            // Content state. Every later access to `activity.value!!` inside it
                            // relies on the null check in the branch above.
                            _cE("view", _uM("key" to 3, "class" to "act-content"), _uA(
                                _cE("view", _uM("class" to "act-hero"), _uA(
                                    _cE("image", _uM("class" to "act-hero-img", "src" to heroImage.value, "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "act-hero-mask")),
                                    _cE("view", _uM("class" to "act-hero-body"), _uA(
                                        _cE("text", _uM("class" to "act-hero-title", "max-lines" to 2, "style" to _nS(heroTitleStyle.value)), _tD(title.value), 5)
                                    ))
                                )),
                                _cE("view", _uM("class" to "act-body"), _uA(
                                    if (activity.value!!.description.length > 0) {
                                        // The description card is rendered only when the
                                        // description is non-empty.
                                        _cV(_component_SectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "活动详情")),
                                                _cE("text", _uM("class" to "act-desc", "style" to _nS(subTextStyle.value)), _tD(activity.value!!.description), 5)
                                            )
                                        }
                                        ), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (activity.value!!.packages.length > 0) {
                                        // The package card appears only when the activity has at
                                        // least one package. Its count shows the full package
                                        // total.
                                        _cV(_component_SectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "权益包")),
                                                _cE("text", _uM("class" to "act-count", "style" to _nS(mutedTextStyle.value)), "共 " + _tD(activity.value!!.packages.length) + " 个", 5),
                                                _cE("view", _uM("class" to "act-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(packageRows.value, fun(row, pi, __index, _cached): Any {
                                                        // Row keys use only the row index, since each row's
                                                        // contents are rebuilt from packageRows.
                                                        return _cE("view", _uM("key" to ("pkgrow-" + pi.toString(10)), "class" to "act-grid-row"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(pkg, ci, __cellIndex, _cellCached): Any {
                                                                // The cell key joins package id, row index and
                                                                // column index, so keys stay distinct even if the
                                                                // same id appears twice.
                                                                return _cE("view", _uM("key" to ("pkg-" + pkg.id.toString(10) + "-" + pi.toString(10) + "-" + ci.toString(10)), "class" to _nC(_uA(
                                                                    "act-grid-cell",
                                                                    if (numberEquals(ci, row.length - 1)) {
                                                                        "act-grid-cell--last"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                )), "onClick" to fun(){
                                                                    // Each cell captures its own package, so a tap opens
                                                                    // that package's detail page.
                                                                    goToPackage(pkg)
                                                                }
                                                                ), _uA(
                                                                    _cV(_component_HomePixsoProductCard, _uM("name" to pkg.name, "subtitle" to "权益包", "image-url" to resolveImg(pkg.imageUrl), "price-cents" to pkg.unitPriceCents, "is-package" to true, "cover-height" to layout.value.coverHeight, "compact" to isWide.value), null, 8, _uA(
                                                                        "name",
                                                                        "image-url",
                                                                        "price-cents",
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
                                            )
                                        }
                                        ), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(allProducts.value.length > 0 || loadingProducts.value)) {
                                        _cV(_component_SectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "关联商品")),
                                                _cE("text", _uM("class" to "act-count", "style" to _nS(mutedTextStyle.value)), "共 " + _tD(countText.value) + " 件", 5),
                                                if (allProducts.value.length > 0) {
                                                    // The filter and sort bar is shown only once there
                                                    // is at least one product to filter.
                                                    _cE("view", _uM("key" to 0, "class" to "act-filter-bar"), _uA(
                                                        _cE("scroll-view", _uM("direction" to "horizontal", "class" to "act-filter-scroll", "show-scrollbar" to false), _uA(
                                                            _cE("view", _uM("class" to "act-filter-row"), _uA(
                                                                _cE(Fragment, null, RenderHelpers.renderList(filterTags.value, fun(tag, tagIndex, __index, _cached): Any {
                                                                    // Tag keys are the trimmed category strings, which
                                                                    // are distinct by construction in filterTags.
                                                                    return _cE("view", _uM("key" to tag.key, "class" to _nC(_uA(
                                                                        "act-filter-tag",
                                                                        if (selectedCategory.value == tag.key) {
                                                                            "act-filter-tag--active"
                                                                        } else {
                                                                            ""
                                                                        }
                                                                    )), "style" to _nS(if (selectedCategory.value == tag.key) {
                                                                        // The active tag uses the brand accent background,
                                                                        // and every other tag uses the themed tag
                                                                        // background.
                                                                        accentStyle.value
                                                                    } else {
                                                                        tagStyleAlt.value
                                                                    }), "onClick" to fun(){
                                                                        onCategoryTag(tag.key)
                                                                    }
                                                                    ), _uA(
                                                                        _cE("text", _uM("class" to _nC(_uA(
                                                                            "act-filter-tag-text",
                                                                            if (selectedCategory.value == tag.key) {
                                                                                "act-filter-tag-text--active"
                                                                            } else {
                                                                                ""
                                                                            }
                                                                        )), "style" to _nS(if (selectedCategory.value == tag.key) {
                                                                            // The active tag text gets no inline colour, so the
                                                                            // white colour from its class applies on the accent
                                                                            // background.
                                                                            _uM<String, Any?>()
                                                                        } else {
                                                                            mutedTextStyle2.value
                                                                        })), _tD(tag.label), 7)
                                                                    ), 14, _uA(
                                                                        "onClick"
                                                                    ))
                                                                }
                                                                ), 128)
                                                            ))
                                                        )),
                                                        _cE("view", _uM("class" to "act-filter-sort", "onClick" to ::onSortTap), _uA(
                                                            _cE("text", _uM("class" to "act-filter-sort-text", "style" to _nS(mutedTextStyle.value)), _tD(sortLabel.value), 5)
                                                        ))
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "act-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(productRows.value, fun(row, ri, __index, _cached): Any {
                                                        // Same row and cell keying scheme as the package
                                                        // grid, built from productRows.
                                                        return _cE("view", _uM("key" to ("prow-" + ri.toString(10)), "class" to "act-grid-row"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(product, ci, __cellIndex, _cellCached): Any {
                                                                return _cE("view", _uM("key" to ("g-" + product.id.toString(10) + "-" + ri.toString(10) + "-" + ci.toString(10)), "class" to _nC(_uA(
                                                                    "act-grid-cell",
                                                                    if (numberEquals(ci, row.length - 1)) {
                                                                        "act-grid-cell--last"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                )), "onClick" to fun(){
                                                                    // Each cell captures its product, so a tap opens
                                                                    // that product's detail page.
                                                                    goToProduct(product)
                                                                }
                                                                ), _uA(
                                                                    _cV(_component_HomePixsoProductCard, _uM("name" to product.name, "subtitle" to "", "image-url" to resolveImg(product.imageUrl), "price-cents" to product.unitPriceCents, "is-package" to false, "category" to product.category, "cover-height" to layout.value.coverHeight, "compact" to isWide.value), null, 8, _uA(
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
                                                )),
                                                if (isTrue(loadingProducts.value)) {
                                                    // Shown while loadAllRemainingProducts has a page
                                                    // request in flight.
                                                    _cE("view", _uM("key" to 1, "class" to "act-grid-loading"), _uA(
                                                        _cE("text", _uM("class" to "act-grid-loading-text", "style" to _nS(mutedTextStyle.value)), "正在加载商品…", 4)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )
                                        }
                                        ), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "act-scroll-tail", "style" to _nS(backStyle.value)), null, 4)
                            ))
                        }
                    ))
                ), 4)
            }
        }

        // Built lazily on first access from the single styles0 map and then reused.
        val styles: Map<String, Map<String, Map<String, Any>>>by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits, injections or local components.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Builds a new map on each access. Only `styles` caches the result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Grid cells share each row equally through a flex basis of 0%, and the last cell
                // drops its right margin. The count text has a negative top margin that pulls it
                // up beside the section header. The hero image and mask are both absolutely
                // positioned at 220 high, so the mask's gradient covers the image under the title.
                return _uM("act-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "act-skeleton" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "act-sk-hero" to _pS(_uM("width" to "100%", "height" to 220)), "act-sk-section" to _pS(_uM("marginTop" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "act-sk-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 14)), "act-sk-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "act-sk-head-title" to _pS(_uM("width" to 100, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "act-sk-line" to _pS(_uM("width" to "100%", "height" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 10)), "act-sk-line--short" to _pS(_uM("width" to "60%")), "act-sk-grid" to _pS(_uM("flexDirection" to "row")), "act-sk-gcard" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 200, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "act-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "act-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")), "act-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "act-content" to _pS(_uM("width" to "100%")), "act-hero" to _pS(_uM("width" to "100%", "height" to 220, "position" to "relative", "overflow" to "hidden")), "act-hero-img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 220)), "act-hero-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 220, "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.72) 0%, rgba(0, 0, 0, 0.28) 45%, rgba(0, 0, 0, 0.2) 100%)")), "act-hero-body" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "paddingLeft" to 16, "paddingRight" to 16, "paddingBottom" to 18)), "act-hero-title" to _pS(_uM("fontSize" to 22, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "color" to "#ffffff", "lineHeight" to "30px", "textOverflow" to "ellipsis")), "act-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "act-desc" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px")), "act-count" to _pS(_uM("fontSize" to 13, "marginTop" to -10, "marginBottom" to 12, "textAlign" to "right")), "act-filter-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "act-filter-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "act-filter-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "act-filter-tag" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8)), "act-filter-tag-text" to _pS(_uM("fontSize" to 12, "color" to "#FFFFFF")), "act-filter-tag-text--active" to _pS(_uM("fontWeight" to 600)), "act-filter-sort" to _pS(_uM("paddingLeft" to 8)), "act-filter-sort-text" to _pS(_uM("fontSize" to 12)), "act-grid" to _pS(_uM("flexDirection" to "column")), "act-grid-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "act-grid-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "act-grid-cell--last" to _pS(_uM("marginRight" to 0)), "act-grid-loading" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "alignItems" to "center")), "act-grid-loading-text" to _pS(_uM("fontSize" to 13)), "act-scroll-tail" to _pS(_uM("width" to "100%")))
            }
    }
}
