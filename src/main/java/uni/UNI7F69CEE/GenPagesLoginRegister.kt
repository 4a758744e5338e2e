/*
 * Runs a registration page that collects an optional nickname, a phone number, an SMS code and a
 * password, then submits them and navigates on success. The companion's setup creates reactive
 * refs shared by the event handlers and by the render closure it returns, so any handler that
 * changes a ref causes a re-render. The expected order is a valid phone, then sendCode stores a
 * session key and starts a 60-second countdown, then handleRegister, which needs both that key and
 * a typed code. Editing the phone drops the key and code, and unloading the page clears the
 * countdown timer.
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
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass with no members of its own; its behaviour, styles and component options all live
 * in the companion object.
 */
open class GenPagesLoginRegister : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginRegister) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val `__ins$proxy` = __ins.proxy as GenPagesLoginRegister
            val _cache = __ins.renderCache
            val phone = ref("")
            val nickName = ref("")
            val smsCode = ref("")
            val password = ref("")
            // Empty means no code has been requested for the phone currently typed. sendCode sets
            // it, onPhoneInput clears it, and handleRegister refuses to submit while it is empty.
            val smsSessionKey = ref("")
            val showPassword = ref(false)
            // Seconds left before another code may be requested. Any value above 0 makes sendCode
            // return early, disables the button and shows a label such as "42s".
            val countdown = ref<Number>(0)
            val submitting = ref(false)
            // These three error refs work the same way: a non-empty message is shown under its
            // field and turns that field's border to the priceDown colour.
            val phoneError = ref("")
            val smsError = ref("")
            val passwordError = ref("")
            val tokens = useThemeTokens()
            // Handle of the running countdown timer, passed together with countdown to
            // startSmsCountdown and later to clearSmsTimer.
            val timerId = ref<Number>(0)
            // This is a plain function rather than a computed value because it takes the error
            // flag. It is called again on each render, and the constants are written in base 10
            // with a "px" suffix.
            val fieldBoxStyle = fun(error: Boolean): UTSJSONObject {
                val t = tokens.value
                return _uO("width" to "100%", "height" to "" + AUTH_FIELD_HEIGHT.toString(10) + "px", "borderRadius" to "" + AUTH_RADIUS.toString(10) + "px", "borderColor" to (if (error) {
                    t.priceDown
                } else {
                    t.borderCard
                }), "borderWidth" to "1px", "borderStyle" to "solid", "backgroundColor" to t.bgCard, "paddingLeft" to "" + AUTH_FIELD_PAD_X.toString(10) + "px", "paddingRight" to "12px")
            }
            // Each computed style reads tokens.value, so it is rebuilt when the theme tokens
            // change and reused otherwise.
            val textMainStyle = computed(fun(): UTSJSONObject {
                val t = tokens.value
                return _uO("color" to t.textMain, "fontSize" to "15px", "height" to "46px", "width" to "100%")
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                val t = tokens.value
                return _uO("color" to t.textMuted)
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                val t = tokens.value
                return _uO("color" to t.primary, "fontWeight" to "600")
            }
            )
            val dividerStyle = computed(fun(): UTSJSONObject {
                val t = tokens.value
                return _uO("backgroundColor" to t.divider)
            }
            )
            val priceDownStyle = computed(fun(): UTSJSONObject {
                val t = tokens.value
                return _uO("color" to t.priceDown)
            }
            )
            // Built as a CSS declaration string, not an object, because it feeds the inputs'
            // placeholder-style attribute.
            val placeholderStyle = computed(fun(): String {
                val t = tokens.value
                return "color: " + t.textSoft
            }
            )
            // Checks the untrimmed phone value. It drives the send button's disabled state and the
            // guards in both sendCode and handleRegister.
            val phoneOk = computed(fun(): Boolean {
                return isPhoneOk(phone.value)
            }
            )
            // Stops the countdown timer when the page is unloaded, so the timer does not keep
            // running against refs of a page that has gone.
            onUnload(fun() {
                clearSmsTimer(timerId)
            }
            )
            // Called on each edit to the phone, code and password, and at the start of every
            // submit, so stale messages never outlive a change.
            val clearFieldErrors = fun() {
                phoneError.value = ""
                smsError.value = ""
                passwordError.value = ""
            }
            val togglePassword = fun() {
                showPassword.value = !showPassword.value
            }
            // Runs after the new phone value is stored, since it follows the assigning handler in
            // the onInput list. The session key and code were issued for the previous number, so
            // both are dropped and a new code must be requested.
            val onPhoneInput = fun() {
                clearFieldErrors()
                smsSessionKey.value = ""
                smsCode.value = ""
            }
            // The countdown length is fixed at 60 seconds.
            val startCountdown = fun() {
                startSmsCountdown(timerId, countdown, 60)
            }
            // Does nothing while a countdown is running or the phone is invalid. The countdown
            // starts only after the request succeeds, so after a failure the user can retry at
            // once. The error message, or a fallback text, is shown as a toast.
            val sendCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (countdown.value > 0 || !phoneOk.value) {
                        return@w
                    }
                    val p = phone.value.trim()
                    try {
                        val res = await(sendRegisterSmsCode(p))
                        // The returned key is kept and later sent with the code; without it,
                        // handleRegister reports the SMS field as incomplete.
                        smsSessionKey.value = res.sessionKey
                        showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
                        startCountdown()
                    } catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    }
                })
            }
            val goLogin = fun() {
                navigateBackOrHome()
            }
            // The submitting flag ignores repeated taps while a request is in flight. The checks
            // run in the order phone, SMS, password, and the first failure returns, so at most one
            // field error shows at a time.
            val handleRegister = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w
                    }
                    clearFieldErrors()
                    val p = phone.value.trim()
                    if (!phoneOk.value) {
                        phoneError.value = "请输入正确的手机号"
                        return@w
                    }
                    if (smsSessionKey.value.length == 0 || smsCode.value.trim().length == 0) {
                        smsError.value = "请先获取并填写短信验证码"
                        return@w
                    }
                    if (!isLoginPasswordOk(password.value)) {
                        passwordError.value = "密码至少 8 位"
                        return@w
                    }
                    // Set only after validation passes, so a validation failure never puts the
                    // button into its busy state.
                    submitting.value = true
                    try {
                        // Arguments are passed in order as password, trimmed phone, session key,
                        // trimmed code and nickname. A blank nickname falls back to the phone: for
                        // example, a nickname of "  " trims to empty, so the phone is sent in its
                        // place.
                        val params = RegisterParams(password.value, p, smsSessionKey.value, smsCode.value.trim(), if (nickName.value.trim().length > 0) {
                            nickName.value.trim()
                        } else {
                            p
                        })
                        val res = await(register(params))
                        showToast(ShowToastOptions(title = "注册成功", icon = "success"))
                        // Navigation after success is handed to postLoginNavigateAfterSuccess
                        // together with the returned token.
                        postLoginNavigateAfterSuccess(res.token, PostLoginNavigateOptions(500, true, "register"))
                    } catch (e: Exception) {
                        // Every failure from the request is shown under the password field, using
                        // the exception's message when it has one.
                        passwordError.value = e.message ?: "注册失败"
                    } finally {
                        // Runs on both success and failure, so the button is always enabled again
                        // after the request finishes.
                        submitting.value = false
                    }
                })
            }
            // Reads the refs and computed values on every call, so this closure reflects the
            // latest state each time it renders.
            return fun(): Any? {
                var _temp: Any? = null
                run {
                    val _component_AuthShell = resolveEasyComponent("AuthShell", GenComponentsUiAuthShellClass)
                    val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                    // The whole form goes into AuthShell's default slot with the compact attribute
                    // set. It holds the nickname, phone, code and password fields, the submit
                    // button and the footer link to login, in that order.
                    _temp = _cV(_component_AuthShell, _uM("compact" to ""), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_cE("view", _uM("class" to "auth-field", "style" to _nS(fieldBoxStyle(false))), _uA(_cE("input", _uM("class" to "auth-input", "style" to _nS(textMainStyle.value), "modelValue" to nickName.value, "onInput" to fun(`$event`: UniInputEvent){
                            nickName.value = `$event`.detail.value
                        }
                        , "placeholder" to "昵称（可选）", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA("modelValue", "onInput", "placeholder-style"))), 4 /* STYLE */), _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(phoneError.value.length > 0))), _uA(_cE("input", _uM("class" to "auth-input", "style" to _nS(textMainStyle.value), "modelValue" to phone.value, "onInput" to _uA(fun(`$event`: UniInputEvent){
                            // The value is stored first, then onPhoneInput runs. Number input type
                            // and a maxlength of 11 limit what can be typed.
                            phone.value = `$event`.detail.value
                        }
                        , onPhoneInput), "type" to "number", "maxlength" to "11", "placeholder" to "请输入手机号", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA("modelValue", "onInput", "placeholder-style"))), 4 /* STYLE */), if (phoneError.value.length > 0) {
                            _cE("text", _uM("key" to 0, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(phoneError.value), 5 /* TEXT, STYLE */)
                        } else {
                            _cC("v-if", true)
                        }
                        , _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(smsError.value.length > 0))), _uA(_cE("view", _uM("class" to "auth-code-row"), _uA(_cE("input", _uM("class" to "auth-input auth-input--flex", "style" to _nS(textMainStyle.value), "modelValue" to smsCode.value, "onInput" to _uA(fun(`$event`: UniInputEvent){
                            // Editing the code only clears the error messages; the session key is
                            // kept, so the same request can still be used.
                            smsCode.value = `$event`.detail.value
                        }
                        , clearFieldErrors), "type" to "number", "maxlength" to "6", "placeholder" to "请输入验证码", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA("modelValue", "onInput", "placeholder-style")), _cE("view", _uM("class" to "auth-sms-wrap"), _uA(_cV(_component_AppButton, _uM("label" to if (countdown.value > 0) {
                            // The label turns into the remaining seconds while counting down. The
                            // disabled condition matches the early-return guard in sendCode.
                            countdown.value.toString(10) + "s"
                        } else {
                            "获取验证码"
                        }
                        , "variant" to "outline", "size" to "compact", "disabled" to (countdown.value > 0 || !phoneOk.value), "onClick" to sendCode), null, 8, _uA("label", "disabled"))))))), 4 /* STYLE */), if (smsError.value.length > 0) {
                            _cE("text", _uM("key" to 1, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(smsError.value), 5 /* TEXT, STYLE */)
                        } else {
                            _cC("v-if", true)
                        }
                        , _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(passwordError.value.length > 0))), _uA(_cE("view", _uM("class" to "auth-pwd-row"), _uA(_cE("input", _uM("class" to "auth-input auth-input--flex", "style" to _nS(textMainStyle.value), "password" to !showPassword.value, "modelValue" to password.value, "onInput" to _uA(fun(`$event`: UniInputEvent){
                            // The password stays masked while showPassword is false; the toggle
                            // text next to it flips between "显示" and "隐藏".
                            password.value = `$event`.detail.value
                        }
                        , clearFieldErrors), "placeholder" to "设置密码（至少 8 位）", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA("password", "modelValue", "onInput", "placeholder-style")), _cE("view", _uM("class" to "auth-pwd-toggle", "onClick" to togglePassword), _uA(_cE("text", _uM("class" to "auth-pwd-toggle-text", "style" to _nS(mutedStyle.value)), _tD(if (showPassword.value) {
                            "隐藏"
                        } else {
                            "显示"
                        }
                        ), 5 /* TEXT, STYLE */)))))), 4 /* STYLE */), if (passwordError.value.length > 0) {
                            // The three error texts use the distinct keys 0, 1 and 2, so each
                            // conditional node can be told apart from the others.
                            _cE("text", _uM("key" to 2, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(passwordError.value), 5 /* TEXT, STYLE */)
                        } else {
                            _cC("v-if", true)
                        }
                        , _cE("view", _uM("class" to "auth-cta-wrap"), _uA(_cV(_component_AppButton, _uM("label" to if (submitting.value) {
                            "注册中..."
                        } else {
                            "注册"
                        }
                        , "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to handleRegister), null, 8, _uA("label", "disabled")))), _cE("view", _uM("class" to "auth-or-row"), _uA(_cE("view", _uM("class" to "auth-or-line", "style" to _nS(dividerStyle.value)), null, 4 /* STYLE */), _cE("text", _uM("class" to "auth-or-text", "style" to _nS(mutedStyle.value)), "已有账号", 4 /* STYLE */), _cE("view", _uM("class" to "auth-or-line", "style" to _nS(dividerStyle.value)), null, 4 /* STYLE */))), _cE("view", _uM("class" to "auth-footer", "onClick" to goLogin), _uA(_cE("text", _uM("class" to "auth-footer-muted", "style" to _nS(mutedStyle.value)), "已有账号？", 4 /* STYLE */), _cE("text", _uM("class" to "auth-footer-link", "style" to _nS(primaryStyle.value)), "去登录", 4 /* STYLE */))))
                    }
                    ), "_" to 1))
                }
                return _temp
            }
        }
        /**
         * Built lazily from styles0 on first access and then reused for every later access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map each time it is read. Its class names match the "class" values used in
         * the render closure.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("auth-field" to _pS(_uM("width" to "100%", "justifyContent" to "center", "marginBottom" to 0)), "auth-field--next" to _pS(_uM("marginTop" to 11)), "auth-err" to _pS(_uM("fontSize" to 12, "marginTop" to 6, "lineHeight" to "16px")), "auth-input" to _pS(_uM("width" to "100%", "fontSize" to 14)), "auth-input--flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "auto", "marginRight" to 8)), "auth-ph" to _pS(_uM("fontSize" to 14)), "auth-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 46)), "auth-pwd-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 46)), "auth-pwd-toggle" to _pS(_uM("paddingLeft" to 4, "flexShrink" to 0, "height" to 46, "justifyContent" to "center")), "auth-pwd-toggle-text" to _pS(_uM("fontSize" to 13)), "auth-sms-wrap" to _pS(_uM("paddingLeft" to 8, "flexShrink" to 0)), "auth-cta-wrap" to _pS(_uM("width" to "100%", "marginTop" to 28)), "auth-or-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to 36, "marginBottom" to 8)), "auth-or-line" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "auth-or-text" to _pS(_uM("fontSize" to 12, "marginLeft" to 12, "marginRight" to 12)), "auth-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 16)), "auth-footer-muted" to _pS(_uM("fontSize" to 13)), "auth-footer-link" to _pS(_uM("fontSize" to 13, "marginLeft" to 4)))
            }
        /**
         * Component options: no props, emits, injections or local components are declared, and
         * attribute inheritance is left on.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
