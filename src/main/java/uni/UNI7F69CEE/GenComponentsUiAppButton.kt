/*
 * A tappable button component whose look follows its variant, size, block, pill and disabled props
 * and a local pressed flag. Touch start sets the flag only when the button is enabled, and touch
 * end or cancel clears it. Computed class, container-style and text-style values read the props,
 * the flag and the theme tokens, so they recompute when any of these change. The render function
 * applies them to a view that wraps a text label. A tap emits "click" only while the button is not
 * disabled.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO

open class GenComponentsUiAppButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Props are read through the `$props` delegate, and their defaults come from the props map at
     * the end of the companion.
     */
    open var label: String by `$props`
    open var variant: String by `$props`
    open var size: String by `$props`
    open var disabled: Boolean by `$props`
    open var block: Boolean by `$props`
    open var pill: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiAppButton) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs when no current instance exists, so this
            // must only be called during component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiAppButton
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val tokens = useThemeTokens()
            // true while a touch is held on an enabled button
            val pressed = ref(false)
            // Returning early when disabled keeps pressed false, so a disabled button never shows
            // the pressed opacity.
            fun gen_onTouchStart_fn() {
                if (__props.disabled) {
                    return
                }
                pressed.value = true
            }
            val onTouchStart = ::gen_onTouchStart_fn
            // This is also bound to touchcancel, so an interrupted touch does not leave the button
            // stuck in the pressed look.
            fun gen_onTouchEnd_fn() {
                pressed.value = false
            }
            val onTouchEnd = ::gen_onTouchEnd_fn
            // Only the exact size "compact" adds a class. For example, compact with pill gives
            // "abtn-root--compact abtn-root--pill", and no modifiers gives an empty string.
            val rootClass = computed(fun(): String {
                val parts = _uA<String>()
                if (__props.size == "compact") {
                    parts.push("abtn-root--compact")
                }
                if (__props.block) {
                    parts.push("abtn-root--block")
                }
                if (__props.pill) {
                    parts.push("abtn-root--pill")
                }
                return parts.join(" ")
            }
            )
            // Variants are matched as exact strings, and any value other than outline, ghost or
            // glass, including the default "primary", takes the final branch. For example, an
            // enabled outline button that is being pressed gets opacity 0.85 and a brandAccent
            // border.
            val rootStyle = computed(fun(): Any? {
                val t = tokens.value
                // Disabled is checked again because it can turn true while a touch is still held,
                // and pressed would then stay true until touch end.
                val pressedAlpha = if (pressed.value && !__props.disabled) {
                    0.85
                } else {
                    1
                }
                if (__props.variant == "outline") {
                    val bc = if (__props.disabled) {
                        t.ctaDisabled
                    } else {
                        t.brandAccent
                    }
                    // A disabled outline button uses a fixed 0.55 opacity whether or not it is
                    // pressed, while disabled ghost and glass buttons use 0.5.
                    return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to bc, "borderWidth" to "1px", "borderStyle" to "solid", "opacity" to if (__props.disabled) {
                        0.55
                    } else {
                        pressedAlpha
                    })
                }
                if (__props.variant == "ghost") {
                    return _uO("backgroundColor" to t.bgSoft, "borderWidth" to "0px", "opacity" to if (__props.disabled) {
                        0.5
                    } else {
                        pressedAlpha
                    })
                }
                if (__props.variant == "glass") {
                    return _uO("backgroundColor" to t.bgElevatedSoft, "borderColor" to t.borderCard, "borderWidth" to "1px", "borderStyle" to "solid", "opacity" to if (__props.disabled) {
                        0.5
                    } else {
                        pressedAlpha
                    })
                }
                // primary
                if (__props.disabled) {
                    // A disabled primary button sets no opacity and is dimmed only by the
                    // ctaDisabled background.
                    return _uO("backgroundColor" to t.ctaDisabled, "borderWidth" to "0px")
                }
                return _uO("backgroundColor" to t.brandAccent, "borderWidth" to "0px", "opacity" to pressedAlpha)
            }
            )
            // Compact gives 13px at weight 600, and every other size gives 15px at weight 700. The
            // variant branches mirror those in rootStyle.
            val textStyle = computed(fun(): Any? {
                val t = tokens.value
                val compact = __props.size == "compact"
                val fontSize = if (compact) {
                    "13px"
                } else {
                    "15px"
                }
                val fontWeight = if (compact) {
                    "600"
                } else {
                    "700"
                }
                if (__props.variant == "outline") {
                    return _uO("color" to if (__props.disabled) {
                        t.ctaDisabled
                    } else {
                        t.brandAccent
                    }, "fontSize" to fontSize, "fontWeight" to fontWeight)
                }
                if (__props.variant == "ghost") {
                    return _uO("color" to if (__props.disabled) {
                        t.textSoft
                    } else {
                        t.textMain
                    }, "fontSize" to fontSize, "fontWeight" to fontWeight)
                }
                if (__props.variant == "glass") {
                    return _uO("color" to if (__props.disabled) {
                        t.textSoft
                    } else {
                        t.textMain
                    }, "fontSize" to fontSize, "fontWeight" to fontWeight)
                }
                // The primary text always uses onPrimary, including when the button is disabled.
                return _uO("color" to t.onPrimary, "fontSize" to fontSize, "fontWeight" to fontWeight)
            }
            )
            // This guard keeps "click" from being emitted while the button is disabled, even
            // though the view still receives taps.
            fun gen_onClick_fn() {
                if (__props.disabled) {
                    return
                }
                emit("click")
            }
            val onClick = ::gen_onClick_fn
            // The class list always starts with abtn-root, followed by the computed modifiers. The
            // label is read from `_ctx`, so changes to the prop update the text.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("abtn-root", rootClass.value)), "style" to _nS(rootStyle.value), "onTouchstart" to onTouchStart, "onTouchend" to onTouchEnd, "onTouchcancel" to onTouchEnd, "onClick" to onClick), _uA(
                    _cE("text", _uM("class" to "abtn-text", "style" to _nS(textStyle.value)), _tD(_ctx.label), 5)
                ), 38)
            }
        }
        /**
         * Built lazily on first access, so the style map is created once and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The base abtn-text size of 15 and weight of 700 match the non-compact values in
                // textStyle. Compact reduces the height from 44 to 34 and the side padding from 16
                // to 12.
                return _uM("abtn-root" to _pS(_uM("height" to 44, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to 16, "paddingRight" to 16, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)), "abtn-root--block" to _pS(_uM("alignSelf" to "stretch")), "abtn-root--pill" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "abtn-root--compact" to _uM("" to _uM("height" to 34, "paddingLeft" to 12, "paddingRight" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "flexShrink" to 0), ".abtn-root--pill" to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "abtn-text" to _pS(_uM("fontSize" to 15, "fontWeight" to 700)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * The default variant "primary" and size "default" fall through to the final branches of
         * the style computations.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "variant" to _uM("type" to "String", "default" to "primary"), "size" to _uM("type" to "String", "default" to "default"), "disabled" to _uM("type" to "Boolean", "default" to false), "block" to _uM("type" to "Boolean", "default" to false), "pill" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "label",
            "variant",
            "size",
            "disabled",
            "block",
            "pill"
        )
        /**
         * No child components are registered, and the render function uses only the built-in view
         * and text elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
