/*
 * Lets a logged-in user type the SMS code for a pending bank card binding and submit it for
 * verification. setup creates the per-page refs and theme-based styles, onLoad fills the
 * transaction number and account id from the page options, and the returned closure hands
 * everything to renderPage. The button calls submitVerify, which checks the code, awaits
 * paymentVerify2FA and redirects to the bank card list on success. The submitting ref is shared:
 * submitVerify sets and clears it, and renderPage reads it to relabel and disable the button.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("invalid_identifier", "COMPONENT_NOT_RENDERABLE")
open class GenPagesProfileBankCardVerify : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNCHECKED_CAST")
    companion object {
        // Prefers the stored user's phone number, then falls back to the user id.
        private fun storedUserAsAccountId(): String {
            // With no stored user the result is an empty string, and callers pass that on
            // unchanged as the account id.
            val u = getStoredUser() ?: return ""
            val p = u.phone.trim()
            if (p.isNotEmpty()) return p
            return u.id.trim()
        }
        
        /**
         * Runs as a promise so the button's click handler can start it without blocking. Every
         * failure path (guard, short code, request error) ends in a toast rather than a thrown
         * error.
         */
        private fun submitVerify(useBasePayment: Boolean, submitting: Ref<Boolean>, smsCode: Ref<String>, accountId: Ref<String>, storedUserAsAccountId: () -> String, txNumber: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // Returning while submitting is true drops repeated taps during a request in
                // flight.
                if (!useBasePayment || submitting.value) return@w;
                val code = smsCode.value.trim();
                // Uses the same trimmed-length threshold as canSubmit, so the enabled button and
                // this check agree. For example, " 12 " trims to length 2 and only shows a toast,
                // with no request.
                if (code.length < 4) {
                    uni_showToast(ShowToastOptions(title = "请输入验证码", icon = "none"));
                    return@w;
                }
                // Set before the await so the render disables the button at once. The finally
                // block clears it after both success and failure.
                submitting.value = true;
                try {
                    // onLoad may have left the account id blank, so it is resolved from the stored
                    // user again at submit time.
                    var aid = accountId.value.trim();
                    if (aid.isEmpty()) {
                        aid = storedUserAsAccountId();
                    }
                    // A rejected verification surfaces here as an exception and lands in the catch
                    // block below.
                    await(
                        paymentVerify2FA(aid, code, txNumber.value, "sms")
                    );
                    uni_showToast(ShowToastOptions(title = "验证成功", icon = "success"));
                    // The 600 ms delay gives the success toast time to show before redirectTo
                    // replaces this page with the bank card list.
                    setTimeout({
                        redirectTo(RedirectToOptions(url = "/pages/profile/bank-cards"));
                    }, 600);
                } catch (e: Exception) {
                    // A null exception message falls back to the generic failure title.
                    val m = e.message;
                    uni_showToast(ShowToastOptions(title = m ?: "验证失败", icon = "none"));
                } finally{
                    submitting.value = false;
                }
            })
        }
        
        /**
         * setup passes canSubmit as smsValid, mutedStyle as tipStyle and textMainStyle as
         * labelStyle, so the names here differ from the callers'.
         */
        private fun renderPage(pageStyle: ComputedRef<UTSJSONObject>, useBasePayment: Boolean, submitting: Ref<Boolean>, smsValid: ComputedRef<Boolean>, onSubmit: () -> UTSPromise<Unit>, tipStyle: ComputedRef<UTSJSONObject>, labelStyle: ComputedRef<UTSJSONObject>, smsCode: Ref<String>, inputStyle: ComputedRef<UTSJSONObject>): Any {
            val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass);
            val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass);
            val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass);
            return _cE("view", _uM("class" to "bcv-page", "style" to _nS(pageStyle.value)), _uA(
                _cV(_component_TabPageHeader, _uM("title" to "验证手机号")),
                _cE("scroll-view", _uM("direction" to "vertical", "class" to "bcv-scroll", "show-scrollbar" to false), _uA(
                    _cE("view", _uM("class" to "bcv-body"), _uA(
                        if (isTrue(!unref(useBasePayment))) {
                            _cV(_component_SectionCard, _uM("key" to 0, "no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("text", _uM("class" to "bcv-tip", "style" to _nS(tipStyle.value)), "当前未启用基座支付。", 4)
                                );
                            }), "_" to 1))
                        } else {
                            _cE(Fragment, _uM("key" to 1), _uA(
                                _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "bcv-tip", "style" to _nS(tipStyle.value)), "请输入银行预留手机号收到的短信验证码，提交后完成绑卡校验。", 4)
                                    );
                                }), "_" to 1)),
                                _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "bcv-label", "style" to _nS(labelStyle.value)), "短信验证码", 4),
                                        _cE("input", _uM("class" to "bcv-input", "modelValue" to smsCode.value, "onInput" to fun(e: UniInputEvent){
                                            smsCode.value = e.detail.value;
                                        }, "type" to "number", "maxlength" to "8", "placeholder" to "请输入验证码", "style" to _nS(inputStyle.value)), null, 44, _uA(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    );
                                }), "_" to 1)),
                                _cV(_component_AppButton, _uM("label" to (if (submitting.value) "验证中…" else "确认验证"), "variant" to "primary", "block" to true, "pill" to true, "disabled" to (submitting.value || !smsValid.value), "onClick" to onSubmit), null, 8, _uA(
                                    "label",
                                    "disabled"
                                ))
                            ), 64)
                        }
                    ))
                ))
            ), 4);
        }
        
        /**
         * Runs once per page instance. It owns all of the page's reactive state and returns the
         * render closure that the framework calls on each re-render.
         */
        var setup: (__props: GenPagesProfileBankCardVerify) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProfileBankCardVerify;
            val _cache = __ins.renderCache;
            // Read once, so the page keeps the same branch for its whole lifetime.
            val useBasePayment = USE_BASE_PAYMENT;
            val txNumber = ref("");
            val accountId = ref("");
            val smsCode = ref("");
            val submitting = ref(false);
            val themeTokens = useThemeTokens();
            // Follows themeModeRef, while the other styles follow themeTokens.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value);
            });
            val textMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain);
            });
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted);
            });
            val inputStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain, "backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard);
            });
            // For example, "123 " trims to "123", length 3, so it is false and the button stays
            // disabled.
            val canSubmit = computed(fun(): Boolean {
                return smsCode.value.trim().length >= 4;
            });
            // Binds submitVerify to this instance's refs so renderPage only needs a no-argument
            // handler.
            val onSubmit = fun(): UTSPromise<Unit> {
                return submitVerify(useBasePayment = useBasePayment, submitting = submitting, smsCode = smsCode, accountId = accountId, storedUserAsAccountId = ::storedUserAsAccountId, txNumber = txNumber);
            };
            // When the user is not logged in, the method redirects to login and returns early,
            // leaving every field empty.
            onLoad(fun(options: OnLoadOptions){
                if (!isLoggedIn()) {
                    requireLoginRedirect("/pages/profile/bank-card-verify");
                    return;
                }
                // Only a missing tx_number triggers the toast and return to the previous page
                // after 800 ms. A present but empty value passes through.
                val tn = options.get("tx_number");
                if (tn == null) {
                    uni_showToast(ShowToastOptions(title = "参数缺失，请重新绑卡", icon = "none"));
                    setTimeout({
                        navigateBackOrHome();
                    }, 800);
                    return;
                }
                // The string template turns the option value into text before it is trimmed and
                // decoded.
                txNumber.value = safeDecodeURIComponent("$tn".trim());
                val aid = options.get("account_id");
                val decoded = if (aid != null) {
                    safeDecodeURIComponent("$aid".trim());
                } else {
                    "";
                };
                // A blank or missing account_id falls back to the stored user. For example,
                // account_id=" " decodes to "", so the stored phone or id is used.
                accountId.value = if (decoded.trim().isEmpty()) {
                    storedUserAsAccountId();
                } else {
                    decoded.trim();
                };
            });
            // Re-invoked on every render, so it reads the current values of the refs and computed
            // styles.
            return fun(): Any? {
                return renderPage(pageStyle, useBasePayment, submitting, canSubmit, onSubmit, mutedStyle, textMainStyle, smsCode, inputStyle);
            }
        };
        
        var inheritAttrs = true;
        
        /**
         * The page declares no injections, events or props, so these option maps stay empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        
        var emits: Map<String, Any?> = _uM();
        
        var props = _nP(_uM());
        
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        
        var components: Map<String, CreateVueComponent> = _uM();
        
        /**
         * Normalized once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
          _nCS(_uA(styles0))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys match the class names used in renderPage. Numeric values carry no unit,
                // while the line height is given as a px string.
                return _uM("bcv-page" to _pS(_uM<String, Any>("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcv-scroll" to _pS(_uM<String, Any>("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bcv-body" to _pS(_uM<String, Any>("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "bcv-tip" to _pS(_uM<String, Any>("fontSize" to 13, "lineHeight" to "20px")), "bcv-label" to _pS(_uM<String, Any>("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 8)), "bcv-input" to _pS(_uM<String, Any>("fontSize" to 14, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "marginBottom" to 16)))
            }
        
    }
}
