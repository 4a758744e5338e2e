/*
 * Sends visitors straight to the identity-verify page in identity mode as soon as this page loads,
 * carrying over any non-blank "from" and "redirect" load options as encoded query parameters. The
 * setup function registers the load handler and returns a render function that draws only one
 * empty view, styled to fill the available space until the redirect happens.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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

open class GenPagesProfileRealname : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The page's style sheet is normalized once, on first use, from the rules in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("rn-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var setup: (GenPagesProfileRealname) -> Any? = fun(__props: GenPagesProfileRealname): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileRealname
            val _cache = __ins.renderCache
            // Forwards the non-blank "from" and "redirect" load options as extra query parameters
            fun buildExtraQuery(options: OnLoadOptions): String {
                val keys = _uA(
                    "from",
                    "redirect"
                )
                var extra = ""
                keys.forEach(fun(key){
                    var raw = options[key]
                    if (raw == null) {
                        return
                    }
                    // Concatenating with "" turns any value into text before trimming, so a value
                    // of only spaces is skipped like a missing one.
                    var text = ("" + raw).trim()
                    if (text.length <= 0) {
                        return
                    }
                    // The "&" goes only between pairs; for example, from "home" and a blank
                    // redirect give just "from=home".
                    if (extra.length > 0) {
                        extra += "&"
                    }
                    extra += key + "=" + encodeURIComponent(text)
                }
                )
                // The leading "&" is added because the target URL already has "?mode=identity";
                // with no pairs the URL is left unchanged.
                if (extra.length == 0) {
                    return ""
                }
                return "&" + extra
            }
            onLoad(fun(options){
                var extraQuery = buildExtraQuery(options)
                // redirectTo replaces this page rather than pushing a new one.
                uni_redirectTo(RedirectToOptions(url = "/pages/profile/identity-verify?mode=identity" + extraQuery))
            }
            )
            // Renders only the blank view shown until the redirect happens.
            return fun(): Any? {
                return _cE("view", _uM("class" to "rn-page"))
            }
        }
    }
}
