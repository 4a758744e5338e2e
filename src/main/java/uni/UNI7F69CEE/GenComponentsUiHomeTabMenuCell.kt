/*
 * Renders one cell of a horizontal home tab menu: a rounded icon box with either an image or a
 * named AppIcon, and a one-line label beneath it, and emits "click" on tap. Setup reads theme
 * tokens and derives computed class and style values that recompute when props or the theme
 * change. The render function it returns reads those computed values on each render. Placeholder
 * cells get a softer, faded icon box and swallow taps. Styles are built by styles0 and normalized
 * once, on first use, into styles.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsUiHomeTabMenuCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiHomeTabMenuCell) -> Any? = fun(__props: GenComponentsUiHomeTabMenuCell): Any? {
            // The non-null assertion requires setup to run while the component instance is being
            // created, or it throws.
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenComponentsUiHomeTabMenuCell
            val props = __props
            val _cache = __instance.renderCache
            // Forwards to the instance emitter, and "click" is the only event declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Reading t.value inside each computed makes those values track theme changes as well
            // as props.
            val t = useThemeTokens()
            val wrapClass = computed<String>(fun(): String {
                return if (props.isPlaceholder) {
                    "htmcell-card--placeholder"
                } else {
                    ""
                }
            }
            )
            // A placeholder gets bgSoft at opacity 0.72, and a normal cell gets bgElevatedSoft at
            // full opacity.
            val wrapStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return if (props.isPlaceholder) {
                    _uO("backgroundColor" to t.value.bgSoft, "opacity" to 0.72)
                } else {
                    _uO("backgroundColor" to t.value.bgElevatedSoft)
                }
            }
            )
            val primaryForIcon = computed<String>(fun(): String {
                return t.value.primary
            }
            )
            // A non-empty iconDecorative wins. For example, iconDecorative "" with iconSrc "a.png"
            // gives "a.png". If both are empty the result is "", and the render falls back to
            // AppIcon.
            val iconSrcEffective = computed<String>(fun(): String {
                return if (props.iconDecorative.length > 0) {
                    props.iconDecorative
                } else {
                    props.iconSrc
                }
            }
            )
            val labelStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to t.value.textMain)
            }
            )
            // Placeholder cells ignore taps.
            fun onTap() {
                // Returning early means a placeholder never emits "click", even though the root
                // still has the onClick handler.
                if (props.isPlaceholder) {
                    return
                }
                emit("click")
            }
            // The function reference built once in setup is handed to onClick, so every render
            // passes the same handler.
            val onTapHandler = ::onTap
            return fun(): Any? {
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                return _cE("view", _uM("class" to "htmcell-root", "onClick" to onTapHandler), _uA(
                    _cE("view", _uM("class" to _nC(_uA("htmcell-card", wrapClass.value))), _uA(
                        _cE("view", _uM("class" to "htmcell-icon-wrap", "style" to _nS(wrapStyle.value)), _uA(
                            if (iconSrcEffective.value.length > 0) {
                                // Keys 0 and 1 tell the two branches apart, so switching between
                                // image and AppIcon swaps the node. Patch flag 8 with the list
                                // marks only src as a dynamic prop.
                                _cE("image", _uM("key" to 0, "class" to "htmcell-icon-img", "src" to iconSrcEffective.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                ))
                            } else {
                                // iconName defaults to "list", so a cell with no image and no name
                                // still shows an icon. Only name and color are listed as dynamic.
                                _cV(_component_AppIcon, _uM("key" to 1, "name" to __ctx.iconName, "size" to 22, "color" to primaryForIcon.value, "no-margin" to true, "soft" to ""), null, 8, _uA(
                                    "name",
                                    "color"
                                ))
                            }
                        ), 4),
                        _cE("text", _uM("class" to "htmcell-label", "max-lines" to 1, "style" to _nS(labelStyle.value)), _tD(__ctx.label), 5)
                    ), 2)
                ))
            }
        }
        
        /**
         * The lazy delegate normalizes once on first access, while styles0 builds a fresh map on
         * every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("htmcell-root" to _pS(_uM("width" to 72, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5, "alignItems" to "center", "flexShrink" to 0)), "htmcell-card" to _pS(_uM("alignItems" to "center", "paddingTop" to 4, "paddingBottom" to 2, "width" to "100%")), "htmcell-icon-wrap" to _pS(_uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 6)), "htmcell-icon-img" to _pS(_uM("width" to 26, "height" to 26)), "htmcell-label" to _pS(_uM("fontSize" to 12, "fontWeight" to 600, "textAlign" to "center", "lineHeight" to "17px", "textOverflow" to "ellipsis")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Every prop has a default: label, iconSrc and iconDecorative default to "", iconName to
         * "list", and isPlaceholder to false.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "iconSrc" to _uM("type" to "String", "default" to ""), "iconDecorative" to _uM("type" to "String", "default" to ""), "iconName" to _uM("type" to "String", "default" to "list"), "isPlaceholder" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "label",
            "iconSrc",
            "iconDecorative",
            "iconName",
            "isPlaceholder"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * These delegate to $props, so reads return the current prop values and follow the defaults
     * declared above.
     */
    open var label: String by `$props`
    open var iconSrc: String by `$props`
    open var iconDecorative: String by `$props`
    open var iconName: String by `$props`
    open var isPlaceholder: Boolean by `$props`
}
