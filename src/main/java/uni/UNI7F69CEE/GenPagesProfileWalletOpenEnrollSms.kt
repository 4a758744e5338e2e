/*
 * Runs the SMS verification step of wallet enrollment. It gets a sign template and a phone number,
 * either from the page query in test mode or by restoring a saved enrollment session. The user
 * types a digit code and can ask for a new one, which starts a 60-second countdown. On submit it
 * builds the full signing URL, stores it and opens the webview page. All state lives in refs
 * created once per page by setup, and the computed values and the returned render function read
 * those refs. The countdown interval is owned by countdownTimer and is cleared on unload.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour sits entirely in the companion's setup function and style tables;
 * the constructor only forwards to Page.
 */
open class GenPagesProfileWalletOpenEnrollSms : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Builds the per-instance reactive state, registers the load and unload hooks, and returns
         * the render closure that Vue reruns when any ref it reads changes.
         */
        var setup: (sms: GenPagesProfileWalletOpenEnrollSms) -> Any? = fun(sms: GenPagesProfileWalletOpenEnrollSms): Any? {
            val _instance = getCurrentInstance()!!;
            val _ctx = _instance.proxy as GenPagesProfileWalletOpenEnrollSms;
            val _cache = _instance.renderCache;
            // Seconds the resend button stays locked after a successful resend.
            val COUNTDOWN: Number = 60;
            val signTemplate = ref("");
            val enrollPhone = ref("");
            val smsCode = ref("");
            val submitting = ref(false);
            val resending = ref(false);
            val countdown = ref<Number>(0);
            // Holds the interval id from setInterval; 0 means no timer is running, and
            // clearCountdownTimer relies on that.
            val countdownTimer = ref<Number>(0);
            // Set only in test mode; a non-empty value both fills and shows the hint panel in the
            // render function.
            val testHint = ref("");
            // Theme mode and palette are read once here, and the style computeds below read only
            // these plain values, so they hold no reactive dependency.
            val themeMode = getThemeMode();
            val _themePalette = getTheme(themeMode);
            val pageThemeStyle = computed<UTSJSONObject>(run {
                fun _fun(): UTSJSONObject {
                    return themeToPageStyle(themeMode);
                }
                ::_fun
            });
            val mainTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to _themePalette.textMain);
            }
            );
            val mutedTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to _themePalette.textMuted);
            }
            );
            val inputStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to _themePalette.textMain, "borderColor" to _themePalette.borderCard);
            }
            );
            val hintTextStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to _themePalette.priceDown);
            }
            );
            val testHintPanelStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("backgroundColor" to _themePalette.bgSoft);
            }
            );
            // Needs at least 4 trimmed characters although input allows up to 6; onSubmit repeats
            // the same check before doing any work.
            val canSubmit = computed<Boolean>(fun(): Boolean {
                return smsCode.value.trim().length >= 4;
            }
            );
            // Resend is blocked while a submit or a resend is in flight, or while the countdown is
            // still above zero.
            val canResend = computed<Boolean>(fun(): Boolean {
                return !submitting.value && !resending.value && countdown.value <= 0;
            }
            );
            // Resending takes priority over the countdown, so a countdown of 42 shows "42s" only
            // when no resend is running.
            val resendButtonLabel = computed<String>(fun(): String {
                if (resending.value) {
                    return "发送中…";
                }
                if (countdown.value > 0) {
                    return countdown.value.toString(10) + "s";
                }
                return "重新获取";
            }
            );
            // An 11-character number starting with "1" is masked, so "13812345678" becomes "138
            // **** 5678"; any other non-empty value is shown unmasked, and an empty one shows a
            // dash.
            val maskedPhone = computed<String>(fun(): String {
                val phone = enrollPhone.value.trim();
                if (phone.length == 11 && phone.charAt(0) == "1") {
                    return phone.substring(0, 3) + " **** " + phone.substring(7);
                }
                if (phone.length > 0) {
                    return phone;
                }
                return "—";
            }
            );
            // Does nothing when no timer is running, so callers may invoke it freely.
            fun clearCountdownTimer() {
                if (countdownTimer.value > 0) {
                    clearInterval(countdownTimer.value);
                    countdownTimer.value = 0;
                }
            }
            // Clears any earlier interval first so two timers never decrement the same counter; a
            // value of zero or less just sets the count with no timer.
            fun startCountdown(seconds: Number) {
                clearCountdownTimer();
                countdown.value = seconds;
                if (seconds > 0) {
                    countdownTimer.value = setInterval(fun(){
                        // With 60 the label shows 60s down to 1s; the tick that sees 1 sets 0 and
                        // stops the interval instead of decrementing.
                        if (countdown.value <= 1) {
                            countdown.value = 0;
                            clearCountdownTimer();
                            return;
                        }
                        countdown.value = countdown.value - 1;
                    }
                    , 1000);
                }
            }
            // Keeps only the digits of raw, at most maxLen of them.
            fun filterDigits(raw: String, maxLen: Number): String {
                var out = "";
                var i: Number = 0;
                // Stops once maxLen digits are collected, so "12a3456789" with 6 gives "123456".
                while(i < raw.length && out.length < maxLen){
                    val ch = raw.charAt(i);
                    if (ch >= "0" && ch <= "9") {
                        out += ch;
                    }
                    i++;
                }
                return out;
            }
            fun onCodeInput(e: UniInputEvent) {
                val detail = e.detail;
                // A null detail yields an empty code.
                val raw = if (detail != null) "" + detail.value else "";
                smsCode.value = filterDigits(raw, 6);
            }
            // Updates both refs and persists the pair so a later restoreWalletEnrollSession call
            // can find it.
            fun applySession(signUrl: String, phone: String) {
                signTemplate.value = signUrl;
                enrollPhone.value = phone;
                saveWalletEnrollSession(WalletEnrollSession(signTemplate = signUrl, phone = phone));
            }
            // Resolves false and leaves the refs untouched when the restore yields null;
            // resendIfMissing is passed straight to the restore.
            fun loadSession(resendIfMissing: Boolean): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    val session = restoreWalletEnrollSession(resendIfMissing).await();
                    if (session == null) {
                        return@w false;
                    }
                    applySession(session.signTemplate, session.phone);
                    return@w true;
                }
                );
            }
            fun testMockSignUrl(): String {
                return "https://test.cpcn.com.cn/EnrollmentWeb/ssoLogin.do?phone={A}&code={B}";
            }
            // If requireLoginRedirect returns false, nothing else on this page is set up.
            onLoad(fun(options: OnLoadOptions){
                if (!requireLoginRedirect("/pages/profile/wallet-open-enroll-sms")) {
                    return;
                }
                val testFlag = options["test"];
                val isTest = testFlag != null && ("" + testFlag).trim() == "1";
                // A phone parameter wins over uid; either one is trimmed and URI-decoded.
                val uidFromNav = if (options["phone"] != null) options["phone"] else options["uid"];
                val navPhone = if (uidFromNav != null) safeDecodeURIComponent(("" + uidFromNav).trim()) else "";
                // Test mode: the session is taken from the page query instead of the stored one.
                if (isTest && navPhone.length > 0) {
                    val signRaw = options["sign_url"];
                    // An empty or absent sign_url falls back to the fixed test template.
                    var signUrl = if (signRaw != null) safeDecodeURIComponent(("" + signRaw).trim()) else "";
                    if (signUrl.length <= 0) {
                        signUrl = testMockSignUrl();
                    }
                    applySession(signUrl, navPhone);
                    val prefillCode = options["code"];
                    // The prefilled code is only trimmed and decoded, not passed through
                    // filterDigits, so it can hold non-digits or exceed 6 characters.
                    if (prefillCode != null) {
                        val code = safeDecodeURIComponent(("" + prefillCode).trim());
                        if (code.length > 0) {
                            smsCode.value = code;
                        }
                    }
                    val prefilled = smsCode.value.trim().length > 0;
                    testHint.value = "联调模式：签署人手机号 " + navPhone + (if (prefilled) "，验证码已预填" else "");
                    return;
                }
                // On the normal path a failed restore shows a toast and, after 800 ms, replaces
                // this page with the processing page.
                loadSession(true).then(fun(restored: Boolean){
                    if (!restored) {
                        showToast(ShowToastOptions(title = "无法恢复签约会话", icon = "none"));
                        setTimeout(fun(){
                            redirectTo(RedirectToOptions(url = "/pages/profile/wallet-open-processing"));
                        }
                        , 800);
                    }
                }
                );
            }
            );
            // Stops the interval so it does not keep decrementing after the page is gone.
            onUnload(fun(){
                clearCountdownTimer();
            }
            );
            // The canResend guard makes repeated taps during a resend or countdown do nothing.
            fun onResend(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (!canResend.value) {
                        return@w;
                    }
                    resending.value = true;
                    try {
                        val data = resendWalletEnrollmentSms(PAYMENT_FIELD, BASE_PRODUCT_SERVICE_FIELD).await();
                        // Empty fields in the response fall back to the current session values; if
                        // a value is still empty, the thrown error is caught below and its message
                        // is shown as a toast.
                        val signUrl = if (data.sign_url.trim().length > 0) data.sign_url else signTemplate.value;
                        val phone = if (data.enrollment_phone.trim().length > 0) data.enrollment_phone else enrollPhone.value;
                        if (signUrl.length == 0 || phone.length == 0) {
                            throw UTSError("重发失败，请稍后重试");
                        }
                        applySession(signUrl, phone);
                        // The old code is cleared and the countdown starts only on success;
                        // finally resets resending whatever the outcome.
                        smsCode.value = "";
                        startCountdown(COUNTDOWN);
                        showToast(ShowToastOptions(title = "验证码已发送", icon = "success"));
                    }
                     catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "重发失败", icon = "none"));
                    }
                    finally {
                        resending.value = false;
                    }
                }
                );
            }
            // The order matters: the in-flight guard, then the code length check, then a session
            // restore if needed, and only then building the URL.
            fun onSubmit(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value) {
                        return@w;
                    }
                    val code = smsCode.value.trim();
                    if (code.length < 4) {
                        showToast(ShowToastOptions(title = "请输入验证码", icon = "none"));
                        return@w;
                    }
                    // The session can still be empty if the restore in onLoad has not finished or
                    // has failed, so it is retried here before the URL is built.
                    if (signTemplate.value.trim().length == 0 || enrollPhone.value.trim().length == 0) {
                        val ok = loadSession(true).await();
                        if (!ok) {
                            showToast(ShowToastOptions(title = "参数缺失，请重新获取验证码", icon = "none"));
                            return@w;
                        }
                    }
                    submitting.value = true;
                    try {
                        val full = buildWalletEnrollSignUrl(signTemplate.value, enrollPhone.value, code);
                        // The full URL goes into storage under STORAGE_WALLET_ENROLL_SIGN_FULL_URL
                        // before navigating, so it is already stored when the next page opens.
                        uni_setStorageSync(STORAGE_WALLET_ENROLL_SIGN_FULL_URL, full);
                        uni_navigateTo(NavigateToOptions(url = "/pages/profile/wallet-enroll-webview"));
                    }
                     catch (e: Exception) {
                        showToast(ShowToastOptions(title = e.message ?: "操作失败", icon = "none"));
                    }
                    finally {
                        // submitting is reset as soon as these calls return, even though
                        // navigation itself may still be in progress.
                        submitting.value = false;
                    }
                }
                );
            }
            // Render closure: header, scrollable body with the optional test hint, a card with
            // phone and code row, and a footer submit button.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass);
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass);
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass);
                return _cE("view", _uM("class" to "es-page", "style" to _nS(pageThemeStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "短信验证")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "es-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "es-body"), _uA(
                            _cE("text", _uM("class" to "es-title", "style" to _nS(mainTextStyle.value)), "完成签约验证", 4),
                            _cE("text", _uM("class" to "es-sub", "style" to _nS(mutedTextStyle.value)), "请输入发送至签约手机号的短信验证码，验证通过后进入协议签署页。", 4),
                            if (testHint.value.length > 0) {
                                // Rendered only in test mode; otherwise a v-if comment node keeps
                                // the child position stable.
                                _cE("view", _uM("key" to 0, "class" to "es-test-hint", "style" to _nS(testHintPanelStyle.value)), _uA(
                                    _cE("text", _uM("class" to "es-test-hint-text", "style" to _nS(hintTextStyle.value)), _tD(testHint.value), 5)
                                ), 4)
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "es-lab", "style" to _nS(mutedTextStyle.value)), "签约手机号", 4),
                                    _cE("text", _uM("class" to "es-phone", "style" to _nS(mainTextStyle.value)), _tD(maskedPhone.value), 5),
                                    _cE("text", _uM("class" to "es-lab es-lab--gap", "style" to _nS(mutedTextStyle.value)), "短信验证码", 4),
                                    _cE("view", _uM("class" to "es-code-row"), _uA(
                                        _cE("input", _uM("class" to "es-input es-input--flex", "value" to smsCode.value, "type" to "number", "maxlength" to "6", "placeholder" to "请输入 6 位验证码", "disabled" to (submitting.value || resending.value), "style" to _nS(inputStyle.value), "onInput" to ::onCodeInput), null, 44, _uA("value", "disabled")),
                                        _cV(_component_AppButton, _uM("label" to resendButtonLabel.value, "variant" to "outline", "disabled" to !canResend.value, "onClick" to ::onResend), null, 8, _uA("label", "disabled"))
                                    ))
                                );
                            }
                            ), "_" to 1))
                        ))
                    )),
                    _cE("view", _uM("class" to "es-footer"), _uA(
                        _cV(_component_AppButton, _uM("label" to (if (submitting.value) "提交中…" else "进入签约"), "variant" to "primary", "block" to "", "disabled" to (!canSubmit.value || submitting.value), "onClick" to ::onSubmit), null, 8, _uA("label", "disabled"))
                    ))
                ), 4);
            }
            ;
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * Getter builds a new map on each access; the lazy styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "es-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "es-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "es-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 24, "paddingLeft" to 16)),
                    "es-title" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginBottom" to 8)),
                    "es-sub" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "marginBottom" to 12)),
                    "es-test-hint" to _pS(_uM("marginBottom" to 12, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                    "es-test-hint-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px")),
                    "es-lab" to _pS(_uM("fontSize" to 13, "marginBottom" to 6)),
                    "es-lab--gap" to _pS(_uM("marginTop" to 12)),
                    "es-phone" to _pS(_uM("fontSize" to 18, "fontWeight" to 700, "marginBottom" to 4)),
                    "es-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "es-input" to _pS(_uM("fontSize" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 8)),
                    "es-input--flex" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 8, "marginBottom" to 0)),
                    "es-footer" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16))
                );
            }
        /**
         * Component options are empty: no props, emits, injections or local components.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
