/*
 * Shows an embedded payment page: it takes a payment address and an origin from the page's load
 * options, loads that address in a web view, and offers a way onward once payment is done. setup
 * creates the reactive state, the onLoad handler fills it, and the returned render function reads
 * it on every render. Until onLoad sets a non-empty address, the page shows an empty notice with a
 * back button instead of the web view. The origin picks the footer: "recharge" leads to the
 * wallet, "order" leads to the order list, and any other origin shows no footer.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.decodeURIComponent

open class GenPagesProfilePaymentCashierEmbed : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfilePaymentCashierEmbed) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfilePaymentCashierEmbed
            val _cache = __ins.renderCache
            val payUrl = ref("")
            val isRecharge = ref(false)
            val isOrder = ref(false)
            // The theme mode is read once here, so both the page style and the muted text colour
            // come from the mode in effect when setup ran.
            val themeMode = getThemeMode()
            val theme = getTheme(themeMode)
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeMode)
            }
            )
            val emptyTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMuted)
            }
            )
            fun gen_goBack_fn() {
                navigateBackOrHome()
            }
            val goBack = ::gen_goBack_fn
            // redirectTo replaces this page instead of pushing a new one, so going back from the
            // wallet does not reopen the cashier.
            fun gen_goWallet_fn() {
                redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
            }
            val goWallet = ::gen_goWallet_fn
            fun gen_goOrderList_fn() {
                redirectTo(RedirectToOptions(url = "/pages/order/list"))
            }
            val goOrderList = ::gen_goOrderList_fn
            onLoad(fun(e: OnLoadOptions) {
                if (e.get("pay_url") != null) {
                    payUrl.value = "" + decodeURIComponent((e["pay_url"]!!).toString())
                }
                val from = e.get("from")
                // Both flags compare the same value, so at most one of them can be true. A missing
                // origin leaves both false.
                isRecharge.value = from != null && (from.toString()) == "recharge"
                isOrder.value = from != null && (from.toString()) == "order"
            }
            )
            onShow(fun() {
                if (isRecharge.value) {
                // 这里不做自动跳转
                }
            }
            )
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_web_view = resolveComponent("web-view")
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // A length check rather than a null check decides the branch, because payUrl
                // starts as an empty string and is never null.
                return _cE("view", _uM("class" to "pay-page", "style" to _nS(pageStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to "收银台")), if (payUrl.value.length > 0) {
                    _cV(_component_web_view, _uM("key" to 0, "src" to payUrl.value, "class" to "pay-web"), null, 8, _uA("src"))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "pay-empty"), _uA(_cE("text", _uM("class" to "pay-empty-text", "style" to _nS(emptyTextStyle.value)), "无支付地址", 4), _cV(_component_AppButton, _uM("label" to "返回", "variant" to "outline", "block" to "", "pill" to "", "onClick" to goBack))))
                }
                , if (isTrue(isRecharge.value)) {
                    _cE("view", _uM("key" to 2, "class" to "pay-footer"), _uA(_cV(_component_AppButton, _uM("label" to "已完成支付，返回钱包", "variant" to "primary", "block" to "", "pill" to "", "onClick" to goWallet))))
                } else if (isTrue(isOrder.value)) {
                    _cE("view", _uM("key" to 3, "class" to "pay-footer"), _uA(_cV(_component_AppButton, _uM("label" to "已完成支付，查看订单", "variant" to "primary", "block" to "", "pill" to "", "onClick" to goOrderList))))
                } else {
                    // When neither footer applies, a comment node holds the slot in place of an
                    // element.
                    _cC("v-if", true)
                }
                ), 4)
            }
        }
        /**
         * Built on first access from styles0 and then kept for the life of the class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each read builds a new map. The class names here match the "class" values used in the
         * render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pay-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pay-web" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")), "pay-empty" to _pS(_uM("paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "pay-empty-text" to _pS(_uM("fontSize" to 14, "marginBottom" to 12)), "pay-footer" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
