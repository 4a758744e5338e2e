/*
 * Shows a refund-request page for one market-shop order and submits the request. On load, the page
 * reads the order id and a market-shop flag from the query, checks login and fetches the order.
 * Reactive refs hold the load state, the order, the reason text and the password-modal state.
 * Computed values derived from the order drive the amount, hint, title and button label. Orders
 * that need admin review are submitted directly. Other orders first go through a six-digit
 * password modal whose verified hash is passed to the same submit routine, which then returns the
 * user to the order detail page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * A page component whose constructor only forwards to Page; all state and behaviour is built in
 * the companion's setup closure.
 */
open class GenPagesOrderRefund : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Normalised lazily from styles0 on first access and then reused, so the getter below runs
         * once through this path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Builds a new map on every read; the class keys here are the ones the render function
         * below assigns.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A flex of 1 1 0% lets the page and scroll view fill the remaining height; the
                // reason box gets a 100 minimum height, a 1px border and a radius of 8 on every
                // corner.
                return _uM("order-refund-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "order-refund-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "order-refund-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "order-refund-state" to _pS(_uM("paddingTop" to 48, "paddingRight" to 16, "paddingBottom" to 48, "paddingLeft" to 16, "alignItems" to "center")), "order-refund-state-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "marginBottom" to 16)), "order-refund-state-btn" to _pS(_uM("marginTop" to 8)), "order-refund-card-title" to _pS(_uM("fontSize" to 18, "fontWeight" to 600, "marginBottom" to 8)), "order-refund-order-id" to _pS(_uM("fontSize" to 13, "marginBottom" to 12)), "order-refund-amount-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8)), "order-refund-amount-label" to _pS(_uM("fontSize" to 14)), "order-refund-amount-value" to _pS(_uM("fontSize" to 22, "fontWeight" to 700)), "order-refund-hint" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px")), "order-refund-field-label" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 8)), "order-refund-reason" to _pS(_uM("width" to "100%", "minHeight" to 100, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "fontSize" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "order-refund-submit" to _pS(_uM("marginTop" to 8)), "order-refund-scroll-tail" to _pS(_uM("height" to 24)));
            }
        
        /**
         * Left at defaults: no props, emits, inject or locally registered components; the child
         * components are resolved by name inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Every ref, computed and handler below lives in this closure, so the returned render
         * function and the event handlers share one set of state per page instance.
         */
        var setup = fun(__props: GenPagesOrderRefund): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderRefund
            val _cache = __ins.renderCache
            // Zero stands for "no valid order"; every later guard treats a value of 0 or below as
            // invalid.
            val orderId = ref<Number>(0)
            val isMarketShop = ref(false)
            val shopOrder = ref<MarketShopOrderDTO?>(null)
            // Starts true so the first render shows the loading panel until _onLoad either fails a
            // check or loadOrder finishes.
            val loading = ref(true)
            // An empty string means no error; any non-empty text switches the render to the error
            // panel.
            val loadError = ref("")
            val reason = ref("")
            val submitting = ref(false)
            // Backs the password modal; payPwd is cleared when the modal opens, when it is closed
            // and after a successful submit.
            val showPayPwd = ref(false)
            val payPwd = ref("")
            val themeTokens = useThemeTokens()
            // Reads themeModeRef rather than themeTokens, so it recomputes when the mode ref
            // changes.
            val pageStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val textMainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain)
            }
            )
            val mutedStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMuted)
            }
            )
            val brandAccentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.brandAccent)
            }
            )
            val reasonStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("color" to themeTokens.value.textMain, "backgroundColor" to themeTokens.value.bgInput, "borderColor" to themeTokens.value.borderCard)
            }
            )
            // Recomputed whenever shopOrder changes, and evaluated with null before the order
            // arrives; eligible, title, hint and amountText all read this one result.
            val eligibility = computed<RefundEligibility>(fun(): RefundEligibility {
                return marketRefundEligibility(shopOrder.value)
            }
            )
            val eligible = computed<Boolean>(fun(): Boolean {
                return eligibility.value.eligible
            }
            )
            // A blank or whitespace-only title falls back to the fixed "申请退款" heading.
            val title = computed<String>(fun(): String {
                val t = eligibility.value.title.trim()
                if (t.length > 0) {
                    return t
                }
                return "申请退款"
            }
            )
            val hint = computed<String>(fun(): String {
                return eligibility.value.hint
            }
            )
            // Formats the cents value from eligibility; the render prefixes "¥" itself.
            val amountText = computed<String>(fun(): String {
                return formatPriceYuan(eligibility.value.amountCents)
            }
            )
            val needsAdminReview = computed<Boolean>(fun(): Boolean {
                // With no order loaded this reports true, so the button label and onSubmitTap
                // default to the review path rather than the password path.
                val order = shopOrder.value ?: return true
                return marketOrderNeedsAdminRefundReview(order.refund_mode)
            }
            )
            // All four trimmed conditions must hold together: the flow "investment", the status
            // "partially_paid", the stage "inv_await_contract" and a deposit above zero. A missing
            // order gives false.
            val isInvestmentDepositRefund = computed<Boolean>(fun(): Boolean {
                val order = shopOrder.value
                if (order == null) {
                    return false
                }
                return order.commercial_flow.trim() == "investment" && order.status.trim() == "partially_paid" && order.workflow_stage.trim() == "inv_await_contract" && order.deposit_total_cents > 0
            }
            )
            // Precedence: while a request is in flight the busy label wins, then the review label,
            // otherwise the password label.
            val submitLabel = computed<String>(fun(): String {
                if (submitting.value) {
                    return "提交中…"
                }
                if (needsAdminReview.value) {
                    return "提交退款申请"
                }
                return "验证支付密码并提交"
            }
            )
            // Used as the login-redirect target so the user comes back to this page; it always
            // adds marketShop=1, whatever flag came in.
            fun refundQuery(): String {
                return "id=" + orderId.value.toString(10) + "&marketShop=1"
            }
            fun goBack() {
                navigateBackOrHome()
            }
            // An id of 0 or below goes back instead of opening a detail URL with an invalid id;
            // navigateTo keeps this page on the stack.
            fun goOrderDetail() {
                if (orderId.value <= 0) {
                    goBack()
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/order/detail?id=" + orderId.value.toString(10) + "&marketShop=1"))
            }
            fun closePayPwd() {
                // Ignored while submitting so the modal cannot be dismissed mid-request.
                if (submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            fun onPayPwdUpdate(v: String) {
                payPwd.value = v
            }
            // Accepts both "marketShop" and "marketshop" query keys.
            fun parseMarketShopFlag(options: OnLoadOptions): Boolean {
                // The camel-case key takes precedence: when present, the lowercase key is never
                // consulted, even if this value is false. Values are trimmed and lowercased, so
                // "TRUE " gives true and "yes" gives false.
                val m = options.get("marketShop")
                if (m != null) {
                    val v = ("" + m).trim().toLowerCase()
                    return v == "1" || v == "true"
                }
                val m2 = options.get("marketshop")
                if (m2 != null) {
                    val v = ("" + m2).trim().toLowerCase()
                    return v == "1" || v == "true"
                }
                return false
            }
            fun loadOrder(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Resets both flags before fetching so a retry starts from a clean loading
                    // state.
                    loading.value = true
                    loadError.value = ""
                    try {
                        // Not logged in sets an error without calling the server; the return still
                        // passes through finally, so loading is cleared on this path too.
                        if (!isLoggedIn()) {
                            loadError.value = "请先登录"
                            shopOrder.value = null
                            return@w
                        }
                        shopOrder.value = await(getMyMarketShopOrder(orderId.value))
                    } catch (e: Exception) {
                        // A thrown error clears the order and uses the exception text, or a fixed
                        // fallback when it has none.
                        loadError.value = e.message ?: "加载订单失败"
                        shopOrder.value = null
                    } finally{
                        loading.value = false
                    }
                })
            }
            // Shared by the review path, which passes an empty hash, and the password path, which
            // passes the verified hash.
            fun submitRefundRequest(paymentPassHash: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Rejects re-entry and invalid ids; submitting is set before the try so the
                    // finally below always resets it.
                    if (submitting.value || orderId.value <= 0) {
                        return@w
                    }
                    submitting.value = true
                    try {
                        uni_showLoading(ShowLoadingOptions(title = "提交中…", mask = true))
                        val hash = paymentPassHash.trim()
                        // Captured before the await so the success toast reflects the mode at
                        // submit time, even if the order changes meanwhile.
                        val needReview = needsAdminReview.value
                        // Investment deposit refunds use their own endpoint once a password hash is present.
                        if (isInvestmentDepositRefund.value && hash.length > 0) {
                            await(marketRefundInvestmentDeposit(orderId.value, hash))
                        } else {
                            // Every other case, including an investment deposit submitted with an
                            // empty hash, goes to the general refund call with the trimmed hash
                            // and the trimmed reason.
                            await(marketRefundShopOrder(orderId.value, MarketRefundParams(hash, reason.value.trim())))
                        }
                        // The loading overlay is hidden before the toast; the modal and password
                        // are cleared only on success.
                        uni_hideLoading(null)
                        showPayPwd.value = false
                        payPwd.value = ""
                        uni_showToast(ShowToastOptions(title = if (needReview) "退款申请已提交，请等待审核" else "已提交，处理结果以通知为准", icon = "none"))
                        // A 600 ms delay gives the toast time to appear before the page navigates
                        // to the order detail.
                        setTimeout(fun(){
                            goOrderDetail()
                        }, 600)
                    } catch (e: Exception) {
                        // On failure the modal and the typed password stay as they were, so the
                        // user can correct them and confirm again.
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = e.message ?: "提交失败", icon = "none"))
                    } finally{
                        submitting.value = false
                    }
                })
            }
            // Checks run in order: login, then eligibility, then the review mode. Only the last
            // path opens the password modal, with an emptied field.
            fun onSubmitTap() {
                if (!isLoggedIn()) {
                    // The redirect is registered first and the toast shown after; the submit is
                    // not attempted.
                    uni.UNI7F69CEE.requireLoginRedirect("/pages/order/refund" + "?" + refundQuery())
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    return
                }
                // Silently ignored; the button is only rendered for eligible orders anyway.
                if (!eligible.value) {
                    return
                }
                if (needsAdminReview.value) {
                    submitRefundRequest("")
                    return
                }
                payPwd.value = ""
                showPayPwd.value = true
            }
            // Handles the modal's confirm, with the same guard as submitRefundRequest so a double
            // tap does nothing.
            fun onPayPwdConfirm(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting.value || orderId.value <= 0) {
                        return@w
                    }
                    val pwd = payPwd.value.trim()
                    // Exactly six characters are needed after trimming; for example "12345" or
                    // "1234567" only shows a toast and stays in the modal.
                    if (pwd.length != 6) {
                        uni_showToast(ShowToastOptions(title = "请输入 6 位支付密码", icon = "none"))
                        return@w
                    }
                    // submitRefundRequest catches its own request errors, so this catch mostly
                    // reports verification failures, using the fallback text when no message is
                    // present.
                    try {
                        val hash = await(verifyPayPasswordAndHash(pwd))
                        await(submitRefundRequest(hash))
                    } catch (e: Exception) {
                        uni_showToast(ShowToastOptions(title = e.message ?: "支付密码错误", icon = "none"))
                    }
                })
            }
            // Validates the query in order (id, market-shop flag, login) and only then fetches.
            // Each failed check clears loading and sets its own error message.
            fun _onLoad(options: OnLoadOptions) {
                val idNum = options.get("id")
                var n: Number = 0
                if (idNum != null) {
                    // Parsed with JS-style parseInt, so "12abc" gives 12 while "abc" gives NaN.
                    n = parseInt(("" + idNum).trim(), 10)
                }
                // NaN, zero and negative ids such as "-5" all collapse to 0, which the next check
                // reports as an invalid order.
                if (isNaN(n) || n <= 0) {
                    n = 0
                }
                orderId.value = n
                isMarketShop.value = parseMarketShopFlag(options)
                if (orderId.value <= 0) {
                    loading.value = false
                    loadError.value = "无效的订单"
                    return
                }
                // Only market-shop entries are supported; without the flag the page stops before
                // any network call.
                if (!isMarketShop.value) {
                    loading.value = false
                    loadError.value = "请从商城订单入口进入退款"
                    return
                }
                if (!isLoggedIn()) {
                    // Registers a return to this page after login, and also shows the login error
                    // in place of the form.
                    uni.UNI7F69CEE.requireLoginRedirect("/pages/order/refund" + "?" + refundQuery())
                    loading.value = false
                    loadError.value = "请先登录"
                    return
                }
                // Not awaited; loadOrder manages loading and loadError itself.
                loadOrder()
            }
            // Registers _onLoad so the query options reach it when the page loads.
            onLoad(::_onLoad)
            // The render function runs again on each reactive change and reads the refs and
            // computed values directly.
            return fun(): Any? {
                // Child components are resolved by name on each render call.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                // The root takes its theme from pageStyle. The password modal sits at this root
                // level, outside the scroll view; its visibility follows showPayPwd and its busy
                // state follows submitting.
                return _cE("view", _uM("class" to "order-refund-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "申请退款")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "order-refund-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "order-refund-body"), _uA(
                            if (isTrue(loading.value)) {
                                // The branches are checked in order: loading hides everything
                                // else, an error hides the eligibility result, and the form is
                                // reached only when the order has loaded without error and is
                                // eligible.
                                _cE("view", _uM("key" to 0, "class" to "order-refund-state"), _uA(
                                    _cE("text", _uM("class" to "order-refund-state-text", "style" to _nS(mutedStyle.value)), "加载中…", 4)
                                ))
                            } else if (loadError.value.length > 0) {
                                // The error panel shows the message and a back button that calls
                                // navigateBackOrHome.
                                _cE("view", _uM("key" to 1, "class" to "order-refund-state"), _uA(
                                    _cE("text", _uM("class" to "order-refund-state-text", "style" to _nS(mutedStyle.value)), _tD(loadError.value), 5),
                                    _cE("view", _uM("class" to "order-refund-state-btn"), _uA(
                                        _cV(_component_AppButton, _uM("label" to "返回", "variant" to "outline", "pill" to true, "onClick" to ::goBack))
                                    ))
                                ))
                            } else if (isTrue(!eligible.value)) {
                                // Ineligible orders see the eligibility hint and a link to the
                                // order detail instead of the form.
                                _cE("view", _uM("key" to 2, "class" to "order-refund-state"), _uA(
                                    _cE("text", _uM("class" to "order-refund-state-text", "style" to _nS(mutedStyle.value)), _tD(hint.value), 5),
                                    _cE("view", _uM("class" to "order-refund-state-btn"), _uA(
                                        _cV(_component_AppButton, _uM("label" to "查看订单", "variant" to "outline", "pill" to true, "onClick" to ::goOrderDetail))
                                    ))
                                ))
                            } else {
                                // The form holds a summary card (title, order id, amount, hint), a
                                // reason card and the submit button, which is disabled while
                                // submitting.
                                _cE("view", _uM("key" to 3), _uA(
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "order-refund-card-title", "style" to _nS(textMainStyle.value)), _tD(title.value), 5),
                                            _cE("text", _uM("class" to "order-refund-order-id", "style" to _nS(mutedStyle.value)), "订单号 " + _tD(orderId.value), 5),
                                            _cE("view", _uM("class" to "order-refund-amount-row"), _uA(
                                                _cE("text", _uM("class" to "order-refund-amount-label", "style" to _nS(mutedStyle.value)), "退款金额", 4),
                                                _cE("text", _uM("class" to "order-refund-amount-value", "style" to _nS(brandAccentStyle.value)), "¥" + _tD(amountText.value), 5)
                                            )),
                                            _cE("text", _uM("class" to "order-refund-hint", "style" to _nS(mutedStyle.value)), _tD(hint.value), 5)
                                        )
                                    }
                                    ), "_" to 1)), 
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "order-refund-field-label", "style" to _nS(textMainStyle.value)), "退款说明（选填）", 4),
                                            _cE("textarea", _uM("class" to "order-refund-reason", "modelValue" to reason.value, "onInput" to fun(event: UniInputEvent){
                                                // Each input event writes straight into reason; the
                                                // textarea limits it to 200 characters, and it is
                                                // trimmed only at submit.
                                                reason.value = event.detail.value
                                            }
                                            , "placeholder" to "可填写退款原因", "maxlength" to "200", "style" to _nS(reasonStyle.value)), null, 44, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )
                                    }
                                    ), "_" to 1)), 
                                    _cE("view", _uM("class" to "order-refund-submit"), _uA(
                                        _cV(_component_AppButton, _uM("label" to submitLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to ::onSubmitTap), null, 8, _uA(
                                            "label",
                                            "disabled"
                                        ))
                                    ))
                                ))
                            }
                        )),
                        _cE("view", _uM("class" to "order-refund-scroll-tail"))
                    )),
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to submitting.value, "confirm-text" to "确认提交", "onUpdate:password" to ::onPayPwdUpdate, "onCancel" to ::closePayPwd, "onConfirm" to ::onPayPwdConfirm), null, 8, _uA(
                        "visible",
                        "password",
                        "confirming"
                    ))
                ), 4)
            }
        }
        ;
    }
}
