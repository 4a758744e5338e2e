/*
 * Shows a modal for typing an SMS verification code during a quick payment, and reports the user's
 * choices through three events: update:code, confirm and cancel. The parent passes in visibility,
 * the current code and a confirming flag, and the component never changes these props itself. Each
 * keystroke emits update:code, so the parent must write the value back into code for the input and
 * the confirm button to reflect it. While confirming is true, cancel, confirm and mask taps are
 * ignored and both the input and the buttons are disabled, so the parent controls when the modal
 * can be left.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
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
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString

/**
 * Typed view of the component's props, plus the companion object that holds setup, the render
 * function, prop declarations and styles.
 */
open class GenComponentsUiQuickPaySmsModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each property reads and writes $props under its own key, and the cast in the getter throws
     * ClassCastException if the stored value has a different type.
     */
    private val visibleDelegate = `$props`
    open var visible: Boolean
        get() {
            return visibleDelegate.get("visible") as Boolean
        }
        set(value) {
            visibleDelegate.set("visible", value)
        }
    private val codeDelegate = `$props`
    open var code: String
        get() {
            return codeDelegate.get("code") as String
        }
        set(value) {
            codeDelegate.set("code", value)
        }
    private val countdownSecDelegate = `$props`
    open var countdownSec: Number
        get() {
            return countdownSecDelegate.get("countdownSec") as Number
        }
        set(value) {
            countdownSecDelegate.set("countdownSec", value)
        }
    private val titleDelegate = `$props`
    open var title: String
        get() {
            return titleDelegate.get("title") as String
        }
        set(value) {
            titleDelegate.set("title", value)
        }
    private val hintDelegate = `$props`
    open var hint: String
        get() {
            return hintDelegate.get("hint") as String
        }
        set(value) {
            hintDelegate.set("hint", value)
        }
    private val confirmTextDelegate = `$props`
    open var confirmText: String
        get() {
            return confirmTextDelegate.get("confirmText") as String
        }
        set(value) {
            confirmTextDelegate.set("confirmText", value)
        }
    private val cancelTextDelegate = `$props`
    open var cancelText: String
        get() {
            return cancelTextDelegate.get("cancelText") as String
        }
        set(value) {
            cancelTextDelegate.set("cancelText", value)
        }
    private val confirmLoadingTextDelegate = `$props`
    open var confirmLoadingText: String
        get() {
            return confirmLoadingTextDelegate.get("confirmLoadingText") as String
        }
        set(value) {
            confirmLoadingTextDelegate.set("confirmLoadingText", value)
        }
    private val confirmingDelegate = `$props`
    open var confirming: Boolean
        get() {
            return confirmingDelegate.get("confirming") as Boolean
        }
        set(value) {
            confirmingDelegate.set("confirming", value)
        }
    private val maskClosableDelegate = `$props`
    open var maskClosable: Boolean
        get() {
            return maskClosableDelegate.get("maskClosable") as Boolean
        }
        set(value) {
            maskClosableDelegate.set("maskClosable", value)
        }
    private val maxlengthDelegate = `$props`
    open var maxlength: Number
        get() {
            return maxlengthDelegate.get("maxlength") as Number
        }
        set(value) {
            maxlengthDelegate.set("maxlength", value)
        }
    private val placeholderDelegate = `$props`
    open var placeholder: String
        get() {
            return placeholderDelegate.get("placeholder") as String
        }
        set(value) {
            placeholderDelegate.set("placeholder", value)
        }
    companion object {
        /**
         * Runs once per instance. It builds computed styles and texts and guarded event handlers,
         * then returns the render function that reads them.
         */
        var setup = fun(__props: GenComponentsUiQuickPaySmsModal): Any {
            // The `!!` throws if setup runs outside an active component instance, so this must
            // stay the first step and run synchronously.
            val __ins = getCurrentInstance()!!
            val __ins_proxy = __ins.proxy as GenComponentsUiQuickPaySmsModal
            val __ins_renderCache = __ins.renderCache
            // Forwards an event with its arguments to the component instance
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val props = __props
            // Theme tokens feed every computed style except the mask, so a theme change restyles
            // the card, text and input on the next render.
            val tokens = useThemeTokens()
            // The scrim colour comes from a fixed constant rather than the theme, so it looks the
            // same in every theme.
            val maskStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to MASK_SCRIM)
            }
            )
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgCard)
            }
            )
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val hintStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            val closeStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textSoft)
            }
            )
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain, "backgroundColor" to tokens.value.bgSoft, "borderColor" to tokens.value.borderCard)
            }
            )
            // Picks the hint in priority order: a non-blank hint prop, then a countdown message,
            // then a default instruction. For example, hint "  " trims to empty, and countdownSec
            // 59.7 floors to 59, giving a message starting with "59".
            val hintText = computed(fun(): String {
                val tip = props.hint.trim()
                if (tip.length > 0) {
                    return tip
                }
                // Zero or negative countdownSec skips the countdown message and falls through to
                // the default instruction.
                if (props.countdownSec > 0) {
                    return "" + Math.floor(props.countdownSec).toString(10) + " 秒内有效，超时请重新发起支付"
                }
                return "请输入银行发送至预留手机号的验证码"
            }
            )
            // A code made only of spaces counts as empty, so the confirm button stays disabled
            // until a non-space character arrives.
            val confirmDisabled = computed(fun(): Boolean {
                return props.code.trim().length == 0
            }
            )
            // Shared by the close icon, the cancel button and mask taps, so one guard blocks all
            // three while a confirmation is in flight.
            val emitCancel = fun() {
                if (__props.confirming) {
                    return
                }
                emit("cancel")
            }
            // Checks the same conditions as the confirm button's disabled binding, so a click that
            // still reaches this handler cannot emit confirm with an empty code.
            val emitConfirm = fun() {
                if (__props.confirming) {
                    return
                }
                if (confirmDisabled.value) {
                    return
                }
                emit("confirm")
            }
            // Only forwards the typed text and does not touch props.code, so the field shows
            // whatever the parent passes back.
            val onCodeInput = fun(e: UniInputEvent) {
                emit("update:code", e.detail.value)
            }
            // A mask tap closes the modal only when maskClosable is true and nothing is being
            // confirmed, and it goes through emitCancel's guard as well.
            val onMaskTap = fun() {
                if (__props.confirming) {
                    return
                }
                if (__props.maskClosable) {
                    emitCancel()
                }
            }
            // Re-evaluated on every render and reads visible, code, confirming and the computed
            // values, so a change to any of them redraws the modal.
            return fun(): Any? {
                // The button component is looked up on each render and reused for both action
                // buttons.
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // When visible is false, only a v-if comment placeholder is rendered, so the
                // inputs and handlers do not exist while the modal is hidden.
                return if (isTrue(__ins_proxy.visible)) {
                    // The card's click handler uses the stop modifier, so taps inside the card do
                    // not bubble up to the mask and close the modal.
                    _cE("view", _uM("key" to 0, "class" to "qsms-mask", "style" to _nS(maskStyle.value), "onClick" to onMaskTap), _uA(
                        _cE("view", _uM("class" to "qsms-card", "style" to _nS(cardStyle.value), "onClick" to withModifiers({
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "qsms-head"), _uA(
                                _cE("text", _uM("class" to "qsms-title", "style" to _nS(titleStyle.value)), _tD(__ins_proxy.title), 5),
                                _cE("view", _uM("class" to "qsms-close", "onClick" to emitCancel), _uA(
                                    _cE("text", _uM("class" to "qsms-close-x", "style" to _nS(closeStyle.value)), "✕", 4)
                                ))
                            )),
                            if (hintText.value.length > 0) {
                                // Keyed 0 so the patcher can tell the hint apart from the
                                // placeholder that takes its place.
                                _cE("text", _uM("key" to 0, "class" to "qsms-hint", "style" to _nS(hintStyle.value)), _tD(hintText.value), 5)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("input", _uM("value" to __ins_proxy.code, "class" to "qsms-input", "type" to "number", "maxlength" to __ins_proxy.maxlength, "placeholder" to __ins_proxy.placeholder, "disabled" to __ins_proxy.confirming, "style" to _nS(inputStyle.value), "onInput" to onCodeInput), null, 44, _uA(
                                "value",
                                "type",
                                "maxlength",
                                "placeholder",
                                "disabled"
                            )),
                            _cE("view", _uM("class" to "qsms-actions"), _uA(
                                _cE("view", _uM("class" to "qsms-btn-wrap qsms-btn-wrap--lead"), _uA(
                                    _cV(_component_AppButton, _uM("label" to "取消", "variant" to "outline", "block" to true, "pill" to true, "disabled" to __ins_proxy.confirming, "onClick" to emitCancel), null, 8, _uA(
                                        "disabled"
                                    ))
                                )),
                                _cE("view", _uM("class" to "qsms-btn-wrap"), _uA(
                                    _cV(_component_AppButton, _uM("label" to if (__ins_proxy.confirming) {
                                        // While confirming, the loading label replaces the confirm
                                        // label. The label is listed among the dynamic props so
                                        // the button updates when it changes.
                                        __ins_proxy.confirmLoadingText
                                    } else {
                                        __ins_proxy.confirmText
                                    }
                                    , "variant" to "primary", "block" to true, "pill" to true, "disabled" to (__ins_proxy.confirming || confirmDisabled.value), "onClick" to emitConfirm), null, 8, _uA(
                                        "label",
                                        "disabled"
                                    ))
                                ))
                            ))
                        ), 12, _uA(
                            "onClick"
                        ))
                    ), 4)
                } else {
                    // Hidden state: a comment node keeps the branch position stable for the v-if
                    // toggle.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Attributes the parent passes that are not declared props fall through to the root mask
         * view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares exactly the events the handlers emit. update:code supports two-way binding of
         * code in the parent.
         */
        var emits: Map<String, Any?> = _uM("update:code" to null, "confirm" to null, "cancel" to null)
        /**
         * Every prop is marked required, and all except visible and code also carry a default.
         * maxlength defaults to 6 to match the default placeholder hint.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "code" to _uM("type" to "String", "required" to true), "countdownSec" to _uM("type" to "Number", "required" to true, "default" to 0), "title" to _uM("type" to "String", "required" to true, "default" to "请输入短信验证码"), "hint" to _uM("type" to "String", "required" to true, "default" to ""), "confirmText" to _uM("type" to "String", "required" to true, "default" to "确认"), "cancelText" to _uM("type" to "String", "required" to true, "default" to "取消"), "confirmLoadingText" to _uM("type" to "String", "required" to true, "default" to "提交中…"), "confirming" to _uM("type" to "Boolean", "required" to true, "default" to false), "maskClosable" to _uM("type" to "Boolean", "required" to true, "default" to true), "maxlength" to _uM("type" to "Number", "required" to true, "default" to 6), "placeholder" to _uM("type" to "String", "required" to true, "default" to "6位验证码")))
        /**
         * Lists every declared prop except code.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "countdownSec",
            "title",
            "hint",
            "confirmText",
            "cancelText",
            "confirmLoadingText",
            "confirming",
            "maskClosable",
            "maxlength",
            "placeholder"
        )
        /**
         * No local component registrations. The button is resolved by name at render time instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalised once, on first access, from styles0, and then cached for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map. The lazy styles value above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask is fixed to all four edges at zIndex 10060 with 24 padding, so the
                // full-width card keeps a 24 gap from the screen sides. The title has 28 padding
                // on each side, which matches the 28-wide close box placed at the right, so the
                // title stays centred and the icon never overlaps it. Only the leading button
                // wrapper has an 8 right margin, which puts the gap between the two equal-width
                // buttons.
                return _uM("qsms-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 10060, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 24, "paddingRight" to 24, "paddingBottom" to 24, "paddingLeft" to 24)), "qsms-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 20, "paddingRight" to 18, "paddingBottom" to 18, "paddingLeft" to 18)), "qsms-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 6, "position" to "relative")), "qsms-title" to _pS(_uM("fontSize" to 17, "fontWeight" to 600, "textAlign" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to 28, "paddingRight" to 28)), "qsms-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to 28, "height" to 28, "alignItems" to "center", "justifyContent" to "center")), "qsms-close-x" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px")), "qsms-hint" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "textAlign" to "center", "marginBottom" to 14)), "qsms-input" to _pS(_uM("width" to "100%", "height" to 44, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "marginBottom" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 16, "textAlign" to "center", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "qsms-actions" to _pS(_uM("flexDirection" to "row", "alignItems" to "stretch")), "qsms-btn-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "qsms-btn-wrap--lead" to _pS(_uM("marginRight" to 8)))
            }
    }
}
