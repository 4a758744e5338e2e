/*
 * Renders a password-reset page on which the user enters a phone number, requests an SMS code and
 * types a new password twice. The setup function keeps every field value and error message in
 * reactive refs and returns a render function that rebuilds the form from them. Sending a code
 * stores the returned session key and starts a 60-second countdown that disables the send button,
 * while editing the phone number drops that key and the typed code. Submitting checks the fields
 * in a fixed order, shows only the first failure under its field, and then sends phone, password,
 * key and code in one reset request.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page whose behaviour sits entirely in the companion's setup function and style tables; the
 * constructor only forwards its arguments to Page.
 */
open class GenPagesLoginForgotPassword : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Component options read by the framework: the page declares no props, emits, injections or
     * registered components, so AppButton and AuthShell are looked up by name inside the render
     * function instead.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance: it creates the refs, helper functions and unload hook, then
         * returns the render function, which closes over all of them and runs again whenever a ref
         * it reads changes.
         */
        var setup: (__props: GenPagesLoginForgotPassword) -> Any? = fun(__props: GenPagesLoginForgotPassword): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginForgotPassword
            val _cache = __ins.renderCache
            val phone = ref("")
            val smsCode = ref("")
            // Stays empty until sendCode succeeds; handleReset treats an empty key as no code
            // requested, even when a code has been typed.
            val smsSessionKey = ref("")
            val password = ref("")
            val confirmPassword = ref("")
            val showPassword = ref(false)
            // Seconds left before another code may be sent, where 0 means sending is allowed;
            // startSmsCountdown writes to it through this ref.
            val countdown = ref<Number>(0)
            val submitting = ref(false)
            // Each error ref holds the message shown under its field; an empty string hides both
            // the message and the error-coloured border.
            val phoneError = ref("")
            val smsError = ref("")
            val passwordError = ref("")
            val confirmError = ref("")
            val theme = useThemeTokens()
            // Holds the countdown timer handle so that startSmsCountdown and the unload hook work
            // on the same ref.
            val timerId = ref<Number>(0)
            // The field border switches to the error colour while the field has an error.
            fun gen_fieldBoxStyle_fn(hasError: Boolean): UTSJSONObject {
                val t = theme.value
                // Reads theme.value on every call, so each render uses the current tokens; for
                // example, hasError true gives borderColor priceDown, the same token errorStyle
                // uses for the message text.
                return _uO("width" to "100%", "height" to AUTH_FIELD_HEIGHT.toString(10) + "px", "borderRadius" to AUTH_RADIUS.toString(10) + "px", "borderColor" to if (hasError) t.priceDown else t.borderCard, "borderWidth" to "1px", "borderStyle" to "solid", "backgroundColor" to t.bgCard, "paddingLeft" to AUTH_FIELD_PAD_X.toString(10) + "px", "paddingRight" to "12px")
            }
            val fieldBoxStyle = ::gen_fieldBoxStyle_fn
            // These computed styles read theme.value, so they recompute when the theme tokens
            // change and the next render picks up the new colours.
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMain, "fontSize" to "15px", "height" to "46px", "width" to "100%")
            }
            )
            val mutedTextStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.textMuted)
            }
            )
            val linkStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.primary, "fontWeight" to "600")
            }
            )
            val dividerStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.value.divider)
            }
            )
            val errorStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.value.priceDown)
            }
            )
            // Built as a CSS declaration string rather than an object because it feeds each
            // input's placeholder-style attribute.
            val placeholderStyle = computed(fun(): String {
                return "color: " + theme.value.textSoft
            }
            )
            // Drives the send button's disabled state and is also the first check in both sendCode
            // and handleReset.
            val phoneOk = computed(fun(): Boolean {
                return isPhoneOk(phone.value)
            }
            )
            // Hands the timer ref to clearSmsTimer when the page unloads, so a countdown still
            // running at that point is cleared together with the page.
            onUnload(fun() {
                clearSmsTimer(timerId)
            }
            )
            // Clears all four messages at once; because every input's onInput calls it, typing in
            // any one field hides the errors of all fields.
            fun gen_clearFieldErrors_fn() {
                phoneError.value = ""
                smsError.value = ""
                passwordError.value = ""
                confirmError.value = ""
            }
            val clearFieldErrors = ::gen_clearFieldErrors_fn
            fun gen_togglePassword_fn() {
                showPassword.value = !showPassword.value
            }
            val togglePassword = ::gen_togglePassword_fn
            // A changed phone number invalidates the SMS session and the entered code.
            fun gen_onPhoneInput_fn() {
                clearFieldErrors()
                smsSessionKey.value = ""
                smsCode.value = ""
            }
            val onPhoneInput = ::gen_onPhoneInput_fn
            fun gen_startCountdown_fn() {
                // 60 is the countdown start value in seconds; the send button shows the remaining
                // value with an s suffix until it reaches 0.
                startSmsCountdown(timerId, countdown, 60)
            }
            val startCountdown = ::gen_startCountdown_fn
            fun gen_sendCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Repeats the button's disabled condition, so a click that still arrives
                    // during the countdown or with an invalid phone sends nothing.
                    if (countdown.value > 0 || !phoneOk.value) {
                        return@w
                    }
                    val cleanPhone = phone.value.trim()
                    try {
                        val result = await(sendResetPasswordSmsCode(cleanPhone))
                        // The key is saved before the countdown starts, and handleReset later
                        // sends it with the code; if the request throws, the key keeps its old
                        // value and no countdown starts, so the user can retry at once.
                        smsSessionKey.value = result.sessionKey
                        showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
                        startCountdown()
                    }
                     catch (e: Exception) {
                        // Shows the exception's message, or a fixed fallback text when the message
                        // is null.
                        showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    }
                }
                )
            }
            val sendCode = ::gen_sendCode_fn
            fun gen_goLogin_fn() {
                // Uses the same navigateBackOrHome call as the redirect after a successful reset,
                // so both ways of leaving behave alike.
                navigateBackOrHome()
            }
            val goLogin = ::gen_goLogin_fn
            fun gen_handleReset_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignores taps while a reset request is in flight; the submit button is also
                    // disabled for that time.
                    if (submitting.value) {
                        return@w
                    }
                    // Old messages are cleared first so that only the failure found in this run is
                    // shown.
                    clearFieldErrors()
                    val cleanPhone = phone.value.trim()
                    val pwd = password.value
                    val confirm = confirmPassword.value
                    // Checks run in the order phone, SMS, password, confirmation and stop at the
                    // first failure; for example, a valid phone with a typed code but no
                    // successful send sets only smsError, because smsSessionKey is still empty.
                    if (!phoneOk.value) {
                        phoneError.value = "请输入正确的手机号"
                        return@w
                    }
                    if (smsSessionKey.value.length == 0 || smsCode.value.trim().length == 0) {
                        smsError.value = "请先获取并填写短信验证码"
                        return@w
                    }
                    if (!isLoginPasswordOk(pwd)) {
                        passwordError.value = "密码至少 8 位"
                        return@w
                    }
                    // Compared exactly, without trimming, so "abcd1234" against "abcd1234 " counts
                    // as a mismatch.
                    if (pwd != confirm) {
                        confirmError.value = "两次密码不一致"
                        return@w
                    }
                    // Set only after every check passes, so a failed check never disables the
                    // button; the finally block resets it whether the request succeeds or throws.
                    submitting.value = true
                    try {
                        // Phone and code are sent trimmed, and the password is sent exactly as
                        // typed.
                        await(resetLoginPassword(ResetPasswordParams(phone = cleanPhone, password = pwd, smsSessionKey = smsSessionKey.value, smsCode = smsCode.value.trim())))
                        showToast(ShowToastOptions(title = "密码已重置", icon = "success"))
                        // Navigation waits 500 ms after the success toast is shown, leaving it
                        // briefly on screen before the page changes.
                        setTimeout(fun() {
                            navigateBackOrHome()
                        }
                        , 500)
                    }
                     catch (e: Exception) {
                        // A failed reset shows its message under the password field, not as a
                        // toast, and the user stays on the page.
                        passwordError.value = e.message ?: "重置失败"
                    } finally {
                        submitting.value = false
                    }
                }
                )
            }
            val handleReset = ::gen_handleReset_fn
            // Builds the whole form inside AuthShell's default slot from the current ref values
            // each time it runs.
            return fun(): Any? {
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_AuthShell = resolveEasyComponent("AuthShell", GenComponentsUiAuthShellClass)
                return _cV(_component_AuthShell, _uM("compact" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "auth-field", "style" to _nS(fieldBoxStyle(phoneError.value.length > 0))), _uA(
                            _cE("input", _uM("class" to "auth-input", "style" to _nS(inputStyle.value), "modelValue" to phone.value, "onInput" to _uA(fun(event: UniInputEvent) {
                                // Assigns the new value first; onPhoneInput then runs as the
                                // second handler in the array and clears the errors, session key
                                // and code.
                                phone.value = event.detail.value
                            }
                            , onPhoneInput), "type" to "number", "maxlength" to "11", "placeholder" to "请输入手机号", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder-style"
                            ))
                        ), 4),
                        if (phoneError.value.length > 0) {
                            // The error texts carry keys 0 to 3 so each conditional message is
                            // distinct, and when a message is empty the else branch puts a v-if
                            // comment node in the same slot position.
                            _cE("text", _uM("key" to 0, "class" to "auth-err", "style" to _nS(errorStyle.value)), _tD(phoneError.value), 5)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(smsError.value.length > 0))), _uA(
                            _cE("view", _uM("class" to "auth-code-row"), _uA(
                                _cE("input", _uM("class" to "auth-input auth-input--flex", "style" to _nS(inputStyle.value), "modelValue" to smsCode.value, "onInput" to _uA(fun(event: UniInputEvent) {
                                    smsCode.value = event.detail.value
                                }
                                , clearFieldErrors), "type" to "number", "maxlength" to "6", "placeholder" to "请输入验证码", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder-style"
                                )),
                                _cE("view", _uM("class" to "auth-sms-wrap"), _uA(
                                    _cV(_component_AppButton, _uM("label" to if (countdown.value > 0) {
                                        // While counting down, the label is the remaining seconds,
                                        // for example 42 becomes "42s"; at 0 it switches back to
                                        // the request-code text.
                                        countdown.value.toString(10) + "s"
                                    } else {
                                        "获取验证码"
                                    }, "variant" to "outline", "size" to "compact", "disabled" to (countdown.value > 0 || !phoneOk.value), "onClick" to sendCode), null, 8, _uA(
                                        "label",
                                        "disabled"
                                    ))
                                ))
                            ))
                        ), 4),
                        if (smsError.value.length > 0) {
                            _cE("text", _uM("key" to 1, "class" to "auth-err", "style" to _nS(errorStyle.value)), _tD(smsError.value), 5)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(passwordError.value.length > 0))), _uA(
                            _cE("view", _uM("class" to "auth-pwd-row"), _uA(
                                _cE("input", _uM("class" to "auth-input auth-input--flex", "style" to _nS(inputStyle.value), "password" to !showPassword.value, "modelValue" to password.value, "onInput" to _uA(fun(event: UniInputEvent) {
                                    // The password attribute is the inverse of showPassword, so
                                    // the toggle beside the field switches it between masked and
                                    // plain text.
                                    password.value = event.detail.value
                                }
                                , clearFieldErrors), "placeholder" to "新密码（至少 8 位）", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                    "password",
                                    "modelValue",
                                    "onInput",
                                    "placeholder-style"
                                )),
                                _cE("view", _uM("class" to "auth-pwd-toggle", "onClick" to togglePassword), _uA(
                                    _cE("text", _uM("class" to "auth-pwd-toggle-text", "style" to _nS(mutedTextStyle.value)), _tD(if (showPassword.value) {
                                        "隐藏"
                                    } else {
                                        "显示"
                                    }), 5)
                                ))
                            ))
                        ), 4),
                        if (passwordError.value.length > 0) {
                            _cE("text", _uM("key" to 2, "class" to "auth-err", "style" to _nS(errorStyle.value)), _tD(passwordError.value), 5)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(confirmError.value.length > 0))), _uA(
                            _cE("input", _uM("class" to "auth-input", "style" to _nS(inputStyle.value), "password" to "", "modelValue" to confirmPassword.value, "onInput" to _uA(fun(event: UniInputEvent) {
                                confirmPassword.value = event.detail.value
                            }
                            , clearFieldErrors), "placeholder" to "再次输入新密码", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder-style"
                            ))
                        ), 4),
                        if (confirmError.value.length > 0) {
                            _cE("text", _uM("key" to 3, "class" to "auth-err", "style" to _nS(errorStyle.value)), _tD(confirmError.value), 5)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "auth-cta-wrap"), _uA(
                            _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                                "提交中..."
                            } else {
                                "确认重置"
                            }, "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to handleReset), null, 8, _uA(
                                "label",
                                "disabled"
                            ))
                        )),
                        _cE("view", _uM("class" to "auth-or-row"), _uA(
                            _cE("view", _uM("class" to "auth-or-line", "style" to _nS(dividerStyle.value)), null, 4),
                            _cE("text", _uM("class" to "auth-or-text", "style" to _nS(mutedTextStyle.value)), "想起密码了", 4),
                            _cE("view", _uM("class" to "auth-or-line", "style" to _nS(dividerStyle.value)), null, 4)
                        )),
                        _cE("view", _uM("class" to "auth-footer", "onClick" to goLogin), _uA(
                            _cE("text", _uM("class" to "auth-footer-muted", "style" to _nS(mutedTextStyle.value)), "想起密码了？", 4),
                            _cE("text", _uM("class" to "auth-footer-link", "style" to _nS(linkStyle.value)), "去登录", 4)
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * styles0 builds a new map on every read; the lazy delegate reads it once, passes it
         * through _nCS and reuses that result for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Holds layout values only, since all colours come at render time from the theme
                // through the inline style objects; auth-code-row and auth-pwd-row use the same
                // height of 46 as inputStyle.
                return _uM("auth-field" to _pS(_uM("width" to "100%", "justifyContent" to "center", "marginBottom" to 0)), "auth-field--next" to _pS(_uM("marginTop" to 11)), "auth-err" to _pS(_uM("fontSize" to 12, "marginTop" to 6, "lineHeight" to "16px")), "auth-input" to _pS(_uM("width" to "100%", "fontSize" to 14)), "auth-input--flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "auto", "marginRight" to 8)), "auth-ph" to _pS(_uM("fontSize" to 14)), "auth-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 46)), "auth-pwd-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 46)), "auth-pwd-toggle" to _pS(_uM("paddingLeft" to 4, "flexShrink" to 0, "height" to 46, "justifyContent" to "center")), "auth-pwd-toggle-text" to _pS(_uM("fontSize" to 13)), "auth-sms-wrap" to _pS(_uM("paddingLeft" to 8, "flexShrink" to 0)), "auth-cta-wrap" to _pS(_uM("width" to "100%", "marginTop" to 28)), "auth-or-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to 36, "marginBottom" to 8)), "auth-or-line" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "auth-or-text" to _pS(_uM("fontSize" to 12, "marginLeft" to 12, "marginRight" to 12)), "auth-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 16)), "auth-footer-muted" to _pS(_uM("fontSize" to 13)), "auth-footer-link" to _pS(_uM("fontSize" to 13, "marginLeft" to 4)))
            }
    }
}
