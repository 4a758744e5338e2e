/*
 * A Vue component that lays out whatever its parent passes in the default slot inside a full-width
 * row that wraps onto new lines. It declares one numeric prop, cols, defaulting to 2, and exposes
 * it as a typed Kotlin property backed by the instance's props map. The setup function returns a
 * render function that places the slot content directly inside the styled container.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUiProductCardGrid : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance)

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // When a parent omits cols, the declared default makes the property read back as 2.
        var props: Map<String, Map<String, Any?>> = _nP(_uM("cols" to _uM("type" to "Number", "default" to 2)))
        var propsNeedCastKeys: UTSArray<String> = _uA("cols")
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiProductCardGrid) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsUiProductCardGrid
            val _cache = __ins.renderCache
            // Render function: a wrapping row container around the default slot
            return fun(): Any? {
                // Slot children become direct children of the row, so the wrapping rules in
                // styles0 apply to each of them individually.
                return _cE("view", _uM("class" to "pcgrid-root"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        ;
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Children flow left to right and start a new line once their combined width
                // exceeds the container; for example, three children each 50% wide put two on the
                // first line and one on the second, aligned to the left.
                return _uM("pcgrid-root" to _pS(_uM("width" to "100%", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "flex-start")))
            }
    }
    /**
     * This holds the same map object as the props, so reads through cols always see the current
     * prop value.
     */
    private val colsDelegate: Map<String, Any?> = `$props`
    /**
     * The getter casts with as Number, so an absent or non-numeric entry would throw rather than
     * return null.
     */
    open var cols: Number
        get() = colsDelegate["cols"] as Number
        set(value) {
            colsDelegate["cols"] = value
        }
}
