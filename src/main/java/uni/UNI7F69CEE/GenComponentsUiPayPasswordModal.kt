/*
 * Renders a controlled modal for entering a six-digit numeric password, where the parent owns
 * visibility and the password text and the modal only reports user intent through events. Each
 * keystroke emits "update:password", so the parent must write the value back into the password
 * prop for the field to change. Confirm is emitted only when the trimmed password is exactly six
 * characters long and no confirmation is running. While confirming is true, every handler returns
 * early and the input and both buttons are disabled, which locks the dialog until the parent
 * clears the flag.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Fields read through the $props delegate, so each one reflects what the parent passed on the
 * latest render; changes flow back to the parent only through emitted events.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECASSARY_NOT_NULL_ASSERTION", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_REFERENCE")
open class GenComponentsUiPayPasswordModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * When false, the render function returns only a v-if comment node, so nothing of the modal
     * exists in the tree.
     */
    open var visible: Boolean by `$props`
    /**
     * Controlled value that the component never stores itself; the input shows whatever the parent
     * last passed here.
     */
    open var password: String by `$props`
    open var title: String by `$props`
    open var placeholder: String by `$props`
    open var confirmText: String by `$props`
    open var cancelText: String by `$props`
    open var confirmLoadingText: String by `$props`
    /**
     * Busy flag checked by every handler before it emits; it also picks the confirm label and
     * disables the input and buttons.
     */
    open var confirming: Boolean by `$props`
    /**
     * Applies only to taps on the mask outside the card; the close mark and the cancel button
     * still emit cancel when this is false.
     */
    open var maskClosable: Boolean by `$props`
    /**
     * An empty string hides the footer text entirely; any non-empty text is shown and becomes
     * tappable.
     */
    open var footerLink: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUiPayPasswordModal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUiPayPasswordModal
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Every color style below reads t.value inside computed, so the styles recompute when
            // the theme tokens change.
            val t = `useThemeTokens`()
            val maskStyle = computed(fun(): UTSJSONObject {
                // The mask color is the fixed MASK_SCRIM constant, so unlike the other styles it
                // does not follow the theme.
                return _uO("backgroundColor" to MASK_SCRIM)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to t.value.bgCard)
            }
            )
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to t.value.textMain)
            }
            )
            val closeXStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to t.value.textSoft)
            }
            )
            val footerStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to t.value.primary)
            }
            )
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to t.value.textMain, "backgroundColor" to t.value.bgSoft, "borderColor" to t.value.borderCard)
            }
            )
            val confirmDisabled = computed(fun(): Boolean {
                // Trims first, then requires a length of exactly six: " 12345" trims to five and
                // stays disabled, and "123456" enables confirm. Only the length is checked here,
                // not whether the characters are digits.
                return __props.password.trim().length != 6
            }
            )
            fun gen_emitCancel_fn() {
                // Cancelling is blocked mid-confirmation so the parent cannot be told to close
                // while its confirm work is still running.
                if (__props.confirming) {
                    return
                }
                emit("cancel")
            }
            val emitCancel = ::gen_emitCancel_fn
            fun gen_emitConfirm_fn() {
                // Repeats the same conditions as the button's disabled binding, so a click that
                // still arrives cannot emit confirm for an invalid or in-flight password.
                if (__props.confirming || confirmDisabled.value) {
                    return
                }
                emit("confirm")
            }
            val emitConfirm = ::gen_emitConfirm_fn
            fun gen_onPwdInput_fn(e: UniInputEvent) {
                // The raw value is forwarded untrimmed; trimming happens only in the
                // confirmDisabled check.
                val v = e.detail.value
                emit("update:password", v)
            }
            val onPwdInput = ::gen_onPwdInput_fn
            fun gen_onMaskTap_fn() {
                if (__props.confirming) {
                    return
                }
                // Goes through emitCancel rather than emitting directly, so mask taps follow the
                // same cancel path as the close mark and the cancel button.
                if (__props.maskClosable) {
                    emitCancel()
                }
            }
            val onMaskTap = ::gen_onMaskTap_fn
            fun gen_onFooterLink_fn() {
                if (__props.confirming) {
                    return
                }
                emit("footer-link")
            }
            val onFooterLink = ::gen_onFooterLink_fn
            return fun(): Any? {
                // Resolved inside the render function, so the button component is looked up on
                // each render.
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                return if (isTrue(_ctx.visible)) {
                    // The card's click handler is an empty function with the stop modifier, so
                    // taps inside the card do not bubble to this mask handler and close the
                    // dialog.
                    _cE("view", _uM("key" to 0, "class" to "ppm-mask", "style" to _nS(maskStyle.value), "onClick" to onMaskTap), _uA(
                        _cE("view", _uM("class" to "ppm-card", "style" to _nS(cardStyle.value), "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "ppm-head"), _uA(
                                _cE("text", _uM("class" to "ppm-title", "style" to _nS(titleStyle.value)), _tD(_ctx.title), 5),
                                _cE("view", _uM("class" to "ppm-close", "onClick" to emitCancel), _uA(
                                    _cE("text", _uM("class" to "ppm-close-x", "style" to _nS(closeXStyle.value)), "✕", 4)
                                ))
                            )),
                            _cE("input", _uM("value" to _ctx.password, "class" to "ppm-input", "type" to "number", "maxlength" to "6", "password" to true, "placeholder" to _ctx.placeholder, "disabled" to _ctx.confirming, "style" to _nS(inputStyle.value), "onInput" to onPwdInput), null, 44, _uA(
                                "value",
                                "placeholder",
                                "disabled"
                            )),
                            _cE("view", _uM("class" to "ppm-actions"), _uA(
                                _cE("view", _uM("class" to "ppm-btn-wrap ppm-btn-wrap--lead"), _uA(
                                    _cV(_component_AppButton, _uM("label" to _ctx.cancelText, "variant" to "outline", "block" to true, "pill" to true, "disabled" to _ctx.confirming, "onClick" to emitCancel), null, 8, _uA(
                                        "label",
                                        "disabled"
                                    ))
                                )),
                                _cE("view", _uM("class" to "ppm-btn-wrap"), _uA(
                                    _cV(_component_AppButton, _uM("label" to if (_ctx.confirming) {
                                        // While confirming, the confirm button shows the loading
                                        // text in place of confirmText, and the disabled binding
                                        // below keeps it from being clicked again.
                                        _ctx.confirmLoadingText
                                    } else {
                                        _ctx.confirmText
                                    }
                                    , "variant" to "primary", "block" to true, "pill" to true, "disabled" to (_ctx.confirming || confirmDisabled.value), "onClick" to emitConfirm), null, 8, _uA(
                                        "label",
                                        "disabled"
                                    ))
                                ))
                            )),
                            if (_ctx.footerLink.length > 0) {
                                // Keyed as branch 0 of the v-if, so switching between the link and
                                // the comment placeholder replaces the node rather than patching
                                // it.
                                _cE("text", _uM("key" to 0, "class" to "ppm-footer-link", "style" to _nS(footerStyle.value), "onClick" to onFooterLink), _tD(_ctx.footerLink), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 12, _uA(
                            "onClick"
                        ))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once on first access and then reused, since styles0 builds a fresh map on
         * every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The title's 28px side padding equals the 28px width of the absolutely positioned
                // close box, so the centered title cannot run under the close mark. The mask fills
                // the screen with 24px padding, which sets the card's margin from the edges.
                return _uM("ppm-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 10060, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "ppm-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 20, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18)), "ppm-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 12, "position" to "relative")), "ppm-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to 28, "paddingRight" to 28)), "ppm-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "ppm-close-x" to _pS(_uM("fontSize" to 16)), "ppm-input" to _pS(_uM("fontSize" to 18, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 14, "textAlign" to "center")), "ppm-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "ppm-btn-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "ppm-btn-wrap--lead" to _pS(_uM("marginRight" to 8)), "ppm-footer-link" to _pS(_uM("fontSize" to 13, "textAlign" to "center", "marginTop" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These four events are the component's whole output; the parent must handle
         * update:password for typing to show up.
         */
        var emits: Map<String, Any?> = _uM("update:password" to null, "confirm" to null, "cancel" to null, "footer-link" to null)
        /**
         * Every prop is marked required, yet all props except visible also carry a default, so the
         * defaults apply when a parent omits them.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "password" to _uM("type" to "String", "required" to true, "default" to ""), "title" to _uM("type" to "String", "required" to true, "default" to "请输入支付密码"), "placeholder" to _uM("type" to "String", "required" to true, "default" to "6 位支付密码"), "confirmText" to _uM("type" to "String", "required" to true, "default" to "确认"), "cancelText" to _uM("type" to "String", "required" to true, "default" to "取消"), "confirmLoadingText" to _uM("type" to "String", "required" to true, "default" to "处理中…"), "confirming" to _uM("type" to "Boolean", "required" to true, "default" to false), "maskClosable" to _uM("type" to "Boolean", "required" to true, "default" to true), "footerLink" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists every declared prop for casting into its declared Kotlin type, which the delegated
         * fields above depend on.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "password",
            "title",
            "placeholder",
            "confirmText",
            "cancelText",
            "confirmLoadingText",
            "confirming",
            "maskClosable",
            "footerLink"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
