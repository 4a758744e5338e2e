/*
 * Drives the institution home page: onLoad parses the id option and calls loadDetail, which
 * fetches into detail while loading and loadErr pick one of four render branches (placeholder
 * skeleton, error text, content, or an empty notice). Computed refs derive all template data from
 * detail, the theme tokens and the card layout: image sources, certification label and colors, a
 * clipped introduction, and products filtered by the active tab, capped by productVisibleCount and
 * chunked into rows. Tab switches and each fresh load reset that cap to one page, and scrolling
 * near the bottom raises it by a page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * Page subclass whose behavior lives in the companion: setup builds the reactive state and returns
 * the render function, and styles supplies the rules for the class names the render uses.
 */
open class GenPagesInstitutionHome : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Static page options: setup, the lazily built style table, and the empty props, emits, inject
     * and component maps.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesInstitutionHome) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs with no current component instance, so
            // setup must only be invoked while one is active.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesInstitutionHome
            val _cache = __ins.renderCache
            // Holds the id last accepted by loadDetail; starts at 0, a value the loading code
            // treats as a missing parameter.
            val institutionId = ref<Number>(0)
            // Starts true so the skeleton branch renders from the first frame until onLoad either
            // rejects the id or loadDetail settles.
            val loading = ref<Boolean>(true)
            // An empty string means no error; the render tests its length, so any non-empty text,
            // including a message from a failed fetch, takes over the page.
            val loadErr = ref<String>("")
            // Stays null until a fetch succeeds; every computed that reads it returns a fallback
            // (placeholder image, default text or empty list) while it is null.
            val detail = ref<MallPartnerInstitutionDetail?>(null)
            // False by default so long introductions start clipped; toggleIntro flips it.
            val introExpandedRef = ref<Boolean>(false)
            // Holds one of the goodsTabs values; "all" skips filtering, and any other value is
            // compared with mapProductCategory of each product.
            val activeGoodsTab = ref<String>("all")
            // Page size for the product grid: the initial cap, the value it is reset to, and the
            // step loadMoreProducts adds.
            val PRODUCT_PAGE_SHOW: Number = 12
            // Cap on how many filtered products are shown; it only grows in PRODUCT_PAGE_SHOW
            // steps and returns to one page on a tab change and on every load.
            val productVisibleCount = ref<Number>(PRODUCT_PAGE_SHOW)
            // Layout computed once from the cached window width when setup runs; nothing in this
            // page writes the ref afterwards, so column count and cover height stay fixed for the
            // page's life.
            val cardLayoutRef = ref<HomePixsoCardLayout>(computeHomePixsoCardLayout(getCachedWindowWidth()))
            // True when the layout has three or more columns; passed to every product and package
            // card as its compact prop.
            val isWideRef = computed<Boolean>(fun(): Boolean {
                return cardLayoutRef.value.columns >= 3
            }
            )
            // Tab definitions in display order; each value must match a string mapProductCategory
            // can return, or that tab can only ever show the empty state.
            val goodsTabs: UTSArray<GoodsTabItem> = _uA(GoodsTabItem(value = "all", label = "全部"), GoodsTabItem(value = "data", label = "文化数据"), GoodsTabItem(value = "ip", label = "文化IP"), GoodsTabItem(value = "goods", label = "文化商品"), GoodsTabItem(value = "project", label = "文化项目"))
            // Theme tokens re-derived whenever themeModeRef changes; every style computed below
            // reads from this, so a theme switch restyles the page without reloading any data.
            val tokensRef: ComputedRef<PixsoHomeTokens> = computed<PixsoHomeTokens>(fun(): PixsoHomeTokens {
                return getPixsoHomeTokens(themeModeRef.value)
            }
            )
            // Root style: themed page background plus flex 1 so the page fills the available
            // height.
            val pageStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.pageBg, "flex" to 1)
            }
            )
            // The single-color text styles here and below differ only in which token they read
            // (main, muted, sub, accent), so each text node follows the theme without its own
            // logic.
            val titleStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokensRef.value.textMain)
            }
            )
            val mutedStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokensRef.value.textMuted)
            }
            )
            val subStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokensRef.value.textSub)
            }
            )
            val accentTextStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokensRef.value.accent)
            }
            )
            // Card surface with a 1px solid border in the card border color, applied to the info
            // card and to the skeleton sections.
            val cardStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.sectionBg, "borderColor" to tokensRef.value.cardBorder, "borderWidth" to "1px", "borderStyle" to "solid")
            }
            )
            // Tag background, reused for every skeleton block and for inactive goods tabs.
            val tagStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.tagBg)
            }
            )
            // Accent fill used only for the active goods tab; that tab's label takes
            // onPrimaryStyleRef instead of the sub text color.
            val accentBgStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.accent)
            }
            )
            val onPrimaryStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokensRef.value.onPrimary)
            }
            )
            // Same tag background token as tagStyleRef, applied to each entitlement cell.
            val entCellStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.tagBg)
            }
            )
            // Divider color used as the background behind entitlement cover images.
            val dividerStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.divider)
            }
            )
            // Tag background shown in the logo box behind the logo image.
            val logoBoxStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokensRef.value.tagBg)
            }
            )
            // Hero cover source: the institution's trimmed imageUrl, or PLACEHOLDER_IMAGE when
            // detail is null or the URL is blank; for example "  " trims to length 0 and falls
            // back.
            val coverSrcRef: ComputedRef<String> = computed<String>(fun(): String {
                if (detail.value == null) {
                    return PLACEHOLDER_IMAGE
                }
                val u = detail.value!!.institution.imageUrl.trim()
                if (u.length > 0) {
                    return u
                }
                return PLACEHOLDER_IMAGE
            }
            )
            // Logo source, built from the same imageUrl field with the same fallbacks as
            // coverSrcRef, so hero and logo resolve to the same picture.
            val logoSrcRef: ComputedRef<String> = computed<String>(fun(): String {
                if (detail.value == null) {
                    return PLACEHOLDER_IMAGE
                }
                val u = detail.value!!.institution.imageUrl.trim()
                if (u.length > 0) {
                    return u
                }
                return PLACEHOLDER_IMAGE
            }
            )
            // Certification label: the certified text only when detail is loaded and isCertified
            // is true; otherwise, including while detail is still null, the pending text.
            val certTextRef: ComputedRef<String> = computed<String>(fun(): String {
                if (detail.value != null && detail.value!!.institution.isCertified) {
                    return "已认证"
                }
                return "待认证"
            }
            )
            // Label color uses the same condition as the label text: accent when certified, the
            // sub text color otherwise.
            val certStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                if (detail.value != null && detail.value!!.institution.isCertified) {
                    return _uO("color" to tokensRef.value.accent)
                }
                return _uO("color" to tokensRef.value.textSub)
            }
            )
            // Badge box: soft accent fill with accent border when certified, tag fill with card
            // border otherwise; the identical condition keeps it in step with certStyleRef and
            // certTextRef.
            val certBoxStyleRef: ComputedRef<UTSJSONObject> = computed<UTSJSONObject>(fun(): UTSJSONObject {
                if (detail.value != null && detail.value!!.institution.isCertified) {
                    return _uO("backgroundColor" to tokensRef.value.accentSoft, "borderColor" to tokensRef.value.accent)
                }
                return _uO("backgroundColor" to tokensRef.value.tagBg, "borderColor" to tokensRef.value.cardBorder)
            }
            )
            // Introduction text, falling back to the no-introduction text when detail is null or
            // the introduction is empty; that fallback is four characters, so it never reaches the
            // clip threshold.
            val introRef: ComputedRef<String> = computed<String>(fun(): String {
                if (detail.value == null) {
                    return "暂无介绍"
                }
                val t = detail.value!!.institution.introduction
                if (t.length > 0) {
                    return t
                }
                return "暂无介绍"
            }
            )
            // Decides whether the expand/collapse link is rendered; 80 is the same threshold
            // introShownRef clips at, so the link appears exactly when clipping would happen.
            val introLongRef: ComputedRef<Boolean> = computed<Boolean>(fun(): Boolean {
                return introRef.value.length > 80
            }
            )
            // Shown introduction: full text when expanded, otherwise the first 80 characters plus
            // an ellipsis for longer text; a 100-character intro collapses to 80 characters and
            // "…", while an 80-character one shows whole.
            val introShownRef: ComputedRef<String> = computed<String>(fun(): String {
                if (introExpandedRef.value) {
                    return introRef.value
                }
                if (introRef.value.length > 80) {
                    return introRef.value.substring(0, 80) + "…"
                }
                return introRef.value
            }
            )
            // Link label follows introExpandedRef: the collapse text when open, the expand-all
            // text when closed.
            val introToggleTextRef: ComputedRef<String> = computed<String>(fun(): String {
                if (introExpandedRef.value) {
                    return "收起 ▲"
                }
                return "展开全部 ▼"
            }
            )
            // Local alias used as the source of every entitlement cover image, so those covers
            // always show the placeholder rather than an entitlement-specific picture.
            val placeholderImage = PLACEHOLDER_IMAGE
            // Maps a product's raw category to a tab value through toPrimaryCatalog; an empty
            // result falls back to "goods", so a product with an unmatched category still appears
            // under that tab.
            fun gen_mapProductCategory_fn(raw: String): String {
                val primary = toPrimaryCatalog(raw)
                if (primary.length > 0) {
                    return primary
                }
                return "goods"
            }
            val mapProductCategory = ::gen_mapProductCategory_fn
            // Products for the active tab: an empty list before detail loads, the detail's own
            // array for "all", otherwise a new array of the matches in their original order.
            val productsRef = computed<UTSArray<MallPartnerProduct>>(fun(): UTSArray<MallPartnerProduct> {
                val d = detail.value
                if (d == null) {
                    return UTSArray<MallPartnerProduct>()
                }
                // Returns d.products itself rather than a new array; the other computeds and the
                // render only read from it.
                if (activeGoodsTab.value == "all") {
                    return d.products
                }
                val tab = activeGoodsTab.value
                val filtered = UTSArray<MallPartnerProduct>()
                run {
                    var i: Number = 0
                    while(i < d.products.length){
                        val p = d.products[i]
                        // A product is kept when its mapped category equals the tab, so with tab
                        // "ip" only products mapping to "ip" survive; the mapping runs once per
                        // product on every recompute.
                        if (mapProductCategory(p.category) == tab) {
                            filtered.push(p)
                        }
                        i++
                    }
                }
                return filtered
            }
            )
            // First productVisibleCount items of productsRef, copied into a new array that
            // recomputes when the tab, the cap or detail changes.
            val visibleProductsRef = computed<UTSArray<MallPartnerProduct>>(fun(): UTSArray<MallPartnerProduct> {
                val all = productsRef.value
                var limit = productVisibleCount.value
                val out = UTSArray<MallPartnerProduct>()
                // Clamps the cap to the list size, e.g. a cap of 24 with 17 filtered products
                // copies 17.
                if (all.length < limit) {
                    limit = all.length
                }
                run {
                    var i: Number = 0
                    while(i < limit){
                        out.push(all[i])
                        i++
                    }
                }
                return out
            }
            )
            // True while the cap hides some filtered products, e.g. 30 products at a cap of 12
            // gives 12 < 30; drives both the footer hint and the guard in loadMoreProducts.
            val hasMoreProductsRef = computed<Boolean>(fun(): Boolean {
                return visibleProductsRef.value.length < productsRef.value.length
            }
            )
            // Visible products split into rows of `columns` cards
            val productRowsRef = computed<UTSArray<UTSArray<MallPartnerProduct>>>(fun(): UTSArray<UTSArray<MallPartnerProduct>> {
                val list = visibleProductsRef.value
                val cols = cardLayoutRef.value.columns
                val rows = UTSArray<UTSArray<MallPartnerProduct>>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        val row = UTSArray<MallPartnerProduct>()
                        // Row i covers indices i through i+cols-1, and the inner loop also stops
                        // at the list end so the last row can be short: 7 products in 3 columns
                        // give rows of 3, 3 and 1.
                        val end = i + cols
                        var j = i
                        while(j < end && j < list.length){
                            row.push(list[j])
                            j++
                        }
                        rows.push(row)
                        // Jumps to the next row start; the loop advances only because cols is
                        // positive.
                        i = end
                    }
                }
                return rows
            }
            )
            // Raises the product cap by one page; wired to the scroll view's scroll-to-lower
            // event.
            fun gen_loadMoreProducts_fn() {
                // Stops growth once everything is shown, so repeated bottom-scroll events do not
                // keep inflating the cap.
                if (!hasMoreProductsRef.value) {
                    return
                }
                // Steps of 12 give caps of 12, 24, 36; visibleProductsRef clamps any overshoot to
                // the list length.
                productVisibleCount.value = productVisibleCount.value + PRODUCT_PAGE_SHOW
            }
            val loadMoreProducts = ::gen_loadMoreProducts_fn
            // Chunks all packages into rows the same way as the product rows; packages are neither
            // filtered by tab nor capped.
            val packageRowsRef = computed<UTSArray<UTSArray<MallPartnerPackage>>>(fun(): UTSArray<UTSArray<MallPartnerPackage>> {
                val d = detail.value
                if (d == null) {
                    return UTSArray<UTSArray<MallPartnerPackage>>()
                }
                val list = d.packages
                // Columns come from the same layout as the product grid, so package rows have the
                // same width split.
                val cols = cardLayoutRef.value.columns
                val rows = UTSArray<UTSArray<MallPartnerPackage>>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        val row = UTSArray<MallPartnerPackage>()
                        val end = i + cols
                        var j = i
                        while(j < end && j < list.length){
                            row.push(list[j])
                            j++
                        }
                        rows.push(row)
                        i = end
                    }
                }
                return rows
            }
            )
            // Chunks entitlements into rows of two regardless of screen width; empty before detail
            // loads.
            val entitlementRowsRef = computed<UTSArray<UTSArray<MallPartnerEntitlement>>>(fun(): UTSArray<UTSArray<MallPartnerEntitlement>> {
                val d = detail.value
                if (d == null) {
                    return UTSArray<UTSArray<MallPartnerEntitlement>>()
                }
                val list = d.entitlements
                // Fixed at two, so five entitlements give rows of 2, 2 and 1.
                val cols: Number = 2
                val rows = UTSArray<UTSArray<MallPartnerEntitlement>>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        val row = UTSArray<MallPartnerEntitlement>()
                        val end = i + cols
                        var j = i
                        while(j < end && j < list.length){
                            row.push(list[j])
                            j++
                        }
                        rows.push(row)
                        i = end
                    }
                }
                return rows
            }
            )
            // Card image source: the trimmed URL, or PLACEHOLDER_IMAGE when it is blank.
            fun gen_resolveImg_fn(url: String): String {
                val u = url.trim()
                if (u.length > 0) {
                    return u
                }
                return PLACEHOLDER_IMAGE
            }
            val resolveImg = ::gen_resolveImg_fn
            fun gen_onBack_fn() {}
            val onBack = ::gen_onBack_fn
            // Changes the product filter and returns the cap to one page, so the new tab starts
            // with at most 12 items.
            fun gen_switchGoodsTab_fn(tab: String) {
                // Tapping the already active tab returns early, keeping any extra pages already
                // loaded.
                if (activeGoodsTab.value == tab) {
                    return
                }
                activeGoodsTab.value = tab
                productVisibleCount.value = PRODUCT_PAGE_SHOW
            }
            val switchGoodsTab = ::gen_switchGoodsTab_fn
            // Flips between clipped and full introduction; introShownRef and introToggleTextRef
            // both recompute from this flag.
            fun gen_toggleIntro_fn() {
                introExpandedRef.value = !introExpandedRef.value
            }
            val toggleIntro = ::gen_toggleIntro_fn
            // Opens product detail with the id written in base 10 plus the fixed market and posid1
            // query values.
            fun gen_goToProduct_fn(product: MallPartnerProduct) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + product.id.toString(10) + "&market=1&posid1=1"))
            }
            val goToProduct = ::gen_goToProduct_fn
            // Opens package detail with only the package id in the query.
            fun gen_goToPackage_fn(pkg: MallPartnerPackage) {
                uni_navigateTo(NavigateToOptions(url = "/pages/package/detail?id=" + pkg.id.toString(10)))
            }
            val goToPackage = ::gen_goToPackage_fn
            // Shows the same toast for every entitlement cell; the handler takes no argument, so
            // which entitlement was tapped plays no part.
            fun gen_onEntitlementTap_fn() {
                uni_showToast(ShowToastOptions(title = "权益通常随权益包销售，请在活动或商城选购含该权益的包", icon = "none"))
            }
            val onEntitlementTap = ::gen_onEntitlementTap_fn
            // Async loader returning a UTSPromise: it resets page state for the new id, awaits
            // fetchMallPartnerInstitutionDetail, and stores either the result or an error message.
            fun gen_loadDetail_fn(id: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Rejects a non-positive id without fetching, setting the same
                    // missing-parameter text and clearing loading as onLoad does.
                    if (id <= 0) {
                        loadErr.value = "参数缺失"
                        loading.value = false
                        return@w
                    }
                    // Recorded only after the id passes the positive check.
                    institutionId.value = id
                    // Back to skeleton and no error before the request, so a reload never shows
                    // stale error text while it is in flight.
                    loading.value = true
                    loadErr.value = ""
                    // Each load starts on the all tab with one page shown, whatever tab or cap the
                    // previous state had.
                    activeGoodsTab.value = "all"
                    productVisibleCount.value = PRODUCT_PAGE_SHOW
                    try {
                        // detail only changes on success; on failure it keeps its earlier value,
                        // but the render tests loadErr before detail, so the message still shows.
                        detail.value = await(fetchMallPartnerInstitutionDetail(id))
                    }
                    catch (e: Exception) {
                        // A null message becomes an empty string, which falls through to the
                        // generic retry text below.
                        val msg = e.message ?: ""
                        // Raw error text is only shown in dev builds
                        loadErr.value = if (IS_DEV && msg.length > 0) {
                            msg
                        } else {
                            "加载失败，请稍后重试"
                        }
                    }
                    finally {
                        // Runs after success and failure alike, so the skeleton always gives way
                        // to content or an error.
                        loading.value = false
                    }
                })
            }
            val loadDetail = ::gen_loadDetail_fn
            // Page load hook: reads the id query option, parses it and hands off to loadDetail.
            onLoad(fun(options: OnLoadOptions){
                val rawId = options["id"]
                // The option is concatenated onto an empty string to get text, trimmed and parsed
                // in base 10, e.g. " 42 " gives 42; an absent option gives 0.
                val id: Number = if (rawId != null) {
                    parseInt(("" + rawId).trim(), 10)
                } else {
                    0
                }
                // Zero or negative ids stop here with the missing-parameter message and no fetch.
                if (id <= 0) {
                    loading.value = false
                    loadErr.value = "参数缺失"
                    return
                }
                // Not awaited: the hook returns at once and the page updates through loading,
                // loadErr and detail as the promise settles.
                loadDetail(id)
            }
            )
            // Render function, re-run when any ref it reads changes; it picks one branch from
            // loading, loadErr and detail in that priority order.
            return fun(): Any? {
                // Child components used below, looked up by name and class; the same card
                // component serves both products and packages.
                val _component_DetailHeroTopBar = resolveEasyComponent("DetailHeroTopBar", GenComponentsUiDetailHeroTopBarClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_HomePixsoProductCard = resolveEasyComponent("HomePixsoProductCard", GenComponentsUiHomePixsoProductCardClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                // Root takes pageStyleRef; the top bar sits beside the scroll view rather than
                // inside it, so it does not scroll with the content.
                return _cE("view", _uM("class" to "inst-page", "style" to _nS(pageStyleRef.value)), _uA(
                    _cV(_component_DetailHeroTopBar, _uM("onBack" to onBack)),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "inst-scroll", "show-scrollbar" to false, "lower-threshold" to "120", "onScrolltolower" to loadMoreProducts), _uA(
                        if (isTrue(loading.value)) {
                            // Loading branch: blocks in the tag color, sized by the inst-sk
                            // classes, laid out like the hero, info card, introduction and product
                            // grid.
                            _cE("view", _uM("key" to 0, "class" to "inst-skeleton"), _uA(
                                _cE("view", _uM("class" to "inst-sk-hero", "style" to _nS(tagStyleRef.value)), null, 4),
                                _cE("view", _uM("class" to "inst-sk-info-card", "style" to _nS(cardStyleRef.value)), _uA(
                                    _cE("view", _uM("class" to "inst-sk-info-main"), _uA(
                                        _cE("view", _uM("class" to "inst-sk-info-logo", "style" to _nS(tagStyleRef.value)), null, 4),
                                        _cE("view", _uM("class" to "inst-sk-info-text"), _uA(
                                            _cE("view", _uM("class" to "inst-sk-info-name", "style" to _nS(tagStyleRef.value)), null, 4),
                                            _cE("view", _uM("class" to "inst-sk-info-tags", "style" to _nS(tagStyleRef.value)), null, 4)
                                        ))
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "inst-sk-section", "style" to _nS(cardStyleRef.value)), _uA(
                                    _cE("view", _uM("class" to "inst-sk-head"), _uA(
                                        _cE("view", _uM("class" to "inst-sk-head-bar", "style" to _nS(tagStyleRef.value)), null, 4),
                                        _cE("view", _uM("class" to "inst-sk-head-title", "style" to _nS(tagStyleRef.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "inst-sk-line", "style" to _nS(tagStyleRef.value)), null, 4),
                                    _cE("view", _uM("class" to "inst-sk-line inst-sk-line--short", "style" to _nS(tagStyleRef.value)), null, 4)
                                ), 4),
                                _cE("view", _uM("class" to "inst-sk-section", "style" to _nS(cardStyleRef.value)), _uA(
                                    _cE("view", _uM("class" to "inst-sk-head"), _uA(
                                        _cE("view", _uM("class" to "inst-sk-head-bar", "style" to _nS(tagStyleRef.value)), null, 4),
                                        _cE("view", _uM("class" to "inst-sk-head-title", "style" to _nS(tagStyleRef.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "inst-sk-grid"), _uA(
                                        _cE("view", _uM("class" to "inst-sk-gcard", "style" to _nS(tagStyleRef.value)), null, 4),
                                        _cE("view", _uM("class" to "inst-sk-gcard", "style" to _nS(tagStyleRef.value)), null, 4)
                                    ))
                                ), 4)
                            ))
                        } else if (loadErr.value.length > 0) {
                            // Error branch: shown whenever loadErr is non-empty and loading is
                            // false, even if detail still holds an earlier result.
                            _cE("view", _uM("key" to 1, "class" to "inst-state"), _uA(
                                _cE("text", _uM("class" to "inst-state-text", "style" to _nS(titleStyleRef.value)), _tD(loadErr.value), 5)
                            ))
                        } else if (detail.value != null) {
                            // Content branch, reached only when not loading, with no error and
                            // detail present; the non-null assertions on detail below rely on this
                            // check.
                            _cE("view", _uM("key" to 2, "class" to "inst-content"), _uA(
                                _cE("view", _uM("class" to "inst-hero"), _uA(
                                    _cE("image", _uM("class" to "inst-hero-img", "src" to coverSrcRef.value, "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "inst-hero-mask"))
                                )),
                                _cE("view", _uM("class" to "inst-info-card", "style" to _nS(cardStyleRef.value)), _uA(
                                    _cE("view", _uM("class" to "inst-info-main"), _uA(
                                        _cE("image", _uM("class" to "inst-info-logo", "style" to _nS(logoBoxStyleRef.value), "src" to logoSrcRef.value, "mode" to "aspectFill", "lazy-load" to ""), null, 12, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "inst-info-text"), _uA(
                                            _cE("text", _uM("class" to "inst-info-name", "max-lines" to 2, "style" to _nS(titleStyleRef.value)), _tD(detail.value!!.institution.name), 5),
                                            _cE("view", _uM("class" to "inst-info-tags"), _uA(
                                                _cE("view", _uM("class" to "inst-info-cert", "style" to _nS(certBoxStyleRef.value)), _uA(
                                                    _cE("text", _uM("class" to "inst-info-cert-text", "style" to _nS(certStyleRef.value)), _tD(certTextRef.value), 5)
                                                ), 4),
                                                if (detail.value!!.institution.goodsCount > 0) {
                                                    // Count line appears only for a positive goodsCount,
                                                    // which comes from the institution record rather
                                                    // than the products array.
                                                    _cE("text", _uM("key" to 0, "class" to "inst-info-goods", "style" to _nS(mutedStyleRef.value)), "在售 " + _tD(detail.value!!.institution.goodsCount) + " 件", 5)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    ))
                                ), 4),
                                _cE("view", _uM("class" to "inst-body"), _uA(
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "机构介绍")),
                                            _cE("text", _uM("class" to "inst-intro", "style" to _nS(subStyleRef.value)), _tD(introShownRef.value), 5),
                                            if (isTrue(introLongRef.value)) {
                                                // Toggle link rendered only for introductions longer
                                                // than 80 characters.
                                                _cE("text", _uM("key" to 0, "class" to "inst-intro-toggle", "style" to _nS(accentTextStyleRef.value), "onClick" to toggleIntro), _tD(introToggleTextRef.value), 5)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "商品")),
                                            _cE("text", _uM("class" to "inst-count", "style" to _nS(mutedStyleRef.value)), "共 " + _tD(detail.value!!.products.length) + " 件", 5),
                                            _cE("scroll-view", _uM("direction" to "horizontal", "class" to "inst-goods-tabs-scroll", "show-scrollbar" to false), _uA(
                                                _cE("view", _uM("class" to "inst-goods-tabs-row"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(goodsTabs, fun(item, __key, __index, _cached): Any {
                                                        // Each tab is keyed by its value; the active tab
                                                        // gets accent background with onPrimary text, the
                                                        // others tag background with sub text.
                                                        return _cE("view", _uM("key" to item.value, "class" to _nC(_uA(
                                                            "inst-goods-tab",
                                                            if (activeGoodsTab.value == item.value) {
                                                                "inst-goods-tab--active"
                                                            } else {
                                                                ""
                                                            }
                                                        )), "style" to _nS(if (activeGoodsTab.value == item.value) {
                                                            accentBgStyleRef.value
                                                        } else {
                                                            tagStyleRef.value
                                                        }), "onClick" to fun(){
                                                            // The closure captures this tab's value, so each tab
                                                            // switches the filter to itself.
                                                            switchGoodsTab(item.value)
                                                        }
                                                        ), _uA(
                                                            _cE("text", _uM("class" to _nC(_uA(
                                                                "inst-goods-tab-text",
                                                                if (activeGoodsTab.value == item.value) {
                                                                    "inst-goods-tab-text--active"
                                                                } else {
                                                                    ""
                                                                }
                                                            )), "style" to _nS(if (activeGoodsTab.value == item.value) {
                                                                onPrimaryStyleRef.value
                                                            } else {
                                                                subStyleRef.value
                                                            })), _tD(item.label), 7)
                                                        ), 14, _uA(
                                                            "onClick"
                                                        ))
                                                    }
                                                    ), 64)
                                                ))
                                            )),
                                            if (productRowsRef.value.length > 0) {
                                                // Grid appears only when the capped, filtered list
                                                // yields at least one row; otherwise the empty state
                                                // below is shown.
                                                _cE("view", _uM("key" to 0, "class" to "inst-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(productRowsRef.value, fun(row, rowIndex, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to ("prow-" + rowIndex.toString(10)), "class" to "inst-grid-row"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(product, cellIndex, __index, _cached): Any {
                                                                // Key joins product id with row and cell index, so
                                                                // it stays unique even if one id appears twice; the
                                                                // last cell of each row, such as the lone cell of a
                                                                // short final row, gets the --last class.
                                                                return _cE("view", _uM("key" to ("g-" + product.id.toString(10) + "-" + rowIndex.toString(10) + "-" + cellIndex.toString(10)), "class" to _nC(_uA(
                                                                    "inst-grid-cell",
                                                                    if (numberEquals(cellIndex, row.length - 1)) {
                                                                        "inst-grid-cell--last"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                )), "onClick" to fun(){
                                                                    goToProduct(product)
                                                                }
                                                                ), _uA(
                                                                    _cV(_component_HomePixsoProductCard, _uM("name" to product.name, "subtitle" to detail.value!!.institution.name, "image-url" to resolveImg(product.imageUrl), "price-cents" to product.unitPriceCents, "is-package" to false, "category" to product.category, "cover-height" to cardLayoutRef.value.coverHeight, "compact" to isWideRef.value), null, 8, _uA(
                                                                        "name",
                                                                        "subtitle",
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
                                                // Empty state title tells apart an institution with
                                                // no products at all from a tab whose filter matched
                                                // none.
                                                _cE("view", _uM("key" to 1), _uA(
                                                    _cV(_component_AppEmptyState, _uM("title" to if (detail.value!!.products.length > 0) {
                                                        "该分类暂无商品"
                                                    } else {
                                                        "暂无关联商品"
                                                    }), null, 8, _uA(
                                                        "title"
                                                    ))
                                                ))
                                            },
                                            if (isTrue(hasMoreProductsRef.value)) {
                                                // Hint shown while hasMoreProductsRef is true; more
                                                // items arrive through the scroll view's
                                                // lower-threshold event, not by tapping this text.
                                                _cE("view", _uM("key" to 2, "class" to "inst-more-foot"), _uA(
                                                    _cE("text", _uM("class" to "inst-more-foot-text", "style" to _nS(mutedStyleRef.value)), "上拉加载更多", 4)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }
                                    ), "_" to 1)),
                                    if (detail.value!!.packages.length > 0) {
                                        // Packages section rendered only when the institution has
                                        // packages; each card is flagged is-package and shows a
                                        // fixed subtitle.
                                        _cV(_component_SectionCard, _uM("key" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "权益包")),
                                                _cE("text", _uM("class" to "inst-count", "style" to _nS(mutedStyleRef.value)), "共 " + _tD(detail.value!!.packages.length) + " 个", 5),
                                                _cE("view", _uM("class" to "inst-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(packageRowsRef.value, fun(row, rowIndex, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to ("pkrow-" + rowIndex.toString(10)), "class" to "inst-grid-row"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(pkg, cellIndex, __index, _cached): Any {
                                                                // Same keying and last-cell rule as product cells,
                                                                // with a pk prefix that keeps package keys apart
                                                                // from product keys.
                                                                return _cE("view", _uM("key" to ("pk-" + pkg.id.toString(10) + "-" + rowIndex.toString(10) + "-" + cellIndex.toString(10)), "class" to _nC(_uA(
                                                                    "inst-grid-cell",
                                                                    if (numberEquals(cellIndex, row.length - 1)) {
                                                                        "inst-grid-cell--last"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                )), "onClick" to fun(){
                                                                    goToPackage(pkg)
                                                                }
                                                                ), _uA(
                                                                    _cV(_component_HomePixsoProductCard, _uM("name" to pkg.name, "subtitle" to "权益包", "image-url" to resolveImg(pkg.imageUrl), "price-cents" to pkg.unitPriceCents, "is-package" to true, "cover-height" to cardLayoutRef.value.coverHeight, "compact" to isWideRef.value), null, 8, _uA(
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
                                    if (detail.value!!.entitlements.length > 0) {
                                        // Entitlements section only when non-empty; each cell
                                        // shows the placeholder cover, the name clipped to two
                                        // lines and the remaining quantity.
                                        _cV(_component_SectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "权益")),
                                                _cE("text", _uM("class" to "inst-count", "style" to _nS(mutedStyleRef.value)), "共 " + _tD(detail.value!!.entitlements.length) + " 项", 5),
                                                _cE("view", _uM("class" to "inst-grid"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(entitlementRowsRef.value, fun(row, rowIndex, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to ("erow-" + rowIndex.toString(10)), "class" to "inst-grid-row"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(row, fun(ent, cellIndex, __index, _cached): Any {
                                                                // Cells carry both the grid and entitlement classes,
                                                                // and every cell shares one tap handler.
                                                                return _cE("view", _uM("key" to ("e-" + ent.id.toString(10) + "-" + rowIndex.toString(10) + "-" + cellIndex.toString(10)), "class" to _nC(_uA(
                                                                    "inst-grid-cell inst-ent-cell",
                                                                    if (numberEquals(cellIndex, row.length - 1)) {
                                                                        "inst-grid-cell--last"
                                                                    } else {
                                                                        ""
                                                                    }
                                                                )), "style" to _nS(entCellStyleRef.value), "onClick" to onEntitlementTap), _uA(
                                                                    _cE("image", _uM("class" to "inst-ent-cover", "style" to _nS(dividerStyleRef.value), "src" to unref(placeholderImage), "mode" to "aspectFill", "lazy-load" to ""), null, 12, _uA(
                                                                        "src"
                                                                    )),
                                                                    _cE("view", _uM("class" to "inst-ent-info"), _uA(
                                                                        _cE("view", _uM("class" to "inst-ent-name-wrap"), _uA(
                                                                            _cE("text", _uM("class" to "inst-ent-name", "max-lines" to 2, "style" to _nS(titleStyleRef.value)), _tD(ent.name), 5)
                                                                        )),
                                                                        _cE("text", _uM("class" to "inst-ent-remain", "max-lines" to 1, "style" to _nS(mutedStyleRef.value)), "余量 " + _tD(ent.remainingQuantity), 5)
                                                                    ))
                                                                ), 6)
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
                                    }
                                )),
                                _cE("view", _uM("class" to "inst-scroll-tail"))
                            ))
                        } else {
                            // Fallback when not loading, no error is set and detail is still null.
                            _cE("view", _uM("key" to 3, "class" to "inst-state"), _uA(
                                _cE("text", _uM("class" to "inst-state-text inst-state-text--muted", "style" to _nS(mutedStyleRef.value)), "暂无数据", 4)
                            ))
                        }
                    ), 32)
                ), 4)
            }
        }
        /**
         * Built on first access from styles0 and then reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Getter that builds a fresh class-to-style map on each read; styles holds the cached
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("inst-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "inst-skeleton" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "inst-sk-hero" to _pS(_uM("width" to "100%", "height" to 220)), "inst-sk-info-card" to _pS(_uM("marginTop" to 12, "marginLeft" to 16, "marginRight" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "inst-sk-info-main" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "inst-sk-info-logo" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 14)), "inst-sk-info-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "inst-sk-info-name" to _pS(_uM("width" to 120, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 10)), "inst-sk-info-tags" to _pS(_uM("width" to 100, "height" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "inst-sk-section" to _pS(_uM("marginTop" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "inst-sk-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 14)), "inst-sk-head-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "inst-sk-head-title" to _pS(_uM("width" to 100, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "inst-sk-line" to _pS(_uM("width" to "100%", "height" to 14, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 10)), "inst-sk-line--short" to _pS(_uM("width" to "60%")), "inst-sk-grid" to _pS(_uM("flexDirection" to "row")), "inst-sk-gcard" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 200, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "inst-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "inst-state" to _pS(_uM("paddingTop" to 80, "paddingRight" to 24, "paddingBottom" to 80, "paddingLeft" to 24, "alignItems" to "center")), "inst-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "inst-content" to _pS(_uM("width" to "100%")), "inst-hero" to _pS(_uM("width" to "100%", "height" to 220, "position" to "relative", "overflow" to "hidden")), "inst-hero-img" to _pS(_uM("width" to "100%", "height" to 220)), "inst-hero-mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to 220, "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.48) 0%, rgba(0, 0, 0, 0.12) 50%, rgba(0, 0, 0, 0.12) 100%)")), "inst-info-card" to _pS(_uM("marginTop" to 12, "marginLeft" to 16, "marginRight" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "inst-info-main" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "inst-info-logo" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 14)), "inst-info-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "inst-info-name" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "lineHeight" to "24px", "textOverflow" to "ellipsis")), "inst-info-tags" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 8)), "inst-info-cert" to _pS(_uM("paddingLeft" to 8, "paddingRight" to 8, "height" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 10)), "inst-info-cert-text" to _pS(_uM("fontSize" to 11, "fontWeight" to 600)), "inst-info-goods" to _pS(_uM("fontSize" to 12)), "inst-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "inst-count" to _pS(_uM("fontSize" to 13, "marginTop" to -10, "marginBottom" to 12, "textAlign" to "right")), "inst-intro" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px")), "inst-intro-toggle" to _pS(_uM("fontSize" to 13, "marginTop" to 8)), "inst-goods-tabs-scroll" to _pS(_uM("width" to "100%", "flexDirection" to "row", "marginBottom" to 12)), "inst-goods-tabs-row" to _pS(_uM("flexDirection" to "row")), "inst-goods-tab" to _pS(_uM("height" to 30, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingLeft" to 16, "paddingRight" to 16, "marginRight" to 8, "alignItems" to "center", "justifyContent" to "center")), "inst-goods-tab-text" to _pS(_uM("fontSize" to 13, "lineHeight" to "30px")), "inst-goods-tab-text--active" to _pS(_uM("fontWeight" to 600)), "inst-grid" to _pS(_uM("flexDirection" to "column")), "inst-grid-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "inst-grid-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "inst-grid-cell--last" to _pS(_uM("marginRight" to 0)), "inst-grid-empty" to _pS(_uM("paddingTop" to 24, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16, "alignItems" to "center")), "inst-grid-empty-text" to _pS(_uM("fontSize" to 13)), "inst-ent-cell" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "inst-ent-cover" to _pS(_uM("width" to "100%", "height" to 96)), "inst-ent-info" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "inst-ent-name-wrap" to _pS(_uM("height" to 36, "overflow" to "hidden")), "inst-ent-name" to _pS(_uM("fontSize" to 13, "fontWeight" to 700, "lineHeight" to "18px", "textOverflow" to "ellipsis")), "inst-ent-remain" to _pS(_uM("fontSize" to 11, "marginTop" to 4, "textOverflow" to "ellipsis")), "inst-more-foot" to _pS(_uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0, "alignItems" to "center")), "inst-more-foot-text" to _pS(_uM("fontSize" to 13, "textAlign" to "center")), "inst-scroll-tail" to _pS(_uM("width" to "100%", "height" to 32)))
            }
        var inheritAttrs = true
        /**
         * Remaining options are empty: no injections, emits, props, cast keys or locally
         * registered components, with attribute inheritance left on.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
