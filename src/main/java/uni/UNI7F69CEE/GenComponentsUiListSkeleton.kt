/*
 * Draws a placeholder list skeleton: a padded wrapper holding a number of rows given by the rows
 * prop, each a square cover block beside a title bar and a shorter subtitle bar. setup reads the
 * props and the theme tokens, builds two computed style objects and returns a render function that
 * reuses them for every row. Fixed layout comes from styles0 and is normalized once into styles.
 * Only the background color and the cover dimensions are applied inline.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

open class GenComponentsUiListSkeleton : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    /**
     * Both props read through the instance's $props, so they follow what the parent passes or fall
     * back to the declared defaults.
     */
    open var rows: Number by `$props`
    open var coverSize: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiListSkeleton) -> Any? = fun(__props): Any? {
            // The !! means setup throws unless a component instance is current, and the proxy is
            // cast so the render function can read rows.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiListSkeleton
            val _cache = __ins.renderCache
            val tokens = useThemeTokens()
            // Reading tokens.value inside the computed makes the bar color update when the theme
            // tokens change, and the cover uses the same color.
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            }
            )
            // Example: coverSize 48 gives width and height "48px", while 0 or -5 gives "72px";
            // every row shares this one style object.
            val coverStyle = computed(fun(): UTSJSONObject {
                // Non-positive sizes fall back to the default cover size
                val size: Number = if (__props.coverSize > 0) __props.coverSize else 72
                return _uO("width" to size.toString(10) + "px", "height" to size.toString(10) + "px", "backgroundColor" to tokens.value.bgElevatedSoft)
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("class" to "lsk-wrap"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.rows, fun(_: Number, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("key" to "lsk-" + index.toString(10), "class" to "lsk-row"), _uA(
                            _cE("view", _uM("class" to "lsk-cover", "style" to _nS(coverStyle.value)), null, 4),
                            _cE("view", _uM("class" to "lsk-meta"), _uA(
                                _cE("view", _uM("class" to "lsk-line lsk-line--title", "style" to _nS(titleStyle.value)), null, 4),
                                _cE("view", _uM("class" to "lsk-line lsk-line--sub", "style" to _nS(titleStyle.value)), null, 4)
                            ))
                        ))
                    }), 128)
                ))
            }
        }
        ;
        /**
         * Built on first access only; styles0 returns a new map on each read, so this lazy value
         * keeps a single normalized copy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("lsk-wrap" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "lsk-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 8)), "lsk-cover" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "lsk-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)), "lsk-line" to _pS(_uM("borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "lsk-line--title" to _pS(_uM("width" to "50%", "height" to 16, "marginBottom" to 10)), "lsk-line--sub" to _pS(_uM("width" to "30%", "height" to 14)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Defaults are 3 rows and a 72px cover, matching the fallback inside coverStyle.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("rows" to _uM("type" to "Number", "default" to 3), "coverSize" to _uM("type" to "Number", "default" to 72)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "rows",
            "coverSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
