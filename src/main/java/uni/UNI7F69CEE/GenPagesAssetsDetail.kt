/*
 * Shows one of the user's market product holdings in detail, with a button to open the product, an
 * optional button to exercise rights and an optional button to list the holding for sale. onLoad
 * reads a holding id or product id from the route into two refs, then loadDetail fetches the
 * user's holdings, selects one row with those ids and turns it into a HoldingDetailView in the
 * detail ref. Computed styles, the gain label and the canSell and canExercise flags all derive
 * from detail and the theme tokens, and the render closure reads them. The route ids must be
 * parsed before loadDetail runs, because the row lookup reads them. onShow fetches again each time
 * the page becomes visible.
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
 * Page subclass whose behaviour is defined entirely in the companion object: the setup function,
 * the style tables and the component option fields. The constructor only forwards the internal
 * instance and renderer to Page.
 */
open class GenPagesAssetsDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * setup runs once per page instance. It creates the reactive state, the helper closures
         * and the lifecycle hooks, and returns a render closure that runs again whenever a ref or
         * computed value it reads changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesAssetsDetail) -> Any? = fun(__props): Any? {
            // The instance is asserted non-null, so setup has to run while the framework is
            // setting up this component; a null here throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesAssetsDetail
            val _cache = __ins.renderCache
            // loading starts as true, so the first render shows the skeleton rather than the empty
            // state until onLoad or loadDetail settles it.
            val loading = ref(true)
            val detail = ref<HoldingDetailView?>(null)
            // The value 0 means that no id was given. parseRouteIds writes either a positive
            // integer or 0 into both refs, and every other check relies on a value greater than 0.
            val routeHoldingId = ref<Number>(0)
            val routeProductId = ref<Number>(0)
            // Every style below reads tokens.value inside a computed, so a theme change recomputes
            // the styles and re-renders the page.
            val tokens = useThemeTokens()
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val mutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            // Besides the image frame, heroImgStyle is the fill colour for every skeleton
            // placeholder block. It resolves to the same token as bgElevatedStyle.
            val heroImgStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            }
            )
            val bgElevatedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            }
            )
            val accentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent)
            }
            )
            val bgSoftStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgSoft)
            }
            )
            val dividerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.divider)
            }
            )
            // A gain of exactly 0 counts as non-negative and gets accentSoft. Only a negative
            // gain, or a missing detail, falls back to bgSoft.
            val gainPillStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val d = detail.value
                return _uO("backgroundColor" to (if (d != null && d.gain >= 0) tokens.value.accentSoft else tokens.value.bgSoft))
            }
            )
            // Uses the same split as the pill: gain >= 0 uses primary and a negative gain uses
            // priceDown, so a zero gain is drawn like a rise.
            val gainTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val d = detail.value
                return _uO("color" to (if (d != null && d.gain >= 0) tokens.value.primary else tokens.value.priceDown))
            }
            )
            // The sign is added by hand only for positive values. For example, 12.345 gives
            // "+12.3%", -4.56 gives "-4.6%" and exactly 0 gives "0.0%". A tiny positive gain such
            // as 0.04 still gets the plus sign, giving "+0.0%".
            val gainLabel = computed<String>(fun(): String {
                val d = detail.value
                if (d == null) {
                    return "0.0%"
                }
                val g = d.gain
                if (g > 0) {
                    return "+" + g.toFixed(1) + "%"
                }
                if (g < 0) {
                    return g.toFixed(1) + "%"
                }
                return "0.0%"
            }
            )
            // The gates are checked in the same order as the toasts in onSell. The sell button is
            // rendered only when this is true, so the two have to stay in step.
            val canSell = computed<Boolean>(fun(): Boolean {
                val d = detail.value
                if (d == null) {
                    return false
                }
                if (!d.secondaryMarketEligible) {
                    return false
                }
                if (!d.secondaryMarketTradable) {
                    return false
                }
                if (!supportsSecondaryMarketAccess()) {
                    return false
                }
                return d.quantityAvailable > 0 && d.productId > 0
            }
            )
            // Unlike canSell, this needs only eligibility, available quantity and a product id. It
            // ignores secondaryMarketTradable and supportsSecondaryMarketAccess, so the exercise
            // button can appear while selling is closed.
            val canExercise = computed<Boolean>(fun(): Boolean {
                val d = detail.value
                if (d == null) {
                    return false
                }
                return d.secondaryMarketEligible && d.quantityAvailable > 0 && d.productId > 0
            }
            )
            // An empty label from the lookup becomes a dash, so the category row is never blank.
            fun categoryLabelOf(cat: String): String {
                val lbl = getProductCardLabelFromCategory(cat)
                if (lbl.length > 0) {
                    return lbl
                }
                return "—"
            }
            // Percentage change from the entry price to the latest price. For example, entry 1000
            // and latest 1250 give (250 * 100.0) / 1000 = 25. If either price is 0 or negative the
            // result is 0, which also avoids dividing by zero.
            fun priceGainPct(entryCents: Number, latestCents: Number): Number {
                if (entryCents > 0 && latestCents > 0) {
                    return (latestCents - entryCents) * 100.0 / entryCents
                }
                return 0
            }
            // Turns a raw holding row into the view model. Each quantity is clamped to at least 0,
            // and when the row has no product the fields take fallbacks: title, placeholder cover,
            // empty category, id 0 and 5 lock days.
            fun mapHoldingRow(row: MarketProductHoldingRow): HoldingDetailView {
                var product = holdingRowProduct(row)
                val aRaw = row.quantityAvailable
                val a = if (aRaw > 0) aRaw else 0
                val lRaw = row.quantityLocked
                val l = if (lRaw > 0) lRaw else 0
                val eRaw = row.quantityRightsExercised
                val e = if (eRaw > 0) eRaw else 0
                // With no product, entry is 0 and latest falls back to entry, so priceGainPct gets
                // zeros and returns a gain of 0.
                val entry: Number = if (product != null) product.unitPriceCents else 0
                val latest: Number = if (product != null) product.latestPriceCents else entry
                val gain = priceGainPct(entry, latest)
                var title = "持仓"
                if (product != null && product.name.length > 0) {
                    title = product.name
                }
                // The total includes locked and exercised units, while quantityAvailable excludes
                // them. For example, a=2, l=1, e=0 gives 3, and the title becomes the name
                // followed by the full-width bracketed count "（3份）". A total of 0 or 1 leaves the
                // title unchanged.
                val qtyTotal = a + l + e
                if (qtyTotal > 1) {
                    title = "" + title + "（" + qtyTotal.toString(10) + "份）"
                }
                var cover = PLACEHOLDER_IMAGE
                if (product != null && product.imageUrl.length > 0) {
                    cover = product.imageUrl
                }
                val cat = if (product != null) product.category else ""
                // A positive latest price is shown, otherwise the entry price. For example, latest
                // 0 and entry 1500 give formatPriceYuan(1500). latestPriceCents below uses the
                // same fallback and is passed to the sell page.
                val displayPriceCents = if (latest > 0) latest else entry
                // A productId of 0 (no product) disables both the sell and exercise flags and
                // makes goProductDetail show a toast. secondaryMarketEligible comes only from the
                // category string, which is empty when there is no product.
                return HoldingDetailView(title = title, cover = cover, price = formatPriceYuan(displayPriceCents), gain = gain, holdingId = row.id, productId = if (product != null) product.id else 0, quantityAvailable = a, quantityLocked = l, quantityTotal = qtyTotal, categoryLabel = categoryLabelOf(cat), category = cat, latestPriceCents = if (latest > 0) latest else entry, secondaryMarketEligible = supportsSecondaryMarketTrading(cat), secondaryMarketTradable = if (product != null) product.secondaryMarketTradable else false, secondaryTransferLockDays = if (product != null) product.secondaryTransferLockDays else 5)
            }
            // Wraps a suspend block in a UTSPromise. The callers do not await it; they react
            // through the loading and detail refs. A logged-out user gets the empty state with no
            // fetch, and any exception while fetching or mapping also ends with detail set to
            // null.
            fun loadDetail(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!isLoggedIn()) {
                        loading.value = false
                        detail.value = null
                        return@w
                    }
                    // This is set again on each call, so a reload from onShow swaps the loaded
                    // content back to the skeleton until the fetch settles.
                    loading.value = true
                    try {
                        val holdings = await(getMyMarketProductHoldings())
                        // The lookup reads both route refs, which is why parseRouteIds has to have
                        // run before any call to loadDetail.
                        val row = findHoldingByIdOrProduct(holdings, routeHoldingId.value, routeProductId.value)
                        detail.value = if (row != null) mapHoldingRow(row) else null
                    }
                     catch (e: Exception) {
                        detail.value = null
                    }
                     finally {
                        // The finally block clears loading on success and on failure alike, so the
                        // skeleton cannot stay visible after a completed fetch.
                        loading.value = false
                    }
                })
            }
            // Opens the product page with market=1 when a product id is known. A holding with no
            // product, or no loaded detail, only gets a toast.
            fun goProductDetail() {
                val full = detail.value
                if (full != null && full.productId > 0) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + full.productId.toString(10) + "&market=1"))
                    return
                }
                uni_showToast(ShowToastOptions(title = "暂无关联商品", icon = "none"))
            }
            // Checks the canSell gates again in the same order and shows a distinct toast for
            // whichever fails first. A missing detail returns without any message.
            fun onSell() {
                val full = detail.value ?: return
                if (!full.secondaryMarketEligible) {
                    uni_showToast(ShowToastOptions(title = "仅 IP 数字授权持仓可挂单出售", icon = "none"))
                    return
                }
                if (!full.secondaryMarketTradable) {
                    uni_showToast(ShowToastOptions(title = "该商品未开放二级市场交易", icon = "none"))
                    return
                }
                if (!supportsSecondaryMarketAccess()) {
                    uni_showToast(ShowToastOptions(title = "二级市场暂未开放", icon = "none"))
                    return
                }
                if (full.quantityAvailable <= 0) {
                    uni_showToast(ShowToastOptions(title = "当前无可售份额", icon = "none"))
                    return
                }
                if (full.productId <= 0) {
                    uni_showToast(ShowToastOptions(title = "无法识别商品", icon = "none"))
                    return
                }
                // Title and cover go through encodeURIComponent because either may contain
                // characters such as & or ? that would break the query. Numbers are written in
                // base 10, for example
                // maxQty=3&lockDays=5&latestPriceCents=1500&productId=12&holdingId=7.
                val params = _uA(
                    "kind=product",
                    "title=" + encodeURIComponent(full.title),
                    "cover=" + encodeURIComponent(full.cover),
                    "maxQty=" + full.quantityAvailable.toString(10),
                    "lockDays=" + full.secondaryTransferLockDays.toString(10),
                    "latestPriceCents=" + full.latestPriceCents.toString(10),
                    "productId=" + full.productId.toString(10),
                    "holdingId=" + full.holdingId.toString(10)
                ).join("&")
                uni_navigateTo(NavigateToOptions(url = "/pages/market/listing-sell?" + params))
            }
            // With no detail or no product id it returns silently. The exercise button is hidden
            // in that case anyway, because canExercise needs productId > 0.
            fun onExercise() {
                val full = detail.value
                if (full == null || full.productId <= 0) {
                    return
                }
                if (full.quantityAvailable <= 0) {
                    uni_showToast(ShowToastOptions(title = "暂无可用持仓", icon = "none"))
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/assets/exercise-apply?product_id=" + full.productId.toString(10)))
            }
            // The "id" key is preferred over "productId". Each raw value is turned into a string,
            // trimmed and parsed in base 10. For example, " 42 " gives 42, "abc" gives NaN and
            // then 0, and "-3" gives 0. An absent key gives 0.
            fun parseRouteIds(options: OnLoadOptions) {
                val holdingRaw = options["holdingId"]
                val productRaw = if (options["id"] != null) options["id"] else options["productId"]
                val holdingId: Number = if (holdingRaw != null) parseInt(("" + holdingRaw).trim(), 10) else 0
                val productId: Number = if (productRaw != null) parseInt(("" + productRaw).trim(), 10) else 0
                routeHoldingId.value = if (isNaN(holdingId) || holdingId <= 0) 0 else holdingId
                routeProductId.value = if (isNaN(productId) || productId <= 0) 0 else productId
            }
            // With neither id, the empty state is shown without a fetch. For a logged-out user, a
            // redirect is requested and loading is cleared, but detail is left untouched.
            onLoad(fun(options: OnLoadOptions) {
                parseRouteIds(options)
                if (routeHoldingId.value <= 0 && routeProductId.value <= 0) {
                    loading.value = false
                    detail.value = null
                    return
                }
                if (!isLoggedIn()) {
                    // The return path keeps only one id and prefers the holding id. For example,
                    // holdingId 7 gives "/pages/assets/detail?holdingId=7", and otherwise the
                    // product id is passed back as "id", which parseRouteIds accepts.
                    val detailPath = "/pages/assets/detail?" + if (routeHoldingId.value > 0) "holdingId=" + routeHoldingId.value.toString(10) else "id=" + routeProductId.value.toString(10)
                    requireLoginRedirect(detailPath)
                    loading.value = false
                    return
                }
                loadDetail()
            }
            )
            // Fetches again on each visibility change when an id is known and the user is logged
            // in. Quantities changed on the sell or exercise pages therefore show up when the user
            // returns here.
            onShow(fun() {
                if ((routeHoldingId.value > 0 || routeProductId.value > 0) && isLoggedIn()) {
                    loadDetail()
                }
            }
            )
            // The child components are resolved by name on every render. The body has three
            // mutually exclusive branches: skeleton, empty state or content.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppEmptyState = resolveEasyComponent("AppEmptyState", GenComponentsUiAppEmptyStateClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // The branches carry keys 0, 1 and 2, so moving between loading, empty and loaded
                // replaces the subtree instead of patching one into another.
                return _cE("view", _uM("class" to "ad-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "持仓详情")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "ad-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "ad-body"), _uA(
                            if (isTrue(loading.value)) {
                                // The skeleton copies the loaded layout (hero, info card with four
                                // rows, two button cells) so that the page does not jump when the
                                // data arrives.
                                _cE("view", _uM("key" to 0, "class" to "ad-sk"), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "ad-hero"), _uA(
                                                _cE("view", _uM("class" to "ad-hero-img", "style" to _nS(heroImgStyle.value)), null, 4),
                                                _cE("view", _uM("class" to "ad-hero-text"), _uA(
                                                    _cE("view", _uM("class" to "ad-sk-hero-title", "style" to _nS(heroImgStyle.value)), null, 4),
                                                    _cE("view", _uM("class" to "ad-hero-price-row"), _uA(
                                                        _cE("view", _uM("class" to "ad-sk-price", "style" to _nS(heroImgStyle.value)), null, 4),
                                                        _cE("view", _uM("class" to "ad-gain-pill", "style" to _nS(bgElevatedStyle.value)), null, 4)
                                                    )),
                                                    _cE("view", _uM("class" to "ad-sk-meta", "style" to _nS(heroImgStyle.value)), null, 4)
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "持仓信息", "variant" to "form", "show-line" to false)),
                                            _cE("view", _uM("class" to "ad-hr", "style" to _nS(dividerStyle.value)), null, 4),
                                            _cE(Fragment, null, RenderHelpers.renderList(4, fun(_item: Number, i: Number, __index: Number, _cached: Any?): Any {
                                                return _cE("view", _uM("key" to "ad-sk-row-" + i.toString(10), "class" to "ad-kv-row"), _uA(
                                                    _cE("view", _uM("class" to "ad-sk-kv-lab", "style" to _nS(heroImgStyle.value)), null, 4),
                                                    _cE("view", _uM("class" to "ad-sk-kv-val", "style" to _nS(heroImgStyle.value)), null, 4)
                                                ))
                                            }
                                            ), 64)
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "ad-actions"), _uA(
                                        _cE("view", _uM("class" to "ad-act-cell"), _uA(
                                            _cE("view", _uM("class" to "ad-sk-btn", "style" to _nS(heroImgStyle.value)), null, 4)
                                        )),
                                        _cE("view", _uM("class" to "ad-act-gap")),
                                        _cE("view", _uM("class" to "ad-act-cell"), _uA(
                                            _cE("view", _uM("class" to "ad-sk-btn", "style" to _nS(heroImgStyle.value)), null, 4)
                                        ))
                                    ))
                                ))
                            } else if (detail.value == null) {
                                // Shown whenever loading has finished with no detail: no route
                                // ids, no matching holding, a failed fetch or a logged-out user.
                                _cV(_component_AppEmptyState, _uM("key" to 1, "title" to "未找到该持仓"))
                            } else {
                                // This branch is reached only when detail.value is non-null, and
                                // the non-null assertions below rely on that.
                                _cE("view", _uM("key" to 2), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "ad-hero"), _uA(
                                                _cE("image", _uM("class" to "ad-hero-img", "src" to detail.value!!.cover, "style" to _nS(bgSoftStyle.value), "mode" to "aspectFill"), null, 12, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "ad-hero-text"), _uA(
                                                    _cE("text", _uM("class" to "ad-hero-title", "max-lines" to 2, "style" to _nS(textMainStyle.value)), _tD(detail.value!!.title), 5),
                                                    _cE("view", _uM("class" to "ad-hero-price-row"), _uA(
                                                        _cE("text", _uM("class" to "ad-hero-price", "style" to _nS(accentStyle.value)), "¥" + _tD(detail.value!!.price), 5),
                                                        _cE("view", _uM("class" to "ad-gain-pill", "style" to _nS(gainPillStyle.value)), _uA(
                                                            _cE("text", _uM("class" to "ad-gain-text", "style" to _nS(gainTextStyle.value)), _tD(gainLabel.value), 5)
                                                        ), 4)
                                                    )),
                                                    _cE("text", _uM("class" to "ad-hero-meta", "style" to _nS(mutedStyle.value)), "参考市值 · 较成本价", 4)
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "持仓信息", "variant" to "form", "show-line" to false)),
                                            _cE("view", _uM("class" to "ad-hr", "style" to _nS(dividerStyle.value)), null, 4),
                                            _cE("view", _uM("class" to "ad-kv-row"), _uA(
                                                _cE("text", _uM("class" to "ad-kv-lab", "style" to _nS(mutedStyle.value)), "品类", 4),
                                                _cE("text", _uM("class" to "ad-kv-val", "style" to _nS(textMainStyle.value)), _tD(detail.value!!.categoryLabel), 5)
                                            )),
                                            _cE("view", _uM("class" to "ad-kv-row"), _uA(
                                                _cE("text", _uM("class" to "ad-kv-lab", "style" to _nS(mutedStyle.value)), "持仓编号", 4),
                                                _cE("text", _uM("class" to "ad-kv-val", "style" to _nS(textMainStyle.value)), "#" + _tD(detail.value!!.holdingId), 5)
                                            )),
                                            _cE("view", _uM("class" to "ad-kv-row"), _uA(
                                                _cE("text", _uM("class" to "ad-kv-lab", "style" to _nS(mutedStyle.value)), "可用份数", 4),
                                                _cE("text", _uM("class" to "ad-kv-val ad-kv-val--emph", "style" to _nS(accentStyle.value)), _tD(detail.value!!.quantityAvailable) + " 份", 5)
                                            )),
                                            if (detail.value!!.quantityLocked > 0) {
                                                _cE("view", _uM("key" to 0, "class" to "ad-kv-row"), _uA(
                                                    _cE("text", _uM("class" to "ad-kv-lab", "style" to _nS(mutedStyle.value)), "冻结份数", 4),
                                                    _cE("text", _uM("class" to "ad-kv-val", "style" to _nS(textMainStyle.value)), _tD(detail.value!!.quantityLocked) + " 份", 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            _cE("view", _uM("class" to "ad-kv-row"), _uA(
                                                _cE("text", _uM("class" to "ad-kv-lab", "style" to _nS(mutedStyle.value)), "持有总量", 4),
                                                _cE("text", _uM("class" to "ad-kv-val", "style" to _nS(textMainStyle.value)), _tD(detail.value!!.quantityTotal) + " 份", 5)
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("view", _uM("class" to "ad-actions"), _uA(
                                        _cE("view", _uM("class" to "ad-act-cell"), _uA(
                                            _cV(_component_AppButton, _uM("label" to "商品详情", "variant" to "outline", "size" to "compact", "block" to true, "onClick" to ::goProductDetail))
                                        )),
                                        if (isTrue(canExercise.value)) {
                                            _cE(Fragment, _uM("key" to 0), _uA(
                                                _cE("view", _uM("class" to "ad-act-gap")),
                                                _cE("view", _uM("class" to "ad-act-cell"), _uA(
                                                    _cV(_component_AppButton, _uM("label" to "行权", "variant" to "outline", "size" to "compact", "block" to true, "onClick" to ::onExercise))
                                                ))
                                            ), 64)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(canSell.value)) {
                                            _cE(Fragment, _uM("key" to 1), _uA(
                                                _cE("view", _uM("class" to "ad-act-gap")),
                                                _cE("view", _uM("class" to "ad-act-cell"), _uA(
                                                    _cV(_component_AppButton, _uM("label" to "挂单出售", "variant" to "primary", "size" to "compact", "block" to true, "onClick" to ::onSell))
                                                ))
                                            ), 64)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            },
                            _cE("view", _uM("class" to "ad-scroll-tail"))
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * Built lazily on first access by normalising styles0, then reused for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each read builds a new map. Its keys are the ad- class names used by the render closure,
         * and numeric sizes are given without units.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ad-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ad-sk" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "ad-sk-hero-title" to _pS(_uM("width" to 160, "height" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginBottom" to 8)), "ad-sk-price" to _pS(_uM("width" to 84, "height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginRight" to 10)), "ad-sk-meta" to _pS(_uM("width" to 120, "height" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ad-sk-kv-lab" to _pS(_uM("width" to 64, "height" to 13, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ad-sk-kv-val" to _pS(_uM("width" to 90, "height" to 13, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ad-sk-btn" to _pS(_uM("height" to 34, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ad-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ad-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "ad-hero" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")), "ad-hero-img" to _pS(_uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "ad-hero-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "ad-hero-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginBottom" to 8, "lineHeight" to "22px", "textOverflow" to "ellipsis")), "ad-hero-price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)), "ad-hero-price" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginRight" to 8)), "ad-gain-pill" to _pS(_uM("paddingTop" to 2, "paddingRight" to 8, "paddingBottom" to 2, "paddingLeft" to 8, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "ad-gain-text" to _pS(_uM("fontSize" to 12, "fontWeight" to 600)), "ad-hero-meta" to _pS(_uM("fontSize" to 12)), "ad-hr" to _pS(_uM("height" to 1, "marginTop" to 8, "marginRight" to 0, "marginBottom" to 12, "marginLeft" to 0)), "ad-kv-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 10)), "ad-kv-lab" to _pS(_uM("fontSize" to 13)), "ad-kv-val" to _pS(_uM("fontSize" to 13)), "ad-kv-val--emph" to _pS(_uM("fontWeight" to 600)), "ad-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch", "marginTop" to 12)), "ad-act-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "ad-act-gap" to _pS(_uM("width" to 8, "flexShrink" to 0)), "ad-scroll-tail" to _pS(_uM("height" to 24)))
            }
        /**
         * Component options: attributes pass through, and there are no props, emits, injections or
         * locally registered components, because children are resolved by name at render time.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
