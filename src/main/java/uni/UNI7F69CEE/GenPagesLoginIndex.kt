/*
 * Runs a login page with two modes: account plus password, or phone plus SMS code. When isLoggedIn
 * reports true on load, it switches to the index tab instead. The companion's setup keeps all
 * state as refs in one closure, derives theme-dependent styles from themeTokens, and returns the
 * render function that reads them. Typing into a field updates its ref and clears every field
 * error. On the SMS path, sendCode must store a session key before handleLogin can submit, and
 * editing the phone discards that key; both login paths share the submitting flag and pass the
 * returned token to postLoginNavigateAfterSuccess.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup closure and static style
 * tables; the constructor only forwards the instance and renderer to Page.
 */
open class GenPagesLoginIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance; every ref declared here is captured by the returned render
         * function and the handlers, so they persist across re-renders and are shared between the
         * template and the async login and send-code handlers.
         */
        var setup: (__props: GenPagesLoginIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginIndex
            val _cache = __ins.renderCache
            // Holds "password" or "sms"; the two setters write only these values, and both the
            // template and handleLogin treat anything other than "password" as the SMS branch.
            val loginMode = ref("password")
            val account = ref("")
            val password = ref("")
            val showPassword = ref(false)
            val phone = ref("")
            val smsCode = ref("")
            // Empty until sendCode stores the sessionKey from a successful sendLoginSmsCode call;
            // handleLogin refuses SMS login while it is empty, and onPhoneInput resets it.
            val smsSessionKey = ref("")
            // Non-zero while a send cooldown is running; sendCode returns early and the send
            // button is disabled whenever it is above 0, so a second request cannot start
            // mid-countdown.
            val countdown = ref<Number>(0)
            // Set only around the awaited login call; it both disables the main button and guards
            // handleLogin against re-entry while a request is pending.
            val submitting = ref(false)
            // Each error ref is shown under its own field when non-empty, and its length also
            // decides whether fieldBoxStyle draws the error border.
            val accountError = ref("")
            val passwordError = ref("")
            val phoneError = ref("")
            val smsError = ref("")
            val themeTokens = useThemeTokens()
            // Timer handle shared by startSmsCountdown and clearSmsTimer, so the countdown started
            // here can be cleared when the page unloads.
            val smsTimer = ref<Number>(0)
            // Called before every validation pass and on every keystroke, so at most one stale
            // message never lingers after the user edits any field.
            fun clearFieldErrors() {
                accountError.value = ""
                passwordError.value = ""
                phoneError.value = ""
                smsError.value = ""
            }
            // Plain function rather than computed, evaluated on each render with the field's error
            // state. It reads themeTokens.value so the box follows theme changes.
            fun fieldBoxStyle(hasError: Boolean): UTSJSONObject {
                val t = themeTokens.value
                // Border colour flips on hasError: for example, an accountError of "请输入账号" has
                // length above 0, so the account box gets t.priceDown instead of t.borderCard;
                // toString(10) renders the numeric constants in base 10 before appending "px".
                return _uO("width" to "100%", "height" to AUTH_FIELD_HEIGHT.toString(10) + "px", "borderRadius" to AUTH_RADIUS.toString(10) + "px", "borderColor" to if (hasError) {
                    t.priceDown
                } else {
                    t.borderCard
                }, "borderWidth" to "1px", "borderStyle" to "solid", "backgroundColor" to t.bgCard, "paddingLeft" to AUTH_FIELD_PAD_X.toString(10) + "px", "paddingRight" to "12px")
            }
            // Each computed style below reads themeTokens.value, so it is cached until the theme
            // tokens change and then recomputed for every element that uses it.
            val inputStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.textMain, "fontSize" to "15px", "height" to "46px", "width" to "100%")
            }
            )
            val authItemActiveStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("borderBottomColor" to t.primary)
            }
            )
            val modeInactiveTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.textSoft)
            }
            )
            val modeActiveTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.textMain, "fontWeight" to "600")
            }
            )
            val textMutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.textMuted)
            }
            )
            val primaryTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.primary, "fontWeight" to "600")
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.textMain)
            }
            )
            val dividerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("backgroundColor" to t.divider)
            }
            )
            val priceDownStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val t = themeTokens.value
                return _uO("color" to t.priceDown)
            }
            )
            // Produced as a CSS text string, not an object, because it feeds the input's
            // placeholder-style attribute.
            val placeholderStyle = computed<String>(fun(): String {
                val t = themeTokens.value
                return "color: " + t.textSoft
            }
            )
            // Single source of phone validity, used by the sendCode guard, the SMS branch of
            // handleLogin, and the send button's disabled state, so all three agree.
            val phoneOk = computed<Boolean>(fun(): Boolean {
                return isPhoneOk(phone.value)
            }
            )
            // Runs before the form is used; an existing login sends the user straight to the index
            // tab via switchTab, otherwise the page stays as rendered.
            onLoad(fun(_options: OnLoadOptions){
                if (isLoggedIn()) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }
            })
            // Passes the shared timer handle to clearSmsTimer when the page goes away, pairing
            // with startCountdown's use of the same ref.
            onUnload(fun(){
                clearSmsTimer(smsTimer)
            })
            fun togglePassword() {
                showPassword.value = !showPassword.value
            }
            fun setLoginModePassword() {
                loginMode.value = "password"
            }
            fun setLoginModeSms() {
                loginMode.value = "sms"
            }
            // Wired as the second input handler of the phone field, after the new value is stored;
            // dropping the session key and code means a code requested for an earlier number can
            // never be submitted with an edited one.
            fun onPhoneInput() {
                clearFieldErrors()
                smsSessionKey.value = ""
                smsCode.value = ""
            }
            // Passes 60 as the starting count, together with the shared timer and countdown refs.
            fun startCountdown() {
                startSmsCountdown(smsTimer, countdown, 60)
            }
            // Requests a login SMS code for the current phone and, only on success, stores the
            // session key and starts the cooldown; failures leave countdown at 0 so the user can
            // retry at once.
            fun sendCode(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Same condition as the button's disabled binding, repeated here so a direct
                    // call during a cooldown or with an invalid phone does nothing and shows no
                    // toast.
                    if (countdown.value > 0 || !phoneOk.value) {
                        return@w
                    }
                    val p = phone.value.trim()
                    try {
                        val res = await(sendLoginSmsCode(p))
                        // Stored before the countdown starts; handleLogin later sends this key
                        // with the typed code.
                        smsSessionKey.value = res.sessionKey
                        uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
                        startCountdown()
                    }
                     catch (e: Exception) {
                        // Shows the exception message when there is one, otherwise a generic
                        // send-failure text, without touching smsError.
                        uni_showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    }
                })
            }
            fun goRegister() {
                uni_navigateTo(NavigateToOptions(url = "/pages/login/register"))
            }
            fun goForgotPassword() {
                uni_navigateTo(NavigateToOptions(url = "/pages/login/forgot-password"))
            }
            // Validates the active mode's fields, stopping at the first failure so only one error
            // shows, then awaits the matching login call and forwards its token; every outcome
            // ends with submitting false.
            fun handleLogin(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Ignores repeated taps while a request is in flight; the flag is set only
                    // after validation passes, so invalid input never blocks a retry.
                    if (submitting.value) {
                        return@w
                    }
                    clearFieldErrors()
                    if (loginMode.value == "password") {
                        // The account is trimmed before the empty check and before sending, so "
                        // abc " is submitted as "abc"; the password is checked and sent exactly as
                        // typed, spaces included.
                        val acc = account.value.trim()
                        if (acc.isEmpty()) {
                            accountError.value = "请输入账号"
                            return@w
                        }
                        if (password.value.isEmpty()) {
                            passwordError.value = "请输入密码"
                            return@w
                        }
                        // Set only after both fields pass, so the finally block below always has a
                        // matching reset.
                        submitting.value = true
                        try {
                            val res = await(login(acc, password.value))
                            uni_showToast(ShowToastOptions(title = "登录成功", icon = "success"))
                            // Success toast first, then the token goes to
                            // postLoginNavigateAfterSuccess with a 500 ms delay and the "login"
                            // flow tag.
                            postLoginNavigateAfterSuccess(res.token, PostLoginNavigateOptions(delayMs = 500, authFlow = "login"))
                        }
                         catch (e: Exception) {
                            // Any failure from login is shown under the password field, falling
                            // back to a generic failure text when the exception has no message.
                            passwordError.value = e.message ?: "登录失败"
                        }
                         finally {
                            // Runs on success and failure alike, re-enabling the button and the
                            // re-entry guard.
                            submitting.value = false
                        }
                        return@w
                    }
                    // Reached only when loginMode is not "password"; the phone is trimmed for the
                    // request, while validity comes from phoneOk.
                    val p = phone.value.trim()
                    if (!phoneOk.value) {
                        phoneError.value = "请输入正确的手机号"
                        return@w
                    }
                    // Both a stored session key from sendCode and a non-blank code are required;
                    // after the phone is edited the key is empty, so this error appears until a
                    // new code is requested.
                    if (smsSessionKey.value.isEmpty() || smsCode.value.trim().isEmpty()) {
                        smsError.value = "请先获取并填写短信验证码"
                        return@w
                    }
                    submitting.value = true
                    try {
                        // Sends the trimmed phone, the session key from sendCode and the trimmed
                        // code as positional parameters of LoginWithSmsParams.
                        val res = await(loginWithSms(LoginWithSmsParams(p, smsSessionKey.value, smsCode.value.trim())))
                        uni_showToast(ShowToastOptions(title = "登录成功", icon = "success"))
                        postLoginNavigateAfterSuccess(res.token, PostLoginNavigateOptions(delayMs = 500, authFlow = "login"))
                    }
                     catch (e: Exception) {
                        // SMS login failures are reported under the code field rather than as a
                        // toast.
                        smsError.value = e.message ?: "登录失败"
                    }
                     finally {
                        submitting.value = false
                    }
                })
            }
            // Render function that rebuilds the tree from the refs on each update, filling
            // AuthShell's header slot with the mode tabs and its default slot with the form.
            return fun(): Any? {
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                // Header slot: two tabs whose active one gets the primary-coloured bottom border;
                // the inactive tab gets an empty style map, so the class's transparent 2px border
                // keeps both tabs the same height.
                return _cV(resolveEasyComponent("AuthShell", GenComponentsUiAuthShellClass), null, _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "auth-mode-row"), _uA(
                        _cE("view", _uM("class" to "auth-mode-item", "style" to _nS(if (loginMode.value == "password") authItemActiveStyle.value else _uM<String, Any?>()), "onClick" to ::setLoginModePassword), _uA(
                            _cE("text", _uM("class" to "auth-mode-text", "style" to _nS(if (loginMode.value == "password") modeActiveTextStyle.value else modeInactiveTextStyle.value)), "密码登录", 4)
                        ), 4),
                        _cE("view", _uM("class" to "auth-mode-item", "style" to _nS(if (loginMode.value == "sms") authItemActiveStyle.value else _uM<String, Any?>()), "onClick" to ::setLoginModeSms), _uA(
                            _cE("text", _uM("class" to "auth-mode-text", "style" to _nS(if (loginMode.value == "sms") modeActiveTextStyle.value else modeInactiveTextStyle.value)), "短信登录", 4)
                        ), 4)
                    )))
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Only one mode's fields exist at a time; the two branches carry different
                    // keys (0 and 1), so switching modes replaces the inputs instead of reusing
                    // one mode's input for the other.
                    return _uA(if (loginMode.value == "password") {
                        _cE(Fragment, _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "auth-field", "style" to _nS(fieldBoxStyle(accountError.value.length > 0))), _uA(
                                _cE("input", _uM("class" to "auth-input", "style" to _nS(inputStyle.value), "modelValue" to account.value, "onInput" to _uA(fun(e: UniInputEvent){
                                    // First of two input handlers: stores the typed value before
                                    // the second handler clears errors.
                                    account.value = e.detail.value
                                }
                                , fun(){
                                    // Clearing on each keystroke removes the message the previous
                                    // submit produced as soon as the user starts correcting.
                                    clearFieldErrors()
                                }
                                ), "placeholder" to "请输入手机号", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder-style"
                                ))
                            ), 4),
                            if (accountError.value.length > 0) {
                                // Error text appears only when accountError is non-empty, styled
                                // with the same priceDown token used for the field border.
                                _cE("text", _uM("key" to 0, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(accountError.value), 5)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(passwordError.value.length > 0))), _uA(
                                _cE("view", _uM("class" to "auth-pwd-row"), _uA(
                                    _cE("input", _uM("class" to "auth-input auth-input--flex", "style" to _nS(inputStyle.value), "password" to !showPassword.value, "modelValue" to password.value, "onInput" to _uA(fun(e: UniInputEvent){
                                        // The password input's masking follows !showPassword, so
                                        // the text is hidden until togglePassword flips the flag,
                                        // and the toggle label switches between hide and show
                                        // accordingly.
                                        password.value = e.detail.value
                                    }
                                    , fun(){
                                        // Same error-clearing rule as the account field.
                                        clearFieldErrors()
                                    }
                                    ), "placeholder" to "请输入密码", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                        "password",
                                        "modelValue",
                                        "onInput",
                                        "placeholder-style"
                                    )),
                                    _cE("view", _uM("class" to "auth-pwd-toggle", "onClick" to ::togglePassword), _uA(
                                        _cE("text", _uM("class" to "auth-pwd-toggle-text", "style" to _nS(textMutedStyle.value)), _tD(if (showPassword.value) {
                                            "隐藏"
                                        } else {
                                            "显示"
                                        }
                                        ), 5)
                                    ))
                                ))
                            ), 4),
                            if (passwordError.value.length > 0) {
                                // Keyed 1, distinct from the account error's key 0, so the two
                                // optional messages in this fragment stay separately identified.
                                _cE("text", _uM("key" to 1, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(passwordError.value), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 64)
                    } else {
                        // SMS branch: a numeric phone input capped at 11 characters and a numeric
                        // code input capped at 6, plus the send button.
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cE("view", _uM("class" to "auth-field", "style" to _nS(fieldBoxStyle(phoneError.value.length > 0))), _uA(
                                _cE("input", _uM("class" to "auth-input", "style" to _nS(inputStyle.value), "modelValue" to phone.value, "onInput" to _uA(fun(e: UniInputEvent){
                                    // Stored first so that onPhoneInput, the next handler, runs
                                    // against the updated phone.
                                    phone.value = e.detail.value
                                }
                                , fun(){
                                    // Unlike the other fields, this also wipes the session key and
                                    // typed code, not only the errors.
                                    onPhoneInput()
                                }
                                ), "type" to "number", "maxlength" to "11", "placeholder" to "请输入手机号", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder-style"
                                ))
                            ), 4),
                            if (phoneError.value.length > 0) {
                                // Phone error message shown under the phone box only while
                                // phoneError is non-empty.
                                _cE("text", _uM("key" to 0, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(phoneError.value), 5)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "auth-field auth-field--next", "style" to _nS(fieldBoxStyle(smsError.value.length > 0))), _uA(
                                _cE("view", _uM("class" to "auth-code-row"), _uA(
                                    _cE("input", _uM("class" to "auth-input auth-input--flex", "style" to _nS(inputStyle.value), "modelValue" to smsCode.value, "onInput" to _uA(fun(e: UniInputEvent){
                                        // Only updates the code; the session key from sendCode is
                                        // kept while the code is edited.
                                        smsCode.value = e.detail.value
                                    }
                                    , fun(){
                                        // Clears errors only, so correcting a wrong code does not
                                        // force a new send.
                                        clearFieldErrors()
                                    }
                                    ), "type" to "number", "maxlength" to "6", "placeholder" to "请输入验证码", "placeholder-class" to "auth-ph", "placeholder-style" to placeholderStyle.value), null, 44, _uA(
                                        "modelValue",
                                        "onInput",
                                        "placeholder-style"
                                    )),
                                    _cE("view", _uM("class" to "auth-sms-wrap"), _uA(
                                        _cV(_component_AppButton, _uM("label" to if (countdown.value > 0) {
                                            // During a cooldown, the label shows the remaining
                                            // count with an "s" suffix, for example 42 gives
                                            // "42s"; at 0 it returns to the request-code text.
                                            countdown.value.toString(10) + "s"
                                        } else {
                                            "获取验证码"
                                        }
                                        , "variant" to "outline", "size" to "compact", "disabled" to (countdown.value > 0 || !phoneOk.value), "onClick" to ::sendCode), null, 8, _uA(
                                            "label",
                                            "disabled"
                                        ))
                                    ))
                                ))
                            ), 4),
                            if (smsError.value.length > 0) {
                                // Code error message, also used for SMS login failures from
                                // handleLogin.
                                _cE("text", _uM("key" to 1, "class" to "auth-err", "style" to _nS(priceDownStyle.value)), _tD(smsError.value), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        ), 64)
                    }
                    , if (loginMode.value == "password") {
                        // Forgot-password link exists only in password mode and navigates to the
                        // forgot-password page.
                        _cE("view", _uM("key" to 2, "class" to "auth-forgot", "onClick" to ::goForgotPassword), _uA(
                            _cE("text", _uM("class" to "auth-forgot-text", "style" to _nS(textMainStyle.value)), "忘记密码？", 4)
                        ))
                    } else {
                        // SMS mode gets an 8px spacer instead, matching the link's 8px top margin
                        // so the login button sits at a similar height in both modes.
                        _cE("view", _uM("key" to 3, "class" to "auth-forgot-spacer"))
                    }
                    , _cE("view", _uM("class" to "auth-cta-wrap"), _uA(
                        _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                            "登录中..."
                        } else {
                            "登录"
                        }
                        , "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to ::handleLogin), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    )), _cE("view", _uM("class" to "auth-or-row"), _uA(
                        _cE("view", _uM("class" to "auth-or-line", "style" to _nS(dividerStyle.value)), null, 4),
                        _cE("text", _uM("class" to "auth-or-text", "style" to _nS(textMutedStyle.value)), "还没有账号", 4),
                        _cE("view", _uM("class" to "auth-or-line", "style" to _nS(dividerStyle.value)), null, 4)
                    )), _cE("view", _uM("class" to "auth-footer", "onClick" to ::goRegister), _uA(
                        _cE("text", _uM("class" to "auth-footer-muted", "style" to _nS(textMutedStyle.value)), "还没有账号？", 4),
                        _cE("text", _uM("class" to "auth-footer-link", "style" to _nS(primaryTextStyle.value)), "去注册", 4)
                    )))
                }
                ), "_" to 1))
            }
        }
        /**
         * Built once on first access from styles0 and then reused for every instance of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Getter that builds a fresh map of class rules each time it is read, which is why styles
         * caches the processed result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numbers here are unitless lengths; the transparent border-bottom colour on
                // auth-mode-item is what the active tab's inline style overrides.
                return _uM("auth-mode-row" to _pS(_uM("flexDirection" to "row", "width" to "100%", "justifyContent" to "center", "marginTop" to 0, "marginBottom" to 22)), "auth-mode-item" to _pS(_uM("marginRight" to 24, "paddingBottom" to 6, "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0)")), "auth-mode-text" to _pS(_uM("fontSize" to 14)), "auth-field" to _pS(_uM("width" to "100%", "justifyContent" to "center", "marginBottom" to 0)), "auth-field--next" to _pS(_uM("marginTop" to 11)), "auth-err" to _pS(_uM("fontSize" to 12, "marginTop" to 6, "marginBottom" to 0, "lineHeight" to "16px")), "auth-input" to _pS(_uM("width" to "100%", "fontSize" to 14)), "auth-input--flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "auto", "marginRight" to 8)), "auth-ph" to _pS(_uM("fontSize" to 14)), "auth-pwd-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 46)), "auth-pwd-toggle" to _pS(_uM("paddingLeft" to 4, "flexShrink" to 0, "height" to 46, "justifyContent" to "center")), "auth-pwd-toggle-text" to _pS(_uM("fontSize" to 13)), "auth-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "height" to 46)), "auth-sms-wrap" to _pS(_uM("paddingLeft" to 8, "paddingRight" to 2, "flexShrink" to 0)), "auth-forgot" to _pS(_uM("width" to "100%", "alignItems" to "flex-end", "marginTop" to 8, "marginBottom" to 0)), "auth-forgot-spacer" to _pS(_uM("height" to 8)), "auth-forgot-text" to _pS(_uM("fontSize" to 13)), "auth-cta-wrap" to _pS(_uM("width" to "100%", "marginTop" to 28)), "auth-or-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "100%", "marginTop" to 40, "marginBottom" to 8)), "auth-or-line" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1)), "auth-or-text" to _pS(_uM("fontSize" to 12, "marginLeft" to 12, "marginRight" to 12)), "auth-footer" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "marginTop" to 20, "paddingBottom" to 8)), "auth-footer-muted" to _pS(_uM("fontSize" to 13)), "auth-footer-link" to _pS(_uM("fontSize" to 13, "marginLeft" to 4)))
            }
        /**
         * Static component options: no injected values, emitted events, declared props or
         * registered child components; AppButton and AuthShell are resolved by name inside the
         * render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
