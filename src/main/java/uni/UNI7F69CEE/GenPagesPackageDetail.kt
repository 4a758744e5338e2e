/*
 * Renders the public detail page for one mall benefit package and lets the user choose a quantity
 * before going to order confirmation. The page id is read in onLoad, loadPackage fetches the
 * package into pkg, and many computed values derive titles, prices, stock text, button state and
 * theme colours from pkg, quantity and the theme tokens. The render function switches between
 * three states: loaded content, a skeleton while loading is true, and an error or not-found
 * message. The header and the buy footer depend on pkg being non-null. The quantity steppers go
 * through changeQty, and onBuyNow checks stock and sale status before it sends the user to login
 * or to the order page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.onMounted
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose setup in the companion object builds all reactive state and returns the
 * render function; the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesPackageDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Built lazily on first read and then reused, so the style table is normalized only once
        // per process.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        // A getter, so the table is rebuilt each time it is read; read it through styles to get
        // the cached copy. Classes starting pkg-sk- shape the loading skeleton and the other pkg-
        // classes shape the loaded page and the error state.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pkg-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pkg-sk" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pkg-sk-hero" to _pS(_uM("width" to "100%", "height" to 200)), "pkg-sk-card" to _pS(_uM("marginTop" to 12, "marginRight" to 16, "marginBottom" to 8, "marginLeft" to 16, "paddingTop" to 14, "paddingRight" to 14, "paddingBottom" to 14, "paddingLeft" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "pkg-sk-title-bar" to _pS(_uM("width" to "60%", "height" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "pkg-sk-tags-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "pkg-sk-tag" to _pS(_uM("width" to 56, "height" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 8)), "pkg-sk-price" to _pS(_uM("width" to 90, "height" to 24, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 12)), "pkg-sk-meta" to _pS(_uM("width" to 120, "height" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "pkg-sk-section-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "pkg-sk-section-bar" to _pS(_uM("width" to 4, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 8)), "pkg-sk-section-title" to _pS(_uM("width" to 100, "height" to 18, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "pkg-sk-grid" to _pS(_uM("flexDirection" to "column")), "pkg-sk-cell" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)), "pkg-sk-cell-cover" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "pkg-sk-cell-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pkg-sk-cell-name" to _pS(_uM("width" to "50%", "height" to 14, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)), "pkg-sk-cell-sub" to _pS(_uM("width" to "35%", "height" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "pkg-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pkg-hero-full" to _pS(_uM("width" to "100%", "height" to 280)), "pkg-hero-img" to _pS(_uM("width" to "100%", "height" to 280)), "pkg-body" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "pkg-info-overlap" to _pS(_uM("marginTop" to -32, "position" to "relative", "zIndex" to 2)), "pkg-name" to _pS(_uM("fontSize" to 18, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400, "marginBottom" to 8, "lineHeight" to "24px", "textOverflow" to "ellipsis")), "pkg-tag-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "pkg-tag" to _pS(_uM("fontSize" to 12, "paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginRight" to 8)), "pkg-price-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "pkg-price" to _pS(_uM("fontSize" to 22, "fontWeight" to 700)), "pkg-meta-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 8)), "pkg-meta" to _pS(_uM("fontSize" to 12)), "pkg-desc" to _pS(_uM("fontSize" to 14, "lineHeight" to "22px")), "pkg-ent-empty" to _pS(_uM("fontSize" to 13)), "pkg-ent-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)), "pkg-ent-cover" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "pkg-ent-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "pkg-ent-name" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "pkg-ent-provider" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "pkg-ent-qty" to _pS(_uM("fontSize" to 13, "fontWeight" to 600)), "pkg-qty-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "pkg-qty-btn" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "alignItems" to "center", "justifyContent" to "center")), "pkg-qty-btn-text" to _pS(_uM("fontSize" to 18, "fontWeight" to 700)), "pkg-qty-val" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginLeft" to 16, "marginRight" to 16, "minWidth" to 24, "textAlign" to "center")), "pkg-state" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 32, "paddingRight" to 32, "paddingBottom" to 32, "paddingLeft" to 32)), "pkg-state-text" to _pS(_uM("fontSize" to 14)), "pkg-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
        // The page declares no props, emits, injections or local components; TabPageHeader,
        // SectionCard, SectionHeader and AppButton are resolved by name inside the render
        // function.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance, creating the refs, computed values and lifecycle hooks that
        // the returned render closure reads on every re-render.
        var setup = fun(__props: GenPagesPackageDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesPackageDetail
            val _cache = __ins.renderCache
            // Stays null until a fetch succeeds and is set back to null when one fails, so the
            // render function uses pkg != null to choose the content branch.
            val pkg = ref<PackageDetail?>(null)
            // Starts true so that the skeleton shows from the first frame until onLoad either
            // starts a fetch or rejects the id.
            val loading = ref<Boolean>(true)
            // An empty string means no error; the fallback state then shows the not-found text.
            val errorText = ref("")
            // Kept at least 1 by changeQty and capped by remaining stock; it also goes into the
            // order URL.
            val quantity = ref<Number>(1)
            val theme = useThemeTokens()
            // Read once during setup and again in onMounted, so values that depend on safeBottom
            // pick up the layout that is available after mounting.
            val windowLayout = ref(readWindowLayout())
            // Supplies the solid-progress value that drives the header's look and the scroll
            // handler that advances it; both are attached in the render function.
            val headerScroll = useTabHeaderScrollScrim()
            val headerSolidProgress = headerScroll.headerSolidProgress
            val onHeaderScroll = headerScroll.onHeaderScroll
            // Follows the global themeModeRef rather than the local theme tokens, so the page
            // background switches with the app-wide mode.
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val imageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val descTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMuted)
            }
            )
            val priceStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.brandAccent)
            }
            )
            val tagTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary, "backgroundColor" to theme.value.bgElevatedSoft, "borderColor" to theme.value.borderCard)
            }
            )
            val metaTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary)
            }
            )
            val entCellStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgSoft, "borderColor" to theme.value.borderCard)
            }
            )
            // The bottom padding adds the safe-area inset to a base of 12, e.g. safeBottom 34
            // gives "46px"; it is applied to the buy footer.
            val sheetStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgCard, "borderTopColor" to theme.value.borderCard, "paddingBottom" to (12 + windowLayout.value.safeBottom).toString(10) + "px")
            }
            )
            // Height is 88 plus the safe-area inset, e.g. safeBottom 34 gives "122px"; it sizes
            // the empty spacer at the end of the scroll content so the last card can scroll up
            // above the footer.
            val footerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("height" to (88 + windowLayout.value.safeBottom).toString(10) + "px")
            }
            )
            // Applied to the entitlement rows and the skeleton cells, not to the quantity buttons,
            // which use entCellStyle.
            val qtyBtnStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgElevatedSoft, "borderColor" to theme.value.borderCard)
            }
            )
            // Used as the fill colour of every skeleton placeholder block, including the hero
            // block.
            val qtyBtnTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgElevatedSoft)
            }
            )
            // Used as the background of the skeleton cards.
            val qtySheetLineStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgCard)
            }
            )
            // Applied behind the hero swiper or the single hero image.
            val entImgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgElevatedSoft)
            }
            )
            // The header title uses a fallback title while nothing is loaded, a generic title when
            // the name is blank, and otherwise the trimmed name cut to 12 UTF-16 units plus an
            // ellipsis, e.g. a 15-character name shows its first 12 characters followed by "…".
            val displayName = computed<String>(fun(): String {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return "权益包详情"
                }
                var n = pkgV.name.trim()
                if (n.length > 0) {
                    return if (n.length > 12) n.substring(0, 12) + "…" else n
                }
                return "权益包"
            }
            )
            // The trimmed cover URL, or PLACEHOLDER_IMAGE when no package is loaded or the cover
            // is blank; it is shown only when imageUrls has at most one entry.
            val heroUrl = computed<String>(fun(): String {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return PLACEHOLDER_IMAGE
                }
                if (pkgV.coverUrl.trim().length > 0) {
                    return pkgV.coverUrl.trim()
                }
                return PLACEHOLDER_IMAGE
            }
            )
            // The price is stored in cents, and formatPriceYuan turns it into the text shown after
            // the currency sign; "0.00" is shown before any load.
            val displayPrice = computed<String>(fun(): String {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return "0.00"
                }
                return formatPriceYuan(pkgV.priceCents)
            }
            )
            val descText = computed<String>(fun(): String {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return ""
                }
                return pkgV.description.trim()
            }
            )
            // With a positive total it shows "remaining / total", e.g. 3 and 10 give "3 / 10";
            // with no total it shows the remaining count alone if that count is positive;
            // otherwise it shows a dash.
            val stockLabel = computed<String>(fun(): String {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return "—"
                }
                var rem = pkgV.remainingQuantity
                var tot = pkgV.totalQuantity
                if (tot > 0) {
                    return rem.toString(10) + " / " + tot.toString(10)
                }
                if (rem > 0) {
                    return "" + rem.toString(10)
                }
                return "—"
            }
            )
            // Only the exact status string "on_sale" counts as on sale; any other value, including
            // an empty one, blocks purchase.
            val onSale = computed<Boolean>(fun(): Boolean {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return false
                }
                return pkgV.status == "on_sale"
            }
            )
            // Drives the footer button's disabled flag: it needs a loaded package that is on sale,
            // positive remaining stock, and a quantity from 1 up to that stock, e.g. stock 5 with
            // quantity 6 gives false.
            val canBuy = computed<Boolean>(fun(): Boolean {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return false
                }
                if (!onSale.value) {
                    return false
                }
                if (pkgV.remainingQuantity <= 0) {
                    return false
                }
                if (pkgV.remainingQuantity > 0 && quantity.value > pkgV.remainingQuantity) {
                    return false
                }
                return quantity.value >= 1
            }
            )
            // Checks run in the same order as in onBuyNow, so the label names the first failing
            // condition. A negative remainingQuantity passes every check here and keeps the buy
            // label, while canBuy still disables the button.
            val buyLabel = computed<String>(fun(): String {
                var pkgV = pkg.value
                if (pkgV == null) {
                    return "立即购买"
                }
                if (!onSale.value) {
                    return "暂未开售"
                }
                if (numberEquals(pkgV.remainingQuantity, 0)) {
                    return "已售罄"
                }
                if (pkgV.remainingQuantity > 0 && quantity.value > pkgV.remainingQuantity) {
                    return "库存不足"
                }
                return "立即购买"
            }
            )
            // Entitlement lines with a blank name show a generic fallback label instead of an
            // empty row title.
            val entitlementName = fun(raw: String): String {
                val s = raw.trim()
                if (s.length > 0) {
                    return s
                }
                return "权益"
            }
            // A blank provider shows a dash so the provider line keeps its height.
            val entitlementProvider = fun(raw: String): String {
                val s = raw.trim()
                if (s.length > 0) {
                    return s
                }
                return "—"
            }
            // Steps quantity by delta and clamps it: below 1 becomes 1, and with positive stock it
            // is capped at the stock, e.g. stock 3, quantity 3, delta 1 stays 3. A loaded package
            // with no stock leaves quantity unchanged. The 999 cap applies only while pkg is null.
            val changeQty = fun(delta: Number) {
                val pkgV = pkg.value
                var next = quantity.value + delta
                if (next < 1) {
                    next = 1
                }
                if (pkgV != null && pkgV.remainingQuantity > 0) {
                    if (next > pkgV.remainingQuantity) {
                        next = pkgV.remainingQuantity
                    }
                } else if (pkgV != null && pkgV.remainingQuantity <= 0) {
                    return
                } else if (next > 999) {
                    next = 999
                }
                quantity.value = next
            }
            // Reads the layout again after mount, since the values read during setup may predate
            // the page's window metrics.
            onMounted(fun(){
                windowLayout.value = readWindowLayout()
            }
            )
            // Reporting is fire-and-forget: errors from reportMallClick are swallowed, so a failed
            // report never reaches the page state or the load flow.
            val firePackageClickReport = fun(packageId: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        await(reportMallClick("package", packageId))
                    } catch (e: Exception) {}
                })
            }
            // Clears the error and shows the skeleton before the fetch. On success it stores the
            // detail and resets quantity to 1, unless remaining stock is positive but below 1, in
            // which case the remaining value is used.
            fun loadPackage(packageId: Number): UTSPromise<Unit> {
                return wrapUTSPromise<Unit>({
                    loading.value = true
                    errorText.value = ""
                    try {
                        val detail = await(fetchMallPackagePublic(packageId))
                        pkg.value = detail
                        quantity.value = if (detail.remainingQuantity > 0 && 1 > detail.remainingQuantity) {
                            detail.remainingQuantity
                        } else {
                            1
                        }
                        // Reported only after a successful fetch and not awaited, so the detail
                        // appears without waiting for the report.
                        firePackageClickReport(packageId)
                    }
                    catch (e: Exception) {
                        // Clearing pkg on failure makes the render fall through to the error state
                        // instead of showing stale data from an earlier load; the exception
                        // message is used when present, otherwise a generic failure text.
                        pkg.value = null
                        errorText.value = e.message ?: "加载失败"
                    }
                    finally {
                        // Runs after both success and failure, so the skeleton branch is always
                        // left once the fetch settles.
                        loading.value = false
                    }
                })
            }
            // The id query value is stringified, trimmed and parsed in base 10, e.g. " 42" gives
            // 42. A missing id gives 0, and an id that doesn't parse fails the > 0 test, so both
            // show the invalid-package message without a fetch.
            onLoad(fun(options: OnLoadOptions){
                val uidRaw = options.get("id")
                val packageId = if (uidRaw != null) parseInt(("" + uidRaw).trim(), 10) else 0
                if (packageId > 0) {
                    loadPackage(packageId)
                } else {
                    loading.value = false
                    errorText.value = "无效的权益包"
                }
            }
            )
            // Does nothing until a package is loaded. It repeats the sale and stock checks as
            // toasts, then builds the order URL, e.g. id 7 and quantity 2 give
            // "/pages/order/confirm?packageId=7&market=1&qty=2". A logged-out user is sent to
            // login carrying that URL; otherwise the app navigates straight to it.
            val onBuyNow = fun() {
                val pkgV = pkg.value
                if (pkgV == null) {
                    return
                }
                if (!onSale.value) {
                    uni_showToast(ShowToastOptions(
                        title = "该权益包暂未开售",
                        icon = "none"
                    ))
                    return
                }
                if (numberEquals(pkgV.remainingQuantity, 0)) {
                    uni_showToast(ShowToastOptions(
                        title = "已售罄",
                        icon = "none"
                    ))
                    return
                }
                if (pkgV.remainingQuantity > 0 && quantity.value > pkgV.remainingQuantity) {
                    uni_showToast(ShowToastOptions(
                        title = "库存不足",
                        icon = "none"
                    ))
                    return
                }
                val orderUrl = "/pages/order/confirm?packageId=" + pkgV.id.toString(10) + "&market=1" + "&qty=" + quantity.value.toString(10)
                if (!isLoggedIn()) {
                    requireLoginRedirect(orderUrl)
                    return
                }
                uni_navigateTo(NavigateToOptions(url = orderUrl))
            }
            // Each render produces the header, then exactly one of the loaded, skeleton or error
            // branches, and then the footer only when a package is loaded.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // The header floats over the hero and follows scroll progress only when a package
                // is loaded; otherwise it gets a progress of -1. solid-edge turns on once progress
                // passes 0.92.
                return _cE("view", _uM("class" to "pkg-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to displayName.value, "floating" to (pkg.value != null), "solid-progress" to (if (pkg.value != null) {
                        unref(headerSolidProgress)
                    } else {
                        -1
                    }
                    ), "solid-edge" to (unref(headerSolidProgress) > 0.92)), null, 8, _uA(
                        "title",
                        "floating",
                        "solid-progress",
                        "solid-edge"
                    )),
                    if (pkg.value != null) {
                        // Scroll events feed onHeaderScroll, which advances headerSolidProgress as
                        // the user scrolls past the hero.
                        _cE("scroll-view", _uM("key" to 0, "direction" to "vertical", "class" to "pkg-scroll", "show-scrollbar" to false, "onScroll" to unref(onHeaderScroll)), _uA(
                            if (pkg.value!!.imageUrls.length > 1) {
                                _cE("swiper", _uM("key" to 0, "class" to "pkg-hero-full", "autoplay" to true, "interval" to 4000, "circular" to true, "indicator-dots" to true, "style" to _nS(entImgStyle.value)), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(pkg.value!!.imageUrls, fun(url, idx, __index, _cached): Any {
                                        return _cE("swiper-item", _uM("key" to idx), _uA(
                                            _cE("image", _uM("class" to "pkg-hero-img", "src" to url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ))
                                    }
                                    ), 128)
                                ), 4)
                            } else {
                                _cE("image", _uM("key" to 1, "class" to "pkg-hero-full pkg-hero-img", "src" to heroUrl.value, "mode" to "aspectFill", "style" to _nS(entImgStyle.value)), null, 12, _uA(
                                    "src"
                                ))
                            }
                            ,
                            _cE("view", _uM("class" to "pkg-body"), _uA(
                                _cV(_component_SectionCard, _uM("no-margin-top" to true, "class" to "pkg-info-overlap"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "pkg-name", "max-lines" to 2, "style" to _nS(imageStyle.value)), _tD(pkg.value!!.name), 5),
                                        _cE("view", _uM("class" to "pkg-tag-row"), _uA(
                                            _cE("text", _uM("class" to "pkg-tag", "style" to _nS(tagTextStyle.value)), "权益包", 4),
                                            _cE("text", _uM("class" to "pkg-tag", "style" to _nS(tagTextStyle.value)), "虚拟", 4)
                                        )),
                                        _cE("view", _uM("class" to "pkg-price-row"), _uA(
                                            _cE("text", _uM("class" to "pkg-price", "style" to _nS(priceStyle.value)), "¥" + _tD(displayPrice.value), 5)
                                        )),
                                        _cE("view", _uM("class" to "pkg-meta-row"), _uA(
                                            _cE("text", _uM("class" to "pkg-meta", "style" to _nS(descTextStyle.value)), "库存 " + _tD(stockLabel.value), 5)
                                        )),
                                        if (descText.value.length > 0) {
                                            _cE("text", _uM("key" to 0, "class" to "pkg-desc", "style" to _nS(descTextStyle.value)), _tD(descText.value), 5)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "包含权益", "variant" to "form", "show-line" to false), null),
                                        if (numberEquals(pkg.value!!.entitlements.length, 0)) {
                                            _cE("text", _uM("key" to 0, "class" to "pkg-ent-empty", "style" to _nS(descTextStyle.value)), "暂无权益明细", 4)
                                        } else {
                                            _cE("view", _uM("key" to 1), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(pkg.value!!.entitlements, fun(line, lineIdx, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to lineIdx, "class" to "pkg-ent-row", "style" to _nS(qtyBtnStyle.value)), _uA(
                                                        _cE("image", _uM("class" to "pkg-ent-cover", "src" to line.cover, "mode" to "aspectFill"), null, 8, _uA(
                                                            "src"
                                                        )),
                                                        _cE("view", _uM("class" to "pkg-ent-main"), _uA(
                                                            _cE("text", _uM("class" to "pkg-ent-name", "max-lines" to 2, "style" to _nS(imageStyle.value)), _tD(entitlementName(line.name)), 5),
                                                            _cE("text", _uM("class" to "pkg-ent-provider", "style" to _nS(descTextStyle.value)), _tD(entitlementProvider(line.provider)), 5),
                                                            _cE("text", _uM("class" to "pkg-ent-qty", "style" to _nS(metaTextStyle.value)), "数量 × " + _tD(line.quantity), 5)
                                                        ))
                                                    ), 4)
                                                }
                                                ), 128)
                                            ))
                                        }
                                        
                                    )
                                }
                                ), "_" to 1)),
                                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_SectionHeader, _uM("title" to "购买数量", "variant" to "form", "show-line" to false), null),
                                        _cE("view", _uM("class" to "pkg-qty-row"), _uA(
                                            _cE("view", _uM("class" to "pkg-qty-btn", "style" to _nS(entCellStyle.value), "onClick" to fun(){
                                                changeQty(-1)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "pkg-qty-btn-text", "style" to _nS(imageStyle.value)), "−", 4)
                                            ), 12, _uA(
                                                "onClick"
                                            )),
                                            _cE("text", _uM("class" to "pkg-qty-val", "style" to _nS(imageStyle.value)), _tD(quantity.value), 5),
                                            _cE("view", _uM("class" to "pkg-qty-btn", "style" to _nS(entCellStyle.value), "onClick" to fun(){
                                                changeQty(1)
                                            }
                                            ), _uA(
                                                _cE("text", _uM("class" to "pkg-qty-btn-text", "style" to _nS(imageStyle.value)), "+", 4)
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    )
                                }
                                ), "_" to 1)),
                                _cE("view", _uM("class" to "pkg-scroll-tail", "style" to _nS(footerStyle.value)), null, 4)
                            ))
                        ), 40, _uA(
                            "onScroll"
                        ))
                    } else if (loading.value) {
                        // The skeleton shows while loading and no package is held yet; a reload
                        // that starts while a package is held keeps showing the old content.
                        _cE("view", _uM("key" to 1, "class" to "pkg-sk"), _uA(
                            _cE("view", _uM("class" to "pkg-sk-hero", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                            _cE("view", _uM("class" to "pkg-body"), _uA(
                                _cE("view", _uM("class" to "pkg-sk-card", "style" to _nS(qtySheetLineStyle.value)), _uA(
                                    _cE("view", _uM("class" to "pkg-sk-title-bar", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "pkg-sk-tags-row"), _uA(
                                        _cE("view", _uM("class" to "pkg-sk-tag", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "pkg-sk-tag", "style" to _nS(qtyBtnTextStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "pkg-sk-price", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                                    _cE("view", _uM("class" to "pkg-sk-meta", "style" to _nS(qtyBtnTextStyle.value)), null, 4)
                                ), 4),
                                _cE("view", _uM("class" to "pkg-sk-card", "style" to _nS(qtySheetLineStyle.value)), _uA(
                                    _cE("view", _uM("class" to "pkg-sk-section-row"), _uA(
                                        _cE("view", _uM("class" to "pkg-sk-section-bar", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                                        _cE("view", _uM("class" to "pkg-sk-section-title", "style" to _nS(qtyBtnTextStyle.value)), null, 4)
                                    )),
                                    _cE("view", _uM("class" to "pkg-sk-grid"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(2, fun(__value, skeletonIndex, __index, _cached): Any {
                                            return _cE("view", _uM("key" to ("sk-" + skeletonIndex.toString(10)), "class" to "pkg-sk-cell", "style" to _nS(qtyBtnStyle.value)), _uA(
                                                _cE("view", _uM("class" to "pkg-sk-cell-cover", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                                                _cE("view", _uM("class" to "pkg-sk-cell-main"), _uA(
                                                    _cE("view", _uM("class" to "pkg-sk-cell-name", "style" to _nS(qtyBtnTextStyle.value)), null, 4),
                                                    _cE("view", _uM("class" to "pkg-sk-cell-sub", "style" to _nS(qtyBtnTextStyle.value)), null, 4)
                                                ))
                                            ), 4)
                                        }
                                        ), 64)
                                    ))
                                ), 4)
                            ))
                        ))
                    } else {
                        // Reached when not loading and no package is held: it shows errorText when
                        // set, otherwise a not-found message.
                        _cE("view", _uM("key" to 2, "class" to "pkg-state"), _uA(
                            _cE("text", _uM("class" to "pkg-state-text", "style" to _nS(descTextStyle.value)), _tD(if (errorText.value.length > 0) {
                                errorText.value
                            } else {
                                "权益包不存在"
                            }), 5)
                        ))
                    }
                    ,
                    if (pkg.value != null) {
                        // The buy button is disabled whenever canBuy is false, its label explains
                        // why, and a click runs onBuyNow, which checks the same conditions again.
                        _cE("view", _uM("key" to 3, "class" to "pkg-footer", "style" to _nS(sheetStyle.value)), _uA(
                            _cV(_component_AppButton, _uM("label" to buyLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to !canBuy.value, "onClick" to onBuyNow), null, 8, _uA(
                                "label",
                                "disabled"
                            ))
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
    }
}
