/*
 * A card container that wraps its default slot in a single view whose class list and inline colors
 * depend on two props. setup builds a class string from padding and noMarginTop, and a style
 * object from the theme tokens. The render function it returns reads both computed values, so the
 * view updates when the props or the theme change. The styles map defines the base card box plus
 * three modifier classes that override only padding or top margin.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsUiSectionCard : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads and writes the "padding" entry of $props. The String cast holds when the prop is
     * omitted because the declared default is "default".
     */
    open var padding: String
        get() {
            return this.`$props`["padding"] as String;
        }
        set(value) {
            this.`$props`["padding"] = value
        }
    /**
     * Backed by the "noMarginTop" entry of $props, which defaults to false when the prop is not
     * passed.
     */
    open var noMarginTop: Boolean
        get() {
            return this.`$props`["noMarginTop"] as Boolean;
        }
        set(value) {
            this.`$props`["noMarginTop"] = value
        }
    companion object {
        var setup: (__props: GenComponentsUiSectionCard) -> Any = fun(__props: GenComponentsUiSectionCard): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiSectionCard
            val _cache = __ins.renderCache
            val t = useThemeTokens()
            // For example, padding "compact" with noMarginTop true yields "scard-root
            // scard-root--compact scard-root--no-top". Any padding other than "compact" or "none",
            // including the default, adds no padding modifier.
            val rootClass = computed<String>(fun(): String {
                var c: String = "scard-root";
                if (__props.padding == "compact") {
                    c += " scard-root--compact"
                }
                if (__props.padding == "none") {
                    c += " scard-root--none"
                }
                if (__props.noMarginTop == true) {
                    c += " scard-root--no-top"
                }
                return c
            })
            // Only the two colors come from the theme. Width and style are fixed here so the
            // themed border color actually shows.
            val rootStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to (t.value).surfaceRaised, "borderColor" to (t.value).borderCard, "borderWidth" to "1px", "borderStyle" to "solid")
            })
            return fun(): Any {
                return _cE("view", _uM("class" to _nC(_uA(
                    "scard-root",
                    rootClass.value
                )), "style" to _nS(rootStyle.value)), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 6 /* CLASS, STYLE */)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Modifiers override only the sides they name. "compact" drops padding from 16 to
                // 12 and "none" to 0, while the radius of 8 and bottom margin of 8 always stay;
                // "no-top" clears only marginTop.
                return _uM("scard-root" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginTop" to 8, "marginBottom" to 8)), "scard-root--compact" to _pS(_uM("paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12)), "scard-root--none" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "scard-root--no-top" to _pS(_uM("marginTop" to 0)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * With both defaults, rootClass adds no modifier and the card uses the base box alone.
         */
        var props = _nP(_uM("padding" to _uM("type" to "String", "default" to "default"), "noMarginTop" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "padding",
            "noMarginTop"
        )
        var emits: Map<String, Any> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
