/*
 * Renders a pill-shaped AppButton from the label, tone and block props, and re-emits the button's
 * click as this component's own "click" event. Setup runs once per instance and returns the render
 * function. The render function reads props through the proxy on every render, so prop changes
 * reach the button.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUiWalletOpenCta : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var label: String by `$props`
    open var tone: String by `$props`
    open var block: Boolean by `$props`
    companion object {
        var setup: (GenComponentsUiWalletOpenCta) -> Any = fun(__props: GenComponentsUiWalletOpenCta): Any {
            // Setup must run while the instance is being created; outside that,
            // getCurrentInstance() returns null and the !! throws.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUiWalletOpenCta;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            fun gen_onClick_fn() {
                emit("click");
            }
            // Bound once in setup, so every render passes the same handler reference to AppButton.
            val onClick = ::gen_onClick_fn;
            val __returned__ = render@fun(): Any {
                // For example, tone "on-gradient" yields variant "outline", while "default" or any
                // other value yields "primary". Patch flag 8, together with the name list, marks
                // label, variant and block as the props compared on update. pill and onClick are
                // left fixed.
                return _cV(resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass), _uM("label" to _ctx.label, "variant" to (if (_ctx.tone == "on-gradient") {
                    "outline"
                } else {
                    "primary"
                }), "block" to _ctx.block, "pill" to true, "onClick" to onClick
                ), null, 8, _uA(
                    "label",
                    "variant",
                    "block"
                ));
            }
            ;
            return __returned__;
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares click as the only emitted event, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Each prop has a default, so the button renders even when no props are passed: tone
         * "default" gives the primary variant and block false.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to "立即开通"), "tone" to _uM("type" to "String", "default" to "default"), "block" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "label",
            "tone",
            "block"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
