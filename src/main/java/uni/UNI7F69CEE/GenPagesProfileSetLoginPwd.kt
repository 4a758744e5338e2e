/*
 * Lets a logged-in user set a new login password by confirming an SMS code sent to their phone.
 * The setup function keeps the form in reactive refs, and the computed canSubmit and
 * passwordMismatch values and the render function read them. sendCode must succeed before
 * submitting can work, because canSubmit needs a non-empty smsSessionKey, and only a successful
 * send fills it in. A successful send also starts a one-second interval that counts down from 60.
 * sendCode, clearCountdownTimer and the unload hook share the id of that interval. submit sends
 * the phone, password, session key and code in one request, then navigates back after half a
 * second.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour lives in the companion's setup and styles; the class only passes the instance and
 * renderer to Page.
 */
open class GenPagesProfileSetLoginPwd : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileSetLoginPwd) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileSetLoginPwd
            val _cache = __ins.renderCache
            val phone = ref("")
            // Once true, the phone input is disabled, so a number taken from the stored account
            // cannot be edited.
            val phoneFromAccount = ref(false)
            val smscode = ref("")
            // Stays empty until sendCode gets a reply, and each later send overwrites it, so
            // submit always uses the latest session.
            val smsSessionKey = ref("")
            val loginPassword = ref("")
            val confirmPassword = ref("")
            val submitting = ref(false)
            // Seconds left before another code can be requested; while it is above 0 the code
            // button is disabled and shows the count, for example "42s".
            val countdown = ref<Number>(0)
            // A plain variable rather than a ref because nothing renders it; 0 means no interval
            // is running, which clearCountdownTimer relies on.
            var countdownTimer: Number = 0
            val themeTokens = useThemeTokens()
            // Recomputed whenever the theme mode ref changes, so the page background follows the
            // theme without a reload.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            val textColorStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val priceDownStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.priceDown)
            }
            )
            // Stays false until the first password passes isLoginPasswordOk and the confirmation
            // has some text, so the warning does not appear while the user is still typing the
            // first field.
            val passwordMismatch = computed(fun(): Boolean {
                if (!isLoginPasswordOk(loginPassword.value)) {
                    return false
                }
                if (confirmPassword.value.length == 0) {
                    return false
                }
                return loginPassword.value != confirmPassword.value
            }
            )
            // The phone and code are trimmed before checking, so " 13800000000 " counts as 11
            // digits, but the two passwords are compared exactly as typed.
            val canSubmit = computed(fun(): Boolean {
                if (submitting.value) {
                    return false
                }
                if (phone.value.trim().length != 11) {
                    return false
                }
                if (smsSessionKey.value.length == 0) {
                    return false
                }
                if (smscode.value.trim().length == 0) {
                    return false
                }
                if (!isLoginPasswordOk(loginPassword.value)) {
                    return false
                }
                if (!isLoginPasswordOk(confirmPassword.value)) {
                    return false
                }
                return loginPassword.value == confirmPassword.value
            }
            )
            // Leaves the phone empty and editable when no user is stored or the stored phone is
            // not exactly 11 characters.
            val prefillPhone = fun() {
                val user = getStoredUser()
                if (user == null) {
                    return
                }
                if (user.phone.length != 11) {
                    return
                }
                phone.value = user.phone
                phoneFromAccount.value = true
            }
            // Safe to call repeatedly, because resetting the id to 0 makes every later call do
            // nothing until a new interval starts.
            fun clearCountdownTimer() {
                if (countdownTimer > 0) {
                    clearInterval(countdownTimer)
                    countdownTimer = 0
                }
            }
            // Does nothing while a countdown is running. A send that fails or is rejected starts
            // no countdown, so the user can retry at once, and an error without a message falls
            // back to a generic toast.
            val sendCode = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (countdown.value > 0) {
                        return@w
                    }
                    val pn = phone.value.trim()
                    if (pn.length != 11) {
                        uni_showToast(ShowToastOptions(title = "请输入11位手机号", icon = "none"))
                        return@w
                    }
                    try {
                        val r = await(sendResetPasswordSmsCode(pn))
                        smsSessionKey.value = r.sessionKey
                        uni_showToast(ShowToastOptions(title = "验证码已发送", icon = "success"))
                        countdown.value = 60
                        // Any earlier interval is stopped first, so two timers never decrement the
                        // same countdown.
                        clearCountdownTimer()
                        countdownTimer = setInterval(fun() {
                            // Starting at 60, the 59th tick leaves 1 and the 60th tick sets 0 and
                            // stops the interval, so the button unlocks after about 60 seconds and
                            // never shows a negative count.
                            if (countdown.value <= 1) {
                                countdown.value = 0
                                clearCountdownTimer()
                                return
                            }
                            countdown.value = countdown.value - (1)
                        }
                        , 1000)
                    }
                    catch (e: Exception) {
                        val msg = e.message ?: "发送失败"
                        uni_showToast(ShowToastOptions(title = msg, icon = "none"))
                    }
                })
            }
            // Checks canSubmit and submitting again because the handler can run outside the
            // disabled button. The finally block clears submitting whether the request succeeds or
            // throws.
            val submit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!canSubmit.value || submitting.value) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        // The arguments are passed by position in the order phone, new password,
                        // session key, code; the phone and code are trimmed to match what
                        // canSubmit checked.
                        val params = ResetPasswordParams(phone.value.trim(), loginPassword.value, smsSessionKey.value, smscode.value.trim())
                        await(resetLoginPassword(params))
                        uni_showToast(ShowToastOptions(title = "设置成功", icon = "success"))
                        // Navigation waits 500 ms so the success toast is visible before the page
                        // leaves.
                        setTimeout(fun() {
                            navigateBackOrHome()
                        }
                        , 500)
                    }
                    catch (e: Exception) {
                        val msg = e.message ?: "设置失败"
                        uni_showToast(ShowToastOptions(title = msg, icon = "none"))
                    }
                    finally {
                        submitting.value = false
                    }
                })
            }
            // requireLoginRedirect is given this page's own path. If it returns false, or the user
            // is still not logged in, prefilling is skipped.
            onLoad(fun(_: OnLoadOptions) {
                if (!requireLoginRedirect("/pages/profile/set-login-pwd")) {
                    return
                }
                if (!isLoggedIn()) {
                    return
                }
                prefillPhone()
            }
            )
            // Stops the countdown interval so it does not keep ticking and writing to refs after
            // the page is gone.
            onUnload(fun() {
                clearCountdownTimer()
            }
            )
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                // Builds the tree: a header, then a scroll view holding one card with the phone,
                // code, new password and confirm fields and the optional warning, then the submit
                // button below the card.
                return _cE("view", _uM("class" to "slp-page", "style" to _nS(pageStyle.value)), _uA(_cV(_component_TabPageHeader, _uM("title" to "登录密码设置")), _cE("scroll-view", _uM("direction" to "vertical", "class" to "slp-scroll", "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "slp-body"), _uA(_cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_SectionHeader, _uM("title" to "登录密码", "variant" to "form", "show-line" to false)), _cV(_component_AppField, _uM("label" to "手机号"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        // Each keystroke copies the input's value into phone, and canSubmit and
                        // sendCode read that ref; the field also caps input at 11 characters and
                        // locks when the number came from the account.
                        return _uA(_cE("input", _uM("class" to "slp-input", "modelValue" to phone.value, "onInput" to fun(`$event`: UniInputEvent) {
                            phone.value = `$event`.detail.value
                        }
                        , "type" to "number", "maxlength" to "11", "disabled" to phoneFromAccount.value, "placeholder" to "11 位手机号", "style" to _nS(textColorStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput",
                            "disabled"
                        )))
                    }
                    ), "_" to 1)), _cV(_component_AppField, _uM("label" to "验证码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(_cE("view", _uM("class" to "slp-code-row"), _uA(_cE("input", _uM("class" to "slp-input slp-input--flex", "modelValue" to smscode.value, "onInput" to fun(`$event`: UniInputEvent) {
                            smscode.value = `$event`.detail.value
                        }
                        , "type" to "number", "maxlength" to "6", "placeholder" to "短信验证码", "style" to _nS(textColorStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        )), _cV(_component_AppButton, _uM("label" to if (countdown.value > 0) {
                            countdown.value.toString(10) + "s"
                        } else {
                            "获取验证码"
                        }
                        , "variant" to "outline", "disabled" to (countdown.value > 0), "onClick" to sendCode), null, 8, _uA(
                            "label",
                            "disabled"
                        )))))
                    }
                    ), "_" to 1)), _cV(_component_AppField, _uM("label" to "新密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(_cE("input", _uM("class" to "slp-input", "modelValue" to loginPassword.value, "onInput" to fun(`$event`: UniInputEvent) {
                            loginPassword.value = `$event`.detail.value
                        }
                        , "type" to "password", "placeholder" to "至少 8 位", "style" to _nS(textColorStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        )))
                    }
                    ), "_" to 1)), _cV(_component_AppField, _uM("label" to "确认密码"), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(_cE("input", _uM("class" to "slp-input", "modelValue" to confirmPassword.value, "onInput" to fun(`$event`: UniInputEvent) {
                            confirmPassword.value = `$event`.detail.value
                        }
                        , "type" to "password", "placeholder" to "再次输入", "style" to _nS(textColorStyle.value)), null, 44, _uA(
                            "modelValue",
                            "onInput"
                        )))
                    }
                    ), "_" to 1)), if (isTrue(passwordMismatch.value)) {
                        _cE("text", _uM("key" to 0, "class" to "slp-warn", "style" to _nS(priceDownStyle.value)), "两次输入的登录密码不一致", 4)
                    } else {
                        _cC("v-if", true)
                    })
                }
                ), "_" to 1)), _cV(_component_AppButton, _uM("label" to (if (submitting.value) {
                    "提交中…"
                } else {
                    "提交"
                }
                ), "variant" to "primary", "block" to "", "disabled" to !canSubmit.value, "onClick" to submit), null, 8, _uA(
                    "label",
                    "disabled"
                ))))))), 4)
            }
        }
        /**
         * Built lazily from styles0 the first time it is read and then reused for every instance
         * of the page.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on each access; the code row lays the code input and its button side by
         * side, with the input taking the remaining width and 8 px of right margin.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("slp-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "slp-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "slp-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "slp-input" to _pS(_uM("fontSize" to 14, "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "slp-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "slp-input--flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8)), "slp-warn" to _pS(_uM("fontSize" to 13, "marginTop" to 8)))
            }
        /**
         * The page declares no props, injections, emits or local components; its child components
         * are resolved by name inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
