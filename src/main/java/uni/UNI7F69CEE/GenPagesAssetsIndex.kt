/*
 * A page component whose setup registers a load hook that redirects to the wallet route, and whose
 * render function outputs only one styled view container meanwhile. The companion holds that setup
 * function plus the style sheet and the empty inject, emits, props and components maps that the
 * framework reads for this page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAssetsIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        var setup: (__props: GenPagesAssetsIndex) -> Any? = fun(__props): Any? {
                // The current instance is dereferenced with !!, so setup must run while a
                // component instance is active or it throws.
                val __ins = getCurrentInstance()!!;
                val _ctx = __ins.proxy as GenPagesAssetsIndex;
                val __renderer = __ins.renderCache
                // This page only forwards to the wallet page
                onLoad(fun(_){
                    // redirectTo replaces the current page instead of pushing a new one, so this
                    // page does not stay in the back stack.
                    redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                });
                return fun(): Any? {
                    return _cE("view", _uM("class" to "assets-page"))
                }
            }
        ;
        /**
         * Normalized once, on first access; styles0 builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Grow 1, shrink 1 and basis 0% make the container fill the free space of its
                // parent.
                return _uM("assets-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
