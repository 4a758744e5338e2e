/*
 * Renders a bar of up to two tabs bound to a modelValue string, laid out either as equal-width
 * cells or as a horizontal scroll strip. The props are read through `$props` delegates. Setup
 * derives the tab list, the root and indicator styles and the per-label styles from theme tokens,
 * then returns a render function that reads those computed values. A tap emits update:modelValue
 * with the tab's value, and the component keeps no selection of its own, so the highlighted tab
 * moves only after the parent writes that value back into modelValue.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsUiAppHomeStyleTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The active tab is the one whose value equals this string; with the default "" no listed tab
     * can match, because empty values are filtered out, so nothing is highlighted.
     */
    open var modelValue: String by `$props`
    /**
     * Only the exact string "equal" selects the fixed cell row; any other value, including the
     * default "scroll", renders the scroll-view branch.
     */
    open var layout: String by `$props`
    /**
     * Matched against "elevated" and "chrome" in rootStyle; every other string falls through to
     * the page background.
     */
    open var theme: String by `$props`
    /**
     * Each value/label pair defines one tab, and a pair is shown only when both of its strings are
     * non-empty.
     */
    open var tab0Value: String by `$props`
    open var tab0Label: String by `$props`
    open var tab1Value: String by `$props`
    open var tab1Label: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiAppHomeStyleTabs) -> Any? = fun(__props): Any? {
            // The `!!` makes setup throw a NullPointerException if no current component instance
            // exists, so setup must run while the instance is being set up.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiAppHomeStyleTabs
            val _cache = __ins.renderCache
            val props = __props
            // Forwards to the instance's emit, so events go to whatever listener the parent bound
            // on this component.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val tokens = useThemeTokens()
            // Builds between zero and two items, in tab0-then-tab1 order. For example, tab0Value
            // "a" with tab0Label "" drops tab 0, so only tab 1 is rendered and it sits at index 0.
            val tabItems = computed<UTSArray<AppHomeStyleTabItem>>(fun(): UTSArray<AppHomeStyleTabItem> {
                val items = UTSArray<AppHomeStyleTabItem>()
                if (props.tab0Value.length > 0 && props.tab0Label.length > 0) {
                    items.push(AppHomeStyleTabItem(value = props.tab0Value, label = props.tab0Label))
                }
                if (props.tab1Value.length > 0 && props.tab1Label.length > 0) {
                    items.push(AppHomeStyleTabItem(value = props.tab1Value, label = props.tab1Label))
                }
                return items
            }
            )
            // Three cases: "elevated" gives the card background; "chrome" gives the card
            // background plus a 1px solid bottom border in the soft border color; anything else
            // gives the page background.
            val rootStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = tokens.value
                if (props.theme == "elevated") {
                    return _uO("backgroundColor" to t.bgCard)
                }
                if (props.theme == "chrome") {
                    return _uO("backgroundColor" to t.bgCard, "borderBottomColor" to t.borderSoft, "borderBottomWidth" to "1px", "borderBottomStyle" to "solid")
                }
                return _uO("backgroundColor" to t.bgPage)
            }
            )
            val indicatorStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primary)
            }
            )
            // Called during render for every item. The inline fontFamily and fontWeight are
            // applied on top of the ahst-label class rules that set a different family name, and
            // the color switches between the main and soft text tokens by comparing value with
            // modelValue.
            fun labelStyle(value: String): UTSJSONObject {
                val t = tokens.value
                val active = value == props.modelValue
                return _uO("color" to (if (active) {
                    t.textMain
                } else {
                    t.textSoft
                }
                ), "fontFamily" to BRAND_SERIF_FAMILY, "fontWeight" to 400)
            }
            // Emits even when value already equals modelValue, so tapping the current tab still
            // notifies the parent.
            fun select(value: String) {
                emit("update:modelValue", value)
            }
            return fun(): Any? {
                // The root's inline style comes from rootStyle, and the layout prop decides which
                // of the two keyed children (0 or 1) is built.
                return _cE("view", _uM("class" to "ahst-root", "style" to _nS(rootStyle.value)), _uA(
                    if (_ctx.layout == "equal") {
                        _cE("view", _uM("key" to 0, "class" to "ahst-equal"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabItems.value, fun(item, index, __tmp, _cached): Any {
                                // Items are keyed by index, not value. If both tabs share a value,
                                // both render as active and each tap emits that same value.
                                return _cE("view", _uM("key" to index, "class" to "ahst-cell", "onClick" to fun(){
                                    select(item.value)
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "ahst-item"), _uA(
                                        _cE("text", _uM("class" to _nC(if (item.value == _ctx.modelValue) {
                                            "ahst-label ahst-label--active"
                                        } else {
                                            "ahst-label"
                                        }
                                        ), "style" to _nS(labelStyle(item.value))), _tD(item.label), 7),
                                        if (item.value == _ctx.modelValue) {
                                            // Positioned absolutely against ahst-item, which is
                                            // position relative, so the 2px bar spans the item's
                                            // full width at its bottom edge.
                                            _cE("view", _uM("key" to 0, "class" to "ahst-indicator", "style" to _nS(indicatorStyle.value)), null, 4)
                                        } else {
                                            // Builds a comment node in place of the indicator, so
                                            // the item's second child slot is always filled
                                            // whether or not the tab is active.
                                            _cC("v-if", true)
                                        }
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        // Same item markup as the equal branch, but each item keeps its natural
                        // width with a 16px right margin, and the strip scrolls horizontally with
                        // its scrollbar hidden.
                        _cE("scroll-view", _uM("key" to 1, "class" to "ahst-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "ahst-scroll-inner"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(tabItems.value, fun(item, index, __tmp, _cached): Any {
                                    return _cE("view", _uM("key" to index, "class" to "ahst-scroll-item", "onClick" to fun(){
                                        select(item.value)
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "ahst-item"), _uA(
                                            _cE("text", _uM("class" to _nC(if (item.value == _ctx.modelValue) {
                                                "ahst-label ahst-label--active"
                                            } else {
                                                "ahst-label"
                                            }
                                            ), "style" to _nS(labelStyle(item.value))), _tD(item.label), 7),
                                            if (item.value == _ctx.modelValue) {
                                                _cE("view", _uM("key" to 0, "class" to "ahst-indicator", "style" to _nS(indicatorStyle.value)), null, 4)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        ))
                    }
                ), 4)
            }
        }
        /**
         * Built lazily on first access by passing the single style map through `_nCS`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The active label class raises the font size from 15 to 16. The indicator's color
                // is not set here; it comes inline from indicatorStyle.
                return _uM("ahst-root" to _pS(_uM("width" to "100%", "minHeight" to 44)), "ahst-equal" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "minHeight" to 44)), "ahst-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "ahst-scroll" to _pS(_uM("width" to "100%", "height" to 44, "flexDirection" to "row")), "ahst-scroll-inner" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44)), "ahst-scroll-item" to _pS(_uM("marginRight" to 16)), "ahst-item" to _pS(_uM("alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6, "position" to "relative")), "ahst-label" to _pS(_uM("fontSize" to 15, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "ahst-label--active" to _pS(_uM("fontSize" to 16, "fontFamily" to "CdceeSourceHanSerifHeavy", "fontWeight" to 400)), "ahst-indicator" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "height" to 2, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * update:modelValue is the only declared event; it pairs with modelValue to form the
         * two-way binding.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        /**
         * All seven props are strings. Their defaults are "scroll" for layout, "page" for theme
         * and "" for the rest, so a bare instance renders no tabs.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "layout" to _uM("type" to "String", "default" to "scroll"), "theme" to _uM("type" to "String", "default" to "page"), "tab0Value" to _uM("type" to "String", "default" to ""), "tab0Label" to _uM("type" to "String", "default" to ""), "tab1Value" to _uM("type" to "String", "default" to ""), "tab1Label" to _uM("type" to "String", "default" to "")))
        /**
         * Lists the same seven keys as the props map above, so the two must stay in step when a
         * prop is added or renamed.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "layout",
            "theme",
            "tab0Value",
            "tab0Label",
            "tab1Value",
            "tab1Label"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
