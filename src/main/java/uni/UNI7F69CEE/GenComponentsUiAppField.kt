/*
 * Wraps arbitrary slot content in a labelled form-field shell with an optional label above, a
 * bordered inset holding the default slot, and an optional error line below. The setup function
 * reads theme colours through colors.value and derives four computed style objects from them and
 * the props. The render closure uses those styles each time it runs. A non-empty trimmed error
 * does two things together: it turns the inset border to the priceDown colour and shows the error
 * text. The dense prop appends a modifier class to the root, the label and the inset, and the
 * static style table defines those classes with smaller sizes.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsUiAppField(__ins: ComponentInternalInstance):
    VueComponent(__ins) {
    /**
     * These props are delegated to the instance's $props. Their declared types and defaults come
     * from the props map in the companion object.
     */
    open var label: String by `$props`
    open var error: String by `$props`
    open var plain: Boolean by `$props`
    open var dense: Boolean by `$props`
    companion object {
        var setup: (GenComponentsUiAppField) -> Any? = fun(props: GenComponentsUiAppField): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiAppField
            val _cache = __ins.renderCache
            val colors = useThemeTokens()
            // Trimming makes a whitespace-only error count as no error. For example, an error of "
            // " becomes "", so neither the red border nor the error text appears. Both insetStyle
            // and the render branch read this value, so they always agree.
            val trimmedError = computed(fun(): String {
                return props.error.trim()
            }
            )
            val labelStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to colors.value.textMuted)
            }
            )
            val insetStyle = computed(fun(): UTSJSONObject {
                // Plain mode changes only the background, using bgCard instead of bgInput. The
                // border colour rule is the same in both branches.
                return if (props.plain) {
                    _uO("backgroundColor" to colors.value.bgCard, "borderColor" to if (trimmedError.value.length > 0) {
                        colors.value.priceDown
                    } else {
                        colors.value.borderCard
                    }
                    )
                } else {
                    _uO("backgroundColor" to colors.value.bgInput, "borderColor" to if (trimmedError.value.length > 0) {
                        colors.value.priceDown
                    } else {
                        colors.value.borderCard
                    }
                    )
                }
            }
            )
            val errorStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to colors.value.priceDown)
            }
            )
            // Render: optional label, bordered slot container, optional error text
            return fun(): Any? {
                // The dense flag adds a modifier class beside each base class rather than
                // replacing it. The compact sizes therefore come from the "--dense" entries in the
                // style table.
                return _cE("view", _uM("class" to _nC(_uA("afield-root", if (props.dense) {
                    "afield-root--dense"
                } else {
                    ""
                }
                ))), _uA(
                    if (_ctx.label.length > 0) {
                        _cE("text", _uM("key" to 0, "class" to _nC(_uA("afield-label", if (props.dense) {
                            "afield-label--dense"
                        } else {
                            ""
                        }
                        )), "style" to _nS(labelStyle.value)), _tD(_ctx.label), 7)
                    } else _cC("v-if", true),
                    _cE("view", _uM("class" to _nC(_uA("afield-inset", if (props.dense) {
                        "afield-inset--dense"
                    } else {
                        ""
                    }
                    )), "style" to _nS(insetStyle.value)), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 6),
                    if (trimmedError.value.length > 0) {
                        // The displayed message is the trimmed error, not the raw prop, so leading
                        // and trailing whitespace never shows.
                        _cE("text", _uM("key" to 1, "class" to "afield-error", "style" to _nS(errorStyle.value)), _tD(trimmedError.value), 5)
                    } else _cC("v-if", true)
                ), 2)
            }
        }
        /**
         * This map is built once, on first access, from styles0. The styles0 getter creates a
         * fresh map on every call, so it should be read only through this property.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Compared with the base classes, the dense variants lower the root margin from 14
                // to 11, the label font from 13 to 12, the inset padding from 12/14 to 10/12 and
                // the inset minHeight from 48 to 44. The inset border radius and width stay as set
                // in the base class.
                return _uM(
                    "afield-root" to _pS(_uM("marginBottom" to 14)),
                    "afield-root--dense" to _pS(_uM("marginBottom" to 11)),
                    "afield-label" to _pS(_uM("fontSize" to 13, "marginBottom" to 6)),
                    "afield-label--dense" to _pS(_uM("fontSize" to 12, "marginBottom" to 5)),
                    "afield-inset" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to 12, "paddingRight" to 14, "paddingBottom" to 12, "paddingLeft" to 14, "minHeight" to 48, "justifyContent" to "center")),
                    "afield-inset--dense" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "minHeight" to 44)),
                    "afield-error" to _pS(_uM("fontSize" to 12, "marginTop" to 6, "lineHeight" to "16px"))
                )
            }
        /**
         * With this set to true, attributes that are not declared props fall through to the root
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The defaults give an empty label and an empty error, so the bare component renders only
         * the bordered inset. The default plain value of false selects the bgInput background.
         */
        var props: Map<String, Map<String, Any?>> = _nP(
            _uM(
                "label" to _uM("type" to "String", "default" to ""),
                "error" to _uM("type" to "String", "default" to ""),
                "plain" to _uM("type" to "Boolean", "default" to false),
                "dense" to _uM("type" to "Boolean", "default" to false)
            )
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "label",
            "error",
            "plain",
            "dense"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
