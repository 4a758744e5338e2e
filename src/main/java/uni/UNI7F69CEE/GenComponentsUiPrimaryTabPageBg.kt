/*
 * A Vue component that draws a single view filling its nearest positioned ancestor edge to edge,
 * painted with the theme's page background colour. The setup function reads the theme through
 * useThemeTokens, wraps its bgPage value in a computed style object and returns a render function
 * that applies that style alongside the static ptpb-root class. The component declares no props,
 * emits or child components; all of its option maps and styles are held on the companion object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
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

open class GenComponentsUiPrimaryTabPageBg : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance)

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // The props map is empty, so the component accepts no props and relies entirely on the
        // theme for its look.
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiPrimaryTabPageBg) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUiPrimaryTabPageBg
            val _cache = __ins.renderCache
            val theme = useThemeTokens()
            // Because theme.value.bgPage is read inside computed, the style is recalculated
            // whenever the theme value changes, so a theme switch repaints the background without
            // remounting the component.
            val pageBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.bgPage)
            }
            )
            // Render function: a full-size view painted with the theme's page background
            return fun(): Any? {
                return _cE("view", _uM("class" to "ptpb-root", "style" to _nS(pageBgStyle.value)), null, 4)
            }
        }
        ;
        // Built on first access from styles0 and then reused, so styles0 is evaluated only once
        // through this property.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Offsets of 0 on all four sides with absolute positioning stretch the view over
                // its container, and zIndex 0 keeps it at the base layer beneath siblings stacked
                // higher.
                return _uM("ptpb-root" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 0)))
            }
    }
}
