/*
 * Renders a centered empty-state panel with an optional round icon badge, a title, a subtitle, a
 * default slot and a primary pill button. All four string props default to empty, and each
 * optional element shows only when its string is non-empty. Setup reads theme tokens once and
 * derives computed color styles from them. It then returns a render function that builds the node
 * tree from the props and those styles on every render. Tapping the button emits "action" with no
 * payload.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenComponentsUiAppEmptyState : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var title: String by `$props`
    open var subtitle: String by `$props`
    open var iconName: String by `$props`
    open var actionLabel: String by `$props`
    companion object {
        /**
         * Built lazily from styles0 through _nCS, so the style map is made on first access and
         * then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 999 corner radius exceeds half of the 88-unit side, so the icon badge is
                // drawn as a circle.
                return _uM("aemp-wrap" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "aemp-icon" to _pS(_uM("width" to 88, "height" to 88, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 16)), "aemp-title" to _pS(_uM("fontSize" to 16, "fontWeight" to 600, "marginBottom" to 8, "textAlign" to "center")), "aemp-sub" to _pS(_uM("fontSize" to 13, "textAlign" to "center", "lineHeight" to "20px")), "aemp-action" to _pS(_uM("marginTop" to 20)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "action" as the only event this component emits; it is fired from the button
         * tap below.
         */
        var emits: Map<String, Any?> = _uM("action" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "subtitle" to _uM("type" to "String", "default" to ""), "iconName" to _uM("type" to "String", "default" to ""), "actionLabel" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("title", "subtitle", "iconName", "actionLabel")
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenComponentsUiAppEmptyState) -> Any = fun(__props: GenComponentsUiAppEmptyState): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiAppEmptyState
            val _cache = __ins.renderCache
            val theme = useThemeTokens()
            val wrapStyle = computed(fun(): UTSJSONObject {
                // Top padding grows when an icon is shown, to leave room for the badge. For
                // example, iconName "inbox" gives 48px, while an empty iconName gives 32px; the
                // other sides stay fixed.
                return _uO("paddingTop" to (if (__props.iconName.length > 0) "48px" else "32px"), "paddingBottom" to "40px", "paddingLeft" to "32px", "paddingRight" to "32px")
            }
            )
            val iconWrapStyle = computed(fun(): UTSJSONObject {
                // Reading theme.value inside computed makes these colors recompute whenever the
                // theme tokens change.
                return _uO("backgroundColor" to theme.value.bgSoft)
            }
            )
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain)
            }
            )
            val subStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMuted)
            }
            )
            val iconColor = computed(fun(): String {
                return theme.value.textSoft
            }
            )
            // Forwards the event name and any extra arguments to the instance's emit;
            // emitActionTap uses it to send "action" with no arguments.
            fun emitEvent(name: String, vararg rest: Any?) {
                __ins.emit(name, *rest)
            }
            fun emitActionTap() {
                emitEvent("action")
            }
            val onActionTap = ::emitActionTap
            return fun(): Any? {
                val _component_AppIcon = resolveEasyComponent("AppIcon", GenComponentsUiAppIconClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // Children keep a fixed order: icon, title, subtitle, slot, then button. A hidden
                // element leaves a v-if comment node in its slot, so the keyed siblings 0 to 3 do
                // not shift position.
                return _cE("view", _uM("class" to "aemp-wrap", "style" to _nS(wrapStyle.value)), _uA(if (_ctx.iconName.length > 0) {
                    // Under Vue patch flags, 8 marks only the listed props name and color as
                    // dynamic, and the outer 4 marks the style as dynamic; size and no-margin are
                    // treated as static.
                    _cE("view", _uM("key" to 0, "class" to "aemp-icon", "style" to _nS(iconWrapStyle.value)), _uA(_cV(_component_AppIcon, _uM("name" to _ctx.iconName, "size" to 44, "color" to iconColor.value, "no-margin" to true), null, 8, _uA("name", "color"))), 4)
                } else {
                    _cC("v-if", true)
                }
                , if (_ctx.title.length > 0) {
                    // Flag 5 combines dynamic text (1) with dynamic style (4), so only the text
                    // content and style are re-checked on update.
                    _cE("text", _uM("key" to 1, "class" to "aemp-title", "style" to _nS(titleStyle.value)), _tD(_ctx.title), 5)
                } else {
                    _cC("v-if", true)
                }
                , if (_ctx.subtitle.length > 0) {
                    _cE("text", _uM("key" to 2, "class" to "aemp-sub", "style" to _nS(subStyle.value)), _tD(_ctx.subtitle), 5)
                } else {
                    _cC("v-if", true)
                }
                , renderSlot(_ctx.`$slots`, "default"), if (_ctx.actionLabel.length > 0) {
                    // The button's click goes to onActionTap, which emits "action"; only label is
                    // flagged as a dynamic prop.
                    _cV(_component_AppButton, _uM("key" to 3, "class" to "aemp-action", "variant" to "primary", "pill" to true, "label" to _ctx.actionLabel, "onClick" to onActionTap), null, 8, _uA("label"))
                } else {
                    _cC("v-if", true)
                }
                ), 4)
            }
            ;
        }
        ;
    }
}
