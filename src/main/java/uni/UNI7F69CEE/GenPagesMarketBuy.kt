/*
 * Turns this route into a redirect that sits behind a login check. On load, the page checks login,
 * builds the exchange-buy URL from the load options and replaces itself with that page. Until then
 * it renders only a themed waiting hint. parseProductId feeds buildRedirectUrl, and only the
 * onLoad handler calls buildRedirectUrl. The two computed styles read the theme refs, so the
 * background and hint follow the active theme. If the login check returns false, no navigation to
 * the exchange page is attempted.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

/**
 * 交易集市「买」路由：requireLoginRedirect 通过后重定向到 exchange-buy 页，
 * 带上 listing_id 与商品 id（取自 product_id / productId / id / goods_id）；重定向失败时改用 navigateTo。
 */
open class GenPagesMarketBuy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It builds the reactive styles and local helpers, registers
         * the onLoad handler, and returns the render function the framework calls whenever the
         * view needs re-rendering.
         */
        var setup: (__props: GenPagesMarketBuy) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val proxy = instance.proxy as GenPagesMarketBuy
            val _cache = instance.renderCache
            val THEME = useThemeTokens()
            // Recomputed whenever the theme mode ref changes, because the getter reads
            // getThemeModeRef().value.
            val dynamicPageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            // Depends on THEME.value, so the hint colour changes along with the theme tokens.
            val hintStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to THEME.value.textMuted
                )
            }
            )
            // 依次尝试各参数名，返回第一个大于 0 的整数，否则为 0
            fun parseProductId(options: OnLoadOptions): Number {
                val keys = _uA(
                    "product_id",
                    "productId",
                    "id",
                    "goods_id"
                )
                var i: Number = 0
                while(i < keys.length){
                    // Key order decides precedence: product_id wins over productId, id and
                    // goods_id when several are present. A key whose value is non-numeric or not
                    // positive is skipped, and the search continues with the next key.
                    val raw = options.get(keys.get(i))
                    if (raw != null) {
                        // The value is turned into a string and trimmed before parsing, so " 12 "
                        // yields 12. parseInt stops at the first non-digit, so "12abc" also yields
                        // 12, while "abc" gives NaN.
                        val n = parseInt(("" + raw).trim(), 10)
                        // Rejects zero and negative numbers as well as NaN. For example, "-3"
                        // parses to -3 and the loop moves on to the next key.
                        if (!isNaN(n) && n > 0) {
                            return n
                        }
                    }
                    i++
                }
                return 0
            }
            fun buildRedirectUrl(options: OnLoadOptions): String {
                val productId = parseProductId(options)
                val listingRaw = options.get("listing_id")
                // A missing listing_id becomes an empty string. A value made only of spaces is
                // also empty after trimming, so both cases fall through to the no-listing branches
                // below.
                val listingId: String = if (listingRaw != null) {
                    ("" + listingRaw).trim()
                } else {
                    ""
                }
                if (listingId.length > 0) {
                    // For example, listing_id " L9 " with product_id "7" gives
                    // /pages/market/exchange-buy?listing_id=L9&productId=7. The productId part is
                    // added only when a positive id was found.
                    var url = ("/pages/market/exchange-buy?listing_id=" + listingId)
                    if (productId > 0) {
                        url += ("&productId=" + productId.toString(10))
                    }
                    return url
                }
                // With no listing, a found id is sent alone, so id=5 gives ?productId=5. With
                // neither value, the bare page path is returned.
                if (productId > 0) {
                    return "/pages/market/exchange-buy?productId=" + productId.toString(10)
                }
                return "/pages/market/exchange-buy"
            }
            onLoad(fun(options: OnLoadOptions) {
                // The check is given this page's own route. A false result ends the handler before
                // any URL is built or any navigation starts.
                if (!requireLoginRedirect("/pages/market/buy")) {
                    return
                }
                val target = buildRedirectUrl(options)
                // redirectTo replaces the current page, so on success this redirect page does not
                // remain in the page stack. On failure, the callback opens the same target with
                // navigateTo, which pushes the page instead of replacing it.
                uni_redirectTo(RedirectToOptions(
                    url = target,
                    fail = fun(_err: RedirectToFail) {
                        uni_navigateTo(NavigateToOptions(url = target))
                    }
                ))
            })
            return fun(): Any? {
                // Renders a root view holding only the waiting hint. Both nodes take their inline
                // style from the computed values above, so a theme change restyles them.
                return _cE("view", _uM("class" to "mkt-buy-page", "style" to _nS((dynamicPageStyle.value))), _uA(_cE("text", _uM("class" to "mkt-buy-hint", "style" to _nS((hintStyle.value))), "跳转中…", 4)), 4)
            }
            ;
        }
        
        /**
         * Built lazily from styles0 on first access, so the style map is normalised once and then
         * reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        var inheritAttrs = true
        
        var inject: Map<String, Map<String, Any>> = _uM()
        
        var emits: Map<String, Any?> = _uM()
        
        var props = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = _uA()
        
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexGrow 1 with basis 0% lets the page fill the available space, and the
                // centring rules place the hint in the middle of it.
                return _uM("mkt-buy-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "mkt-buy-hint" to _pS(_uM("fontSize" to 14)))
            }
    }
}
