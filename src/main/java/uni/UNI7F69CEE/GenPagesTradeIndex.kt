/*
 * Turns the trade page into a pure redirect, so its rendered view is only an empty styled
 * container. When the page loads, it reads the optional status option, builds an order-list path
 * from it and navigates there. The setup closure defines the URL builder and the navigation
 * helper, and registers the onLoad hook that chains them. It then returns the render function. The
 * companion holds the component metadata and the single style class used by that container.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent

open class GenPagesTradeIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        var setup: (__props: GenPagesTradeIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTradeIndex
            val _cache = __ins.renderCache
            fun gen_orderListRedirectUrl_fn(options: OnLoadOptions): String {
                val raw = options["status"]
                // A missing status becomes an empty string. Any other value is turned into text
                // and trimmed, so " shipping " still matches.
                val status = if (raw != null) {
                    ("" + raw).trim()
                } else {
                    ""
                }
                // Only known statuses are forwarded as a filter
                if (status == "pending" || status == "shipping" || status == "completed" || status == "cancelled" || status == "all") {
                    // For example, status=completed yields /pages/order/list?status=completed,
                    // while an unrecognised value such as refund falls through to the bare list
                    // path.
                    return "/pages/order/list?status=" + encodeURIComponent(status)
                }
                return "/pages/order/list"
            }
            val orderListRedirectUrl = ::gen_orderListRedirectUrl_fn
            fun gen_redirectToOrderList_fn(url: String) {
                // If redirectTo fails, reLaunch is tried with the same URL. It clears the whole
                // page stack rather than replacing only the current page.
                redirectTo(RedirectToOptions(url = url, fail = fun(_){
                    reLaunch(ReLaunchOptions(url = url))
                }
                ))
            }
            val redirectToOrderList = ::gen_redirectToOrderList_fn
            onLoad(fun(options: OnLoadOptions){
                redirectToOrderList(orderListRedirectUrl(options))
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "trade-redirect-root"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any>> = _uM()
        open var emits: Map<String, Any> = _uM()
        open var props: Map<String, Map<String, Any?>> = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = UTSArray()
        open var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Lets the root flex-fill its parent with a minimum height of 200 while navigation
                // is in progress.
                return _uM("trade-redirect-root" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 200)))
            }
    }
}
