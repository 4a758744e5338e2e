/*
 * Builds a page where a logged-in user sets a six-character payment password after confirming an
 * SMS code sent to an 11-digit phone number that starts with 1. Setup creates reactive refs for
 * the phone, the code, both password entries and a resend countdown. It derives validity flags
 * from them with computed values and returns a render function that binds the inputs and buttons
 * to those refs. On load the page runs its login checks and may prefill and lock the phone from
 * the stored user. sendCode must succeed before the countdown starts, and submit sends the code
 * with the password and then navigates away; unloading stops any running countdown interval.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose whole behaviour lives in the companion's setup function; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesProfileSetPayPwd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        
        /**
         * Runs once per page instance; every ref, computed value and closure below is local to
         * that run and shared with the render function it returns.
         */
        var setup: (__props: GenPagesProfileSetPayPwd) -> Any? = fun(__props: GenPagesProfileSetPayPwd): Any? {
            var __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProfileSetPayPwd
            var _cache = __ins.renderCache;
            // Holds the raw typed phone text; every check and request uses it trimmed.
            var phone = ref("")
            val smscode = ref("")
            val payPassword = ref("")
            val pay2 = ref("")
            // Set only by prefillPhone; while true the phone input is disabled, so the account
            // number can't be edited.
            val phoneFromAccount = ref(false)
            // True while setPayPassword is pending; it makes canSubmit false, blocks re-entry into
            // submit and switches the button label.
            val submitting = ref(false)
            // Seconds left before another code can be requested; 0 means the code button is
            // enabled.
            val countdown = ref<Number>(0)
            // Handle of the running countdown interval, kept plain rather than reactive because
            // nothing renders it; 0 is treated as no timer.
            var countdownTimer: Number = 0
            // Read at setup and again on mount; safeBottom feeds the footer padding and the scroll
            // tail height.
            val windowLayout = ref(readWindowLayout())
            // Theme mode is read once, so the colour styles below stay fixed for the page's
            // lifetime; only the layout-based styles recompute.
            val ct = getThemeMode()
            val theme = getTheme(ct)
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(ct)
            })
            val titleStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.textMain)
            })
            val mismatchStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to theme.priceDown)
            })
            // Bottom padding is 12 plus the safe-area inset, e.g. safeBottom 34 gives "46px".
            val footerStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to theme.bgCard, "borderTopColor" to theme.borderCard, "paddingBottom" to (12 + windowLayout.value.safeBottom).toString(10) + "px")
            })
            // Height of the spacer at the end of the scroll content is 88 plus the safe-area
            // inset, e.g. safeBottom 0 gives "88px".
            val scrollTailStyle = computed(fun(): UTSJSONObject {
                return _uO("height" to (88 + windowLayout.value.safeBottom).toString(10) + "px")
            })
            // true when both entries are complete but differ
            val payMismatch = computed(fun(): Boolean {
                // Stays false until both entries reach six characters, so the warning doesn't show
                // while the user is still typing; e.g. "12345" against "123456" is not yet a
                // mismatch.
                return when {
                    !(payPassword.value.length == 6) -> false
                    !(pay2.value.length == 6) -> false
                    else -> payPassword.value != pay2.value
                }
            })
            // Accepts only strings of exactly 11 characters that start with "1" and are all ASCII
            // digits (char codes 48–57); callers trim first. E.g. "12345678901" passes,
            // "1234567890a" fails at its last character and "02345678901" fails on the first.
            val isChinaMobile = fun(s: String): Boolean {
                if (s.length != 11) {
                    return false
                }
                if (s.charAt(0) != "1") {
                    return false
                }
                var i: Number = 0
                // The loop checks index 0 again, which always passes because "1" is a digit.
                while(i < s.length){
                    val c = s.charCodeAt(i)
                    if (c < 48 || c > 57) {
                        return false
                    }
                    i++
                }
                return true
            }
            // Gates both the submit button and submit itself: not already submitting, a valid
            // trimmed phone, a non-blank trimmed code and two equal six-character passwords.
            // Passwords are compared untrimmed and checked by length only, not for digits.
            val canSubmit = computed(fun(): Boolean {
                if (submitting.value) {
                    return false
                }
                if (!(isChinaMobile(phone.value.trim()))) {
                    return false
                }
                if ((smscode.value.trim()).length == 0) {
                    return false
                }
                if (!(payPassword.value.length == 6) || !(pay2.value.length == 6)) {
                    return false
                }
                return payPassword.value == pay2.value
            })
            // Does nothing when no timer is stored, and resets the handle to 0 after clearing, so
            // repeated calls clear at most once.
            fun clearCountdownTimer() {
                if (countdownTimer > 0) {
                    clearInterval(countdownTimer)
                    countdownTimer = 0
                }
            }
            // Fills the phone only when a stored user exists and their phone passes isChinaMobile
            // as stored, untrimmed; otherwise the field stays empty and editable.
            fun prefillPhone() {
                val u = getStoredUser()
                if (u != null && isChinaMobile(u.phone)) {
                    phone.value = u.phone
                    phoneFromAccount.value = true
                }
            }
            // Requests an SMS code for the trimmed phone. Taps during a countdown return at once,
            // and an invalid number shows a toast without sending any request.
            val sendCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (countdown.value > 0) {
                        return@w
                    }
                    val ph = phone.value.trim()
                    if (!(isChinaMobile(ph))) {
                        showToast(ShowToastOptions(title = "请输入正确的 11 位手机号", icon = "none"))
                        return@w
                    }
                    try {
                        // The countdown starts only after this resolves, so a failed send leaves
                        // the button enabled for an immediate retry.
                        sendSmsCode(ph).await()
                        showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
                        countdown.value = 60
                        // Clearing any earlier interval first keeps at most one timer decrementing
                        // countdown.
                        clearCountdownTimer()
                        countdownTimer = setInterval(fun(){
                            // Ticks once a second: from 60 the label reads 60s, 59s … 1s, and the
                            // tick that finds 1 sets 0 and stops the timer, which restores the
                            // button label.
                            if (countdown.value <= 1) {
                                countdown.value = 0
                                clearCountdownTimer()
                                return
                            }
                            countdown.value = countdown.value - 1
                        }, 1000)
                    } catch (e: Exception) {
                        // Shows the exception's message, or a fixed fallback text when it has
                        // none.
                        showToast(ShowToastOptions(title = e.message ?: "发送失败", icon = "none"))
                    }
                })
            }
            // Sends the trimmed code and the untrimmed password; the phone itself is not passed to
            // setPayPassword.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Repeats the canSubmit checks, so a click that arrives while the button is
                    // disabled or mid-request does nothing.
                    if (!(canSubmit.value) || submitting.value) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        setPayPassword(smscode.value.trim(), payPassword.value).await()
                        showToast(ShowToastOptions(title = "设置成功", icon = "success"))
                        // Navigation happens 500 ms after the success toast; by then finally has
                        // already reset submitting.
                        setTimeout(fun(){
                            navigateBackOrHome()
                        }, 500)
                    } catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "设置失败", icon = "none"))
                    } finally{
                        // Runs after both success and failure, so the button is re-enabled either
                        // way.
                        submitting.value = false
                    }
                })
            }
            onMounted(fun(){
                windowLayout.value = readWindowLayout()
            }
            )
            // Prefills only when requireLoginRedirect, given this page's path, returns true and
            // isLoggedIn also returns true; otherwise the load does nothing further.
            onLoad(fun(_: OnLoadOptions){
                if (!(requireLoginRedirect("/pages/profile/set-pay-pwd"))) {
                    return
                }
                if (!(isLoggedIn())) {
                    return
                }
                prefillPhone()
            }
            )
            onUnload(fun(){
                // Stops the interval so it doesn't keep ticking after the page is gone.
                clearCountdownTimer()
            }
            )
            // Render function; it reads the refs and computed values above, so a change to any of
            // them rerenders the page.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // Root column holds a vertical scroll area with one card of fields and the tail
                // spacer, then a footer with the submit button outside the scroll area.
                return _cE("view", _uM("class" to "pwp-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "支付密码设置")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "pwp-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "pwp-body"), _uA(
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_SectionHeader, _uM("title" to "支付密码", "variant" to "form", "show-line" to false)),
                                    _cV(_component_AppField, _uM("label" to "手机号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("input", _uM("class" to "pwp-input", "modelValue" to phone.value, "onInput" to fun(event: UniInputEvent){
                                                // Each input writes its raw value back to its ref;
                                                // trimming happens only in the checks.
                                                phone.value = event.detail.value
                                            }
                                            , "type" to "number", "maxlength" to "11", "disabled" to phoneFromAccount.value, "placeholder" to "11 位手机号", "style" to _nS(titleStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput",
                                                "disabled"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_AppField, _uM("label" to "验证码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("class" to "pwp-code-row"), _uA(
                                                _cE("input", _uM("class" to "pwp-input pwp-input--flex", "modelValue" to smscode.value, "onInput" to fun(event: UniInputEvent){
                                                    smscode.value = event.detail.value
                                                }
                                                , "type" to "number", "maxlength" to "6", "placeholder" to "短信验证码", "style" to _nS(titleStyle.value)), null, 44, _uA(
                                                    "modelValue",
                                                    "onInput"
                                                )),
                                                _cV(_component_AppButton, _uM("label" to (if (countdown.value > 0) {
                                                    // The label shows the remaining seconds, e.g.
                                                    // countdown 42 renders "42s", and the button stays
                                                    // disabled until the count reaches 0.
                                                    countdown.value.toString(10) + "s"
                                                } else {
                                                    "获取验证码"
                                                }
                                                ), "variant" to "outline", "disabled" to (countdown.value > 0), "onClick" to sendCode), null, 8, _uA(
                                                    "label",
                                                    "disabled"
                                                ))
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_AppField, _uM("label" to "支付密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("input", _uM("class" to "pwp-input", "modelValue" to payPassword.value, "onInput" to fun(event: UniInputEvent){
                                                payPassword.value = event.detail.value
                                            }
                                            , "type" to "password", "maxlength" to "6", "placeholder" to "6 位数字", "style" to _nS(titleStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cV(_component_AppField, _uM("label" to "确认密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("input", _uM("class" to "pwp-input", "modelValue" to pay2.value, "onInput" to fun(event: UniInputEvent){
                                                pay2.value = event.detail.value
                                            }
                                            , "type" to "password", "maxlength" to "6", "placeholder" to "再次输入", "style" to _nS(titleStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)),
                                    if (isTrue(payMismatch.value)) {
                                        // Rendered only when payMismatch is true; otherwise the
                                        // else branch inserts a v-if comment placeholder in its
                                        // place.
                                        _cE("text", _uM("key" to 0, "class" to "pwp-warn", "style" to _nS(mismatchStyle.value)), "两次输入的支付密码不一致", 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "pwp-scroll-tail", "style" to _nS(scrollTailStyle.value)), null, 4)
                        ))
                    )),
                    _cE("view", _uM("class" to "pwp-footer", "style" to _nS(footerStyle.value)), _uA(
                        _cV(_component_AppButton, _uM("label" to if (submitting.value) {
                            "提交中…"
                        } else {
                            "提交"
                        }, "variant" to "primary", "block" to true, "pill" to true, "disabled" to !(canSubmit.value), "onClick" to submit), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4)
                ), 4)
            }
            ;
        }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Normalized on first access and cached afterwards; styles0 builds a fresh map each time
         * it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Static class styles used by the render function; pwp-input--flex lets the code
                // input fill the row beside the button, leaving an 8 px gap.
                return _uM("pwp-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pwp-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pwp-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "pwp-input" to _pS(_uM("fontSize" to 14, "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "pwp-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "pwp-input--flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "pwp-warn" to _pS(_uM("fontSize" to 13, "marginTop" to 8)), "pwp-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
    }
}
