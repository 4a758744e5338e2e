package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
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
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Order detail (/pages/order/detail?id=…[&from=pay&autoPay=1&marketShop=1&fromPayAbort=1]): status with
// the payment countdown, lines, address or express tracking, investment steps, virtual codes;
// pay by balance, channel or quick card, refund the deposit, cancel, buy again, ask for a refund.
open class GenPagesOrderDetail : Page {
    /**
     * Passes the component instance and renderer straight to Page; the page's state lives in the
     * closures that setup creates, not in fields of this class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates every ref and computed value, defines the
         * handlers as closures over them, registers the lifecycle hooks and returns the render
         * function, so two open detail pages never share state even though setup sits in the
         * companion.
         */
        var setup: (__props: GenPagesOrderDetail) -> Any? = fun(__props: GenPagesOrderDetail): Any? {
            // Setup only runs while a component is being created, so an instance is expected here;
            // the !! makes a call outside that context fail at once instead of later.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderDetail
            val _cache = __ins.renderCache
            // A local named function so the render code can hand ::formatPrice to orderLineRow,
            // which expects a one-argument function reference from Number to String.
            fun formatPrice(cents: Number): String {
                return formatPriceYuan(cents)
            }
            // Starts true so the first render shows the loading branch; it turns false when
            // loadOrder finishes or when handleOnLoad gives up before loading.
            val loading = ref(true)
            // Set while a pay, refund or cancel request runs; the sheets cannot be closed meanwhile.
            val submitting = ref(false)
            // Null both before the first fetch finishes and after a failed fetch; the render tells
            // the two apart through loading.
            val order = ref<Order?>(null)
            // Replaced wholesale by each successful tracking fetch; a failed fetch leaves the
            // previous entries in place.
            val expressTracks = ref<UTSArray<ExpressTrack>>(utsArrayOf())
            // Cleared only by a successful tracking fetch, so an older error text stays on screen
            // until a refresh works.
            val expressTrackingErr = ref("")
            // Arrived from a payment (from=pay) or paid on this page: the payment result is shown.
            val fromPay = ref(false)
            // Set from the query by handleOnLoad, which also resets it to false after opening the
            // pay prompt once, so later reloads of the order do not reopen the prompt.
            val autoPay = ref(false)
            // Defaults to true, matching handleOnLoad, which also treats a missing marketShop
            // parameter as true.
            val marketShop = ref(true)
            // Set from the query; when true, handleOnLoad shows a toast once on load.
            val fromPayAbort = ref(false)
            // Holds the trimmed productId query parameter when one is given, otherwise stays
            // empty.
            val productId = ref("")
            // Base path for login-redirect return URLs; handleOnLoad and openMarketPayPwd append
            // the order id and flags to it so the user lands back on this order.
            val pageReturnPath = "/pages/order/detail"
            // Visibility of the pay-password sheet; it is opened by the balance flow, the quick
            // channel flow and the deposit refund, and closed by closePayPwd or after a request.
            val showPayPwd = ref(false)
            // The digits typed into the password sheet; closePayPwd and openRefundDepositPwd clear
            // it, and confirmPwdAction trims it and requires exactly six characters.
            val payPwd = ref("")
            // What the pay-password sheet confirms: "balance", "quick_channel" or "refundDeposit".
            val pwdMode = ref<String>("balance")
            // The payment method picker's value, in the picker's encoded form.
            val payMethod = ref(encodePaymentMethodValue("balance"))
            // The last selection reported by the picker's onSelection event; null until the picker
            // reports one. runMarketChannelPay and confirmQuickSms read the card's platform,
            // payment way, sub app id and field from it.
            val paySel = ref<PaymentSelectionPayload?>(null)
            // Available balance in cents, with -1 meaning unknown (no token or the wallet fetch
            // failed); balanceText shows a placeholder and payNeedsOpenWallet stays hidden while
            // it is negative.
            val balanceCents = ref<Number>(-1)
            // Wallet status text from the summary fetch; it starts as not opened so payment is
            // refused until a fetch reports the status normal.
            val walletStatusKind = ref("not_opened")
            // Empty when no countdown runs, the sentinel "expired" once time is up, otherwise the
            // formatted time left; countdownLabel turns these three cases into the shown text.
            val countdownText = ref("")
            // True while confirmQuickSms is talking to the server; the SMS sheet shows it as
            // confirming and cancelQuickSms is ignored meanwhile.
            val quickSmsSubmitting = ref(false)
            val quickSmsCode = ref("")
            // Seconds shown on the SMS sheet's resend countdown; the interval started in
            // openQuickMarketSms lowers it by one each second down to 0.
            val quickSmsCountdown = ref<Number>(0)
            val showQuickSms = ref(false)
            // The parsed quick-deposit preparation; non-null exactly while the SMS sheet has
            // something to confirm, and quickSmsHint takes the amount from it.
            val quickDepositPending = ref<QuickDepositPending?>(null)
            // One state object owns the card list, its loading flag and the binding serial; the
            // three values below are taken out of it so the render and the pay helpers can pass
            // them on separately.
            val bankCardsState = createQuickPayBankCardsState()
            val quickPayCards = bankCardsState.quickPayCards
            val quickPayBindingTxSn = bankCardsState.quickPayBindingTxSn
            val quickPayCardsLoading = bankCardsState.quickPayCardsLoading
            // Interval id of the payment countdown, with 0 meaning none runs; a plain var is
            // enough because nothing renders it.
            var paymentTimer: Number = 0
            // The quick-pay SMS countdown interval (null when none runs), shared with openQuickMarketSms.
            val quickSmsTimer = kotlin.jvm.internal.Ref.ObjectRef<Number?>()
            // The payment result shows once the order has left payment.
            val showPayResult = computed<Boolean>(fun(): Boolean {
                // Example: arriving with from=pay while the status still counts as pending to
                // marketShopOrderRawStatusIsPending shows the normal detail; once a reload reports
                // a non-pending status, the result banner and result title appear.
                return fromPay.value && order.value != null && !marketShopOrderRawStatusIsPending(order.value!!.status)
            }
            )
            // Theme tokens shared by the style objects below; each style wraps a single token, so
            // a theme change only recomputes the styles and the render that reads them.
            val tokens = useThemeTokens()
            // Recomputed whenever the theme mode ref changes, and applied to the page's root view.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value)
            }
            )
            val utsTextMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val utsBrandAccentStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.brandAccent)
            }
            )
            val priceDownStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.priceDown)
            }
            )
            val primaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.primary)
            }
            )
            val utsBgElevatedSoftStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgElevatedSoft)
            }
            )
            val utsPrimaryBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primary)
            }
            )
            val utsPrimaryLightBgStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.primaryLight)
            }
            )
            val utsOnPrimaryStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.onPrimary)
            }
            )
            val utsTextMutedStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
            }
            )
            // One of two titles, picked by showPayResult, so the header switches to the result
            // title as soon as a paid order is reloaded.
            val pageTitle = computed<String>(fun(): String {
                return if (showPayResult.value) "\u652F\u4ED8\u7ED3\u679C" else "\u8BA2\u5355\u8BE6\u60C5"
            }
            )
            // Example: balanceCents 12345 is formatted by formatPriceYuan, while -1 (unknown)
            // shows the placeholder instead of a misleading zero.
            val balanceText = computed<String>(fun(): String {
                return if (balanceCents.value < 0) "--" else formatPriceYuan(balanceCents.value)
            }
            )
            // Compares the trimmed commercialFlow exactly, so only the lowercase value marks an
            // investment order; any other or empty flow is a regular goods order.
            val isInvestment = computed<Boolean>(fun(): Boolean {
                return order.value != null && order.value!!.commercialFlow.trim() == "investment"
            }
            )
            // True only for an investment order whose trimmed workflow stage is the deposit stage;
            // it locks the payment method and forces the balance path.
            val awaitingDeposit = computed<Boolean>(fun(): Boolean {
                return order.value != null && isInvestment.value && order.value!!.workflowStage.trim() == "inv_await_deposit"
            }
            )
            val balancePayVisible = computed<Boolean>(fun(): Boolean {
                // An order awaiting its deposit always pays from balance, whatever payMethod holds.
                if (awaitingDeposit.value) {
                    return true
                }
                // The picker holds the balance row under its encoded value.
                return payMethod.value == encodePaymentMethodValue("balance")
            }
            )

            // A bound-card (quick) payment is selected: it asks for the pay password, then an SMS code.
            val isMarketQuickChannelPay = computed<Boolean>(fun(): Boolean {
                if (balancePayVisible.value) {
                    return false
                }
                val p = paySel.value
                // Quick-channel payment needs both the USE_BASE_PAYMENT switch and a selection
                // that isQuickRechargePay accepts; with no selection reported yet it is false.
                return USE_BASE_PAYMENT && p != null && isQuickRechargePay(p.platform_name, p.payment_way)
            }
            )
            // Any status other than exactly normal counts as not opened, including the fallback
            // set after a failed fetch.
            val notOpened = computed<Boolean>(fun(): Boolean {
                return walletStatusKind.value != "normal"
            }
            )

            // An empty message falls back to the default failure title, so the toast never shows
            // blank.
            fun gen_showChannelPayFail_fn(msg: String) {
                uni_showToast(ShowToastOptions(title = if (msg.length > 0) msg else "\u652F\u4ED8\u5931\u8D25", icon = "none"))
            }
            val showChannelPayFail = ::gen_showChannelPayFail_fn
            // Opens identity verification in wallet mode; the open-wallet hint under the payment
            // methods calls it when tapped.
            fun gen_goWalletOpenFromPay_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/identity-verify?mode=wallet"))
            }
            val goWalletOpenFromPay = ::gen_goWalletOpenFromPay_fn
            // Wallet summary: the available balance and the wallet status ("normal" once opened).
            fun gen_loadBalanceForPay_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without a token no request is made; the wallet is marked as not opened and
                    // the balance as unknown.
                    if (getToken().length == 0) {
                        balanceCents.value = -1
                        walletStatusKind.value = "not_opened"
                        return@w
                    }
                    try {
                        val res = await(fetchWalletSummaryWithStatus())
                        // Both values come from one response, so status and balance are always
                        // updated together.
                        walletStatusKind.value = res.status
                        balanceCents.value = res.availableCents
                    } catch (e: Exception) {
                        // Any failure is treated like a missing wallet, so notOpened becomes true
                        // and payment is refused.
                        balanceCents.value = -1
                        walletStatusKind.value = "not_opened"
                    }
                })
            }
            val loadBalanceForPay = ::gen_loadBalanceForPay_fn
            fun gen_ensureWalletReadyForChannelPay_fn(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    // The status may not have arrived yet: it is loaded once more before refusing.
                    if (walletStatusKind.value != "normal") {
                        await(loadBalanceForPay())
                    }
                    // Only the exact status "normal" passes. Callers just return when it fails; the
                    // payment card shows the open-wallet hint.
                    return@w walletStatusKind.value == "normal"
                })
            }
            val ensureWalletReadyForChannelPay = ::gen_ensureWalletReadyForChannelPay_fn
            // Investment orders get a label computed from the whole order by
            // investmentListStatusLabel; other orders show the label the server sent.
            val statusLabel = computed<String>(fun(): String {
                if (order.value == null) {
                    return ""
                }
                if (isInvestment.value) {
                    return investmentListStatusLabel(order.value!!)
                }
                return order.value!!.statusLabel
            }
            )
            // Prefers the trimmed paid time and falls back to the creation time; the status card
            // uses the same test to choose its prefix, so label and time always agree.
            val timeLabel = computed<String>(fun(): String {
                if (order.value == null) {
                    return ""
                }
                val t = order.value!!.paidAt.trim()
                if (t.length > 0) {
                    return shortTime(t)
                }
                return shortTime(order.value!!.createdAt)
            }
            )
            // Joins province, city, district and detail with no separators; name and phone are
            // shown on their own line by the render.
            val addressText = computed<String>(fun(): String {
                if (order.value == null || order.value!!.address == null) {
                    return ""
                }
                val a = order.value!!.address!!
                return "" + a.province + a.city + a.district + a.detail
            }
            )
            // One of two labels for the total row, chosen only by isInvestment.
            val totalLabel = computed<String>(fun(): String {
                if (isInvestment.value) {
                    return "\u9879\u76EE\u878D\u8D44\u91D1\u989D"
                }
                return "\u8BA2\u5355\u603B\u989D"
            }
            )
            // Uses the deposit-stage label only for an investment order in the deposit stage;
            // every other case gets the generic paid label.
            val paidLabel = computed<String>(fun(): String {
                if (isInvestment.value && order.value != null && order.value!!.workflowStage.trim() == "inv_await_deposit") {
                    return "\u4FDD\u8BC1\u91D1\u652F\u4ED8\u91D1\u989D"
                }
                return "\u5DF2\u4ED8\u91D1\u989D"
            }
            )
            // Investment orders in the deposit or balance stage get stage-specific labels; any
            // other stage, a regular order or no order gets the default due label.
            val dueLabel = computed<String>(fun(): String {
                if (order.value == null) {
                    return "\u672C\u671F\u5E94\u4ED8"
                }
                if (isInvestment.value) {
                    if (order.value!!.workflowStage.trim() == "inv_await_deposit") {
                        return "\u4FDD\u8BC1\u91D1\u652F\u4ED8\u91D1\u989D"
                    }
                    if (order.value!!.workflowStage.trim() == "inv_await_balance") {
                        return "\u9879\u76EE\u6B3E\u652F\u4ED8\u91D1\u989D"
                    }
                }
                return "\u672C\u671F\u5E94\u4ED8"
            }
            )
            // Controls the due row in the goods card; a due of 0 or less hides it.
            val hasDue = computed<Boolean>(fun(): Boolean {
                return order.value != null && order.value!!.currentLegDueCents > 0
            }
            )
            // Maps each of the five known investment stages to four fixed steps with the active
            // marker moving forward; an unknown stage gives an empty list, so the card shows only
            // its header and amount hint. Example: the balance stage marks the first two steps
            // done, the third active and the last idle.
            val investSteps = computed<UTSArray<InvestStep>>(fun(): UTSArray<InvestStep> {
                if (order.value == null) {
                    return utsArrayOf()
                }
                val s = order.value!!.workflowStage.trim()
                // InvestStep takes the active flag before the done flag
                val step = fun(title: String, desc: String, done: Boolean, active: Boolean): InvestStep {
                    return InvestStep(title, desc, active, done)
                }
                if (s == "inv_await_deposit") {
                    return utsArrayOf(step("\u51BB\u7ED3\u4FDD\u8BC1\u91D1", "\u5728 App \u5185\u5B8C\u6210\u4FDD\u8BC1\u91D1\u51BB\u7ED3", false, true), step("\u7EBF\u4E0B\u6C9F\u901A\u7B7E\u7EA6", "\u4E0E\u9879\u76EE\u65B9/\u5E73\u53F0\u5B8C\u6210\u534F\u8BAE\u7B7E\u7F72", false, false), step("\u652F\u4ED8\u9879\u76EE\u6B3E", "\u7B7E\u7EA6\u5B8C\u6210\u540E\u652F\u4ED8\u5269\u4F59\u6B3E\u9879", false, false), step("\u6210\u529F / \u7EBF\u4E0B\u884C\u6743", "\u6B3E\u9879\u7ED3\u6E05\u540E\u53EF\u6309\u7EA6\u5B9A\u529E\u7406\u884C\u6743", false, false))
                }
                if (s == "inv_await_contract") {
                    return utsArrayOf(step("\u51BB\u7ED3\u4FDD\u8BC1\u91D1", "\u5DF2\u5B8C\u6210", true, false), step("\u7EBF\u4E0B\u6C9F\u901A\u7B7E\u7EA6", "\u8BF7\u4FDD\u6301\u8054\u7CFB\u65B9\u5F0F\u7545\u901A\uFF0C\u914D\u5408\u5B8C\u6210\u7B7E\u7EA6", false, true), step("\u652F\u4ED8\u9879\u76EE\u6B3E", "\u7B7E\u7EA6\u5B8C\u6210\u540E\u5F00\u653E\u652F\u4ED8", false, false), step("\u6210\u529F / \u7EBF\u4E0B\u884C\u6743", "\u5C65\u7EA6\u5B8C\u6210\u540E\u53EF\u6309\u7EA6\u5B9A\u884C\u6743", false, false))
                }
                if (s == "inv_await_balance") {
                    return utsArrayOf(step("\u51BB\u7ED3\u4FDD\u8BC1\u91D1", "\u5DF2\u5B8C\u6210", true, false), step("\u7EBF\u4E0B\u6C9F\u901A\u7B7E\u7EA6", "\u5DF2\u5B8C\u6210", true, false), step("\u652F\u4ED8\u9879\u76EE\u6B3E", "\u6309\u8BA2\u5355\u603B\u989D\u7EBF\u4E0A\u652F\u4ED8\uFF1B\u9879\u76EE\u6B3E\u5165\u8D26\u540E\u53EF\u7533\u8BF7\u89E3\u51BB\u4FDD\u8BC1\u91D1", false, true), step("\u6210\u529F / \u7EBF\u4E0B\u884C\u6743", "\u652F\u4ED8\u5B8C\u6210\u540E\u8FDB\u5165\u4EA4\u5272", false, false))
                }
                if (s == "inv_await_delivery") {
                    return utsArrayOf(step("\u51BB\u7ED3\u4FDD\u8BC1\u91D1", "\u5DF2\u5B8C\u6210", true, false), step("\u7EBF\u4E0B\u6C9F\u901A\u7B7E\u7EA6", "\u5DF2\u5B8C\u6210", true, false), step("\u652F\u4ED8\u9879\u76EE\u6B3E", "\u5DF2\u5B8C\u6210", true, false), step("\u6210\u529F / \u7EBF\u4E0B\u884C\u6743", "\u8BF7\u6309\u7EA6\u5B9A\u5B8C\u6210\u7EBF\u4E0B\u4EA4\u5272\u4E0E\u884C\u6743", false, true))
                }
                if (s == "inv_done") {
                    return utsArrayOf(step("\u51BB\u7ED3\u4FDD\u8BC1\u91D1", "\u5DF2\u5B8C\u6210", true, false), step("\u7EBF\u4E0B\u6C9F\u901A\u7B7E\u7EA6", "\u5DF2\u5B8C\u6210", true, false), step("\u652F\u4ED8\u9879\u76EE\u6B3E", "\u5DF2\u5B8C\u6210", true, false), step("\u6210\u529F / \u7EBF\u4E0B\u884C\u6743", "\u8BA2\u5355\u5DF2\u5B8C\u6210\uFF0C\u53EF\u6309\u7EA6\u5B9A\u7EBF\u4E0B\u884C\u6743", true, false))
                }
                return utsArrayOf()
            }
            )
            // Example: total 100000, deposit 10000, paid 10000, due 90000 cents gives four parts
            // joined by " · "; any amount of 0 drops its part, and non-investment orders get an
            // empty string, which hides the hint.
            val amountSummary = computed<String>(fun(): String {
                if (order.value == null || !isInvestment.value) {
                    return ""
                }
                val parts: UTSArray<String> = utsArrayOf()
                parts.push("\u9879\u76EE\u603B\u4EF7 \u00A5" + formatPrice(order.value!!.totalCents))
                if (order.value!!.depositTotalCents > 0) {
                    parts.push("\u4FDD\u8BC1\u91D1 \u00A5" + formatPrice(order.value!!.depositTotalCents))
                }
                if (order.value!!.amountPaidCents > 0) {
                    parts.push("\u5DF2\u4ED8 \u00A5" + formatPrice(order.value!!.amountPaidCents))
                }
                if (order.value!!.currentLegDueCents > 0) {
                    parts.push("\u5F53\u524D\u5E94\u4ED8 \u00A5" + formatPrice(order.value!!.currentLegDueCents))
                }
                return parts.join(" \u00B7 ")
            }
            )
            // Regular orders that ship show tracking once there is a tracking number or the
            // trimmed status is shipped or paid, so a paid order without a number still shows the
            // section with its refresh button.
            val showTracking = computed<Boolean>(fun(): Boolean {
                if (order.value == null || isInvestment.value || !order.value!!.requiresShipping) {
                    return false
                }
                return order.value!!.expressTrackingNo.length > 0 || order.value!!.status.trim() == "shipped" || order.value!!.status.trim() == "paid"
            }
            )
            // Shown only when tracking is not, so the address card and the tracking card never
            // appear together.
            val showAddress = computed<Boolean>(fun(): Boolean {
                return order.value != null && !isInvestment.value && order.value!!.requiresShipping && !showTracking.value && order.value!!.address != null
            }
            )
            // Every step carries the same time: paidAt when it is non-empty (checked without
            // trimming), otherwise createdAt; the steps are listed from the last stage back to the
            // first.
            val progressSteps = computed<UTSArray<ProgressStep>>(fun(): UTSArray<ProgressStep> {
                if (order.value == null) {
                    return utsArrayOf()
                }
                val base = if (order.value!!.paidAt.length > 0) order.value!!.paidAt else order.value!!.createdAt
                return utsArrayOf(ProgressStep("\u5DF2\u5B8C\u6210", base), ProgressStep("\u5DF2\u6536\u8D27", base), ProgressStep("\u5DF2\u53D1\u8D27", base), ProgressStep("\u5DF2\u652F\u4ED8", base))
            }
            )
            val processing = computed<Boolean>(fun(): Boolean {
                // True only for the exact trimmed status payment_processing; canPay, payableNow
                // and openMarketPayPwd branch on it.
                return order.value != null && order.value!!.status.trim() == "payment_processing"
            }
            )
            // A payment counts as pending when a stored pending record for this order id has
            // launch parameters, or when the order already carries a non-blank paymentRef.
            val marketPayPending = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                val pendingField = hasMarketPayLaunchParams(readMarketOrderPayPending(order.value!!.id))
                if (pendingField) {
                    return true
                }
                return order.value!!.paymentRef.trim().length > 0
            }
            )
            // Example: a processing order shows the pay button only if marketPayPending can resume
            // it; otherwise the button needs a positive current due, so a partially paid order
            // with 0 due shows none.
            val canPay = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                if (processing.value) {
                    return marketPayPending.value
                }
                return order.value!!.currentLegDueCents > 0
            }
            )
            // The && binds tighter than ||, so pending_payment and payment_processing count as
            // payable with any due, while partially_paid needs a positive current due. Example:
            // partially_paid with due 0 is not payable.
            val payable = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                val s = order.value!!.status.trim()
                return s == "pending_payment" || s == "payment_processing" || s == "partially_paid" && order.value!!.currentLegDueCents > 0
            }
            )
            // Narrows payable to orders that can start a new payment now: a positive due and
            // nothing processing. It decides whether quick-pay cards are loaded.
            val payableNow = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                return payable.value && order.value!!.currentLegDueCents > 0 && !processing.value
            }
            )
            // Drives the countdown label, the cancel button, hiding buy-again, and the pending
            // filter on the order list link.
            val pendingPayment = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                return order.value!!.status.trim() == "pending_payment" || order.value!!.status.trim() == "payment_processing"
            }
            )
            // The label needs both countdown text and a pending status, so a stale countdown
            // disappears once the order leaves payment even before the timer is stopped.
            val countdownLabel = computed<String>(fun(): String {
                if (countdownText.value.length == 0 || !pendingPayment.value) {
                    return ""
                }
                if (countdownText.value == "expired") {
                    return "\u652F\u4ED8\u5DF2\u8D85\u65F6\uFF0C\u8BA2\u5355\u5C06\u81EA\u52A8\u53D6\u6D88"
                }
                return "\u8BF7\u5728 " + countdownText.value + " \u5185\u5B8C\u6210\u652F\u4ED8"
            }
            )
            // A trimmed-down copy of the order in the shape marketRefundEligibility expects; it is
            // rebuilt whenever the order ref changes.
            val shopOrder = computed<MarketShopOrderDTO?>(fun(): MarketShopOrderDTO? {
                if (order.value == null) {
                    return null
                }
                return MarketShopOrderDTO(order.value!!.id, order.value!!.status, order.value!!.totalCents, order.value!!.commercialFlow, order.value!!.workflowStage, order.value!!.depositTotalCents, order.value!!.depositChannelTxId, order.value!!.refundMode, order.value!!.requiresShipping)
            }
            )
            val refundEligibility = computed<RefundEligibility>(fun(): RefundEligibility {
                return marketRefundEligibility(shopOrder.value)
            }
            )
            // True only for a payable investment order in the contract stage with nothing payable
            // right now, and then only if the eligibility check agrees.
            val refundAllowed = computed<Boolean>(fun(): Boolean {
                if (order.value == null || !payable.value || !isInvestment.value) {
                    return false
                }
                if (order.value!!.workflowStage.trim() != "inv_await_contract") {
                    return false
                }
                if (canPay.value) {
                    return false
                }
                return refundEligibility.value.eligible
            }
            )
            // Deposit release needs a paid investment order in the delivery stage with a non-blank
            // deposit channel transaction id and a positive deposit; the release button and
            // openRefundDepositPwd both check it.
            val depositPayReady = computed<Boolean>(fun(): Boolean {
                return order.value != null && isInvestment.value && order.value!!.status.trim() == "paid" && order.value!!.workflowStage.trim() == "inv_await_delivery" && order.value!!.depositChannelTxId.trim().length > 0 && order.value!!.depositTotalCents > 0
            }
            )
            // Shows the refund button whenever eligibility allows it, except in the case
            // refundAllowed covers. Example: an eligible contract-stage investment order with
            // nothing to pay makes refundAllowed true, so this is false there.
            val refundCanSubmit = computed<Boolean>(fun(): Boolean {
                return refundEligibility.value.eligible && !refundAllowed.value
            }
            )
            // Uses the trimmed title from the eligibility result and falls back to the default
            // refund label when that title is blank.
            val refundTitle = computed<String>(fun(): String {
                val t = refundEligibility.value.title.trim()
                if (t.length > 0) {
                    return t
                }
                return "\u7533\u8BF7\u9000\u6B3E"
            }
            )
            // True for the trimmed statuses fulfilled, paid and refunded; any other status, or no
            // order, gives false.
            val canRefund = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                val s = order.value!!.status.trim()
                return s == "fulfilled" || s == "paid" || s == "refunded"
            }
            )
            // Processing orders and regular orders get the continue label; investment orders in
            // the deposit or balance stage get a stage-specific label instead.
            val continueLabel = computed<String>(fun(): String {
                if (order.value == null) {
                    return "\u7EE7\u7EED\u652F\u4ED8"
                }
                if (processing.value) {
                    return "\u7EE7\u7EED\u652F\u4ED8"
                }
                if (isInvestment.value) {
                    if (order.value!!.workflowStage.trim() == "inv_await_deposit") {
                        return "\u51BB\u7ED3\u4FDD\u8BC1\u91D1"
                    }
                    if (order.value!!.workflowStage.trim() == "inv_await_balance") {
                        return "\u652F\u4ED8\u9879\u76EE\u6B3E"
                    }
                }
                return "\u7EE7\u7EED\u652F\u4ED8"
            }
            )
            // Investment orders get stage-specific result texts for partially_paid and for paid in
            // the delivery stage; everything else, including no order, gets the generic success
            // text.
            val payResultText = computed<String>(fun(): String {
                if (order.value == null) {
                    return "\u652F\u4ED8\u6210\u529F"
                }
                if (isInvestment.value && order.value!!.status.trim() == "partially_paid") {
                    return "\u4FDD\u8BC1\u91D1\u5DF2\u51BB\u7ED3\uFF0C\u8BF7\u7B49\u5F85\u7B7E\u7EA6\u540E\u652F\u4ED8\u9879\u76EE\u6B3E"
                }
                if (isInvestment.value && order.value!!.status.trim() == "paid" && order.value!!.workflowStage.trim() == "inv_await_delivery") {
                    return "\u9879\u76EE\u6B3E\u5DF2\u652F\u4ED8\uFF0C\u8BF7\u6309\u7EA6\u5B9A\u5B8C\u6210\u4EA4\u5272\u4E0E\u884C\u6743"
                }
                return "\u652F\u4ED8\u6210\u529F"
            }
            )
            // In refund mode it shows the deposit; otherwise it shows the current due, falling
            // back to the order total when the due is 0. Example: due 0 and total 5000 cents shows
            // the total; no order shows 0.
            val payAmountLabel = computed<String>(fun(): String {
                if (pwdMode.value == "refundDeposit") {
                    return "\u89E3\u51BB\u4FDD\u8BC1\u91D1 \u00B7 \u00A5" + formatPrice(if (order.value != null) order.value!!.depositTotalCents else 0)
                }
                val amt: Number = if (order.value != null && order.value!!.currentLegDueCents > 0) order.value!!.currentLegDueCents else if (order.value != null) order.value!!.totalCents else 0
                return "\u652F\u4ED8 \u00A5" + formatPrice(amt)
            }
            )
            val confirmLabel = computed<String>(fun(): String {
                if (pwdMode.value == "refundDeposit") {
                    return "\u786E\u8BA4\u89E3\u51BB"
                }
                return "\u786E\u8BA4\u652F\u4ED8"
            }
            )

            // An empty image URL is replaced by a bundled placeholder so the line image never has
            // an empty src.
            fun gen_lineCover_fn(url: String): String {
                if (url.length > 0) {
                    return url
                }
                return "/static/nextui-451x240.png"
            }
            val lineCover = ::gen_lineCover_fn
            // The pay field sent with a balance payment and used when a channel selection has none.
            fun gen_marketBalancePayField_fn(): String {
                return PAYMENT_FIELD.trim().toLowerCase()
            }
            val marketBalancePayField = ::gen_marketBalancePayField_fn
            // Only records the detailed selection; the picker's own value reaches payMethod
            // separately through its modelValue update.
            fun gen_onPaymentSelection_fn(selection: PaymentSelectionPayload) {
                paySel.value = selection
            }
            val onPaymentSelection = ::gen_onPaymentSelection_fn
            // Safe to call any number of times; it also clears countdownText, so whoever needs the
            // "expired" text must set it after calling this.
            val stopPaymentCountdown = fun() {
                if (paymentTimer != 0) {
                    clearInterval(paymentTimer)
                }
                paymentTimer = 0
                countdownText.value = ""
            }
            // Always stops the previous interval first, so at most one countdown runs even when
            // loadOrder and onShow both start it. The first tick comes after one second, so the
            // label is blank for that first second.
            val startPaymentCountdown = fun() {
                stopPaymentCountdown()
                if (order.value == null) {
                    return
                }
                paymentTimer = setInterval({
                    if (order.value == null) {
                        stopPaymentCountdown()
                        return@setInterval
                    }
                    // The remaining time is worked out from createdAt on every tick rather than
                    // counted down locally, so time spent in the background is taken into account.
                    val remain = orderPayRemainMs(order.value!!.createdAt)
                    if (remain <= 0) {
                        stopPaymentCountdown()
                        // Set after stopping because stopPaymentCountdown clears the text; in the
                        // other order the expired label would never appear.
                        countdownText.value = "expired"
                        return@setInterval
                    }
                    countdownText.value = formatPayCountdown(remain)
                }
                , 1000)
            }

            // Clears the SMS countdown interval if one runs and empties the box, so calling it
            // twice is harmless.
            fun gen_clearQuickSmsTimer_fn() {
                val t = quickSmsTimer.element
                if (t != null) {
                    clearInterval(t)
                }
                quickSmsTimer.element = null
            }
            val clearQuickSmsTimer = ::gen_clearQuickSmsTimer_fn
            // Tracking entries of shipped goods; a failure keeps the entries already shown.
            fun gen_loadExpressTracking_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // With no order loaded there is nothing to track, so the promise resolves
                    // without a request.
                    val current = order.value ?: return@w
                    // Orders that do not ship or have no tracking number make no request; the
                    // refresh button then does nothing.
                    if (!current.requiresShipping || current.expressTrackingNo.length == 0) {
                        return@w
                    }
                    try {
                        // The entries are replaced only after the request succeeds, so the list
                        // never flashes empty during a refresh.
                        expressTracks.value = await(getOrderExpressTracking(current.id))
                        expressTrackingErr.value = ""
                    } catch (e: Exception) {
                        // exceptionMessage supplies a default text when the exception carries no
                        // usable message.
                        expressTrackingErr.value = exceptionMessage(e, "\u7269\u6D41\u4FE1\u606F\u52A0\u8F7D\u5931\u8D25")
                    }
                })
            }
            val loadExpressTracking = ::gen_loadExpressTracking_fn
            fun gen_loadOrder_fn(id: Number): UTSPromise<Unit> {
                // payable decides whether balance and quick-pay cards are loaded; payableNow whether
                // the cards are needed (not while a payment is processing).
                return setupLambda76_gen_loadOrder_fn(loading, order, startPaymentCountdown, loadExpressTracking, payable, loadBalanceForPay, payableNow, bankCardsState, stopPaymentCountdown, id)
            }
            val loadOrder = ::gen_loadOrder_fn
            // Also used as the goods name sent with balance and channel payments.
            fun gen_buildGoodsName_fn(ord: Order): String {
                return setupLambda76_gen_buildGoodsName_fn(ord)
            }
            val buildGoodsName = ::gen_buildGoodsName_fn
            // The sheet's cancel event and goSetPayPwd both end here.
            fun gen_closePayPwd_fn() {
                setupLambda76_gen_closePayPwd_fn(submitting, showPayPwd, payPwd)
            }
            val closePayPwd = ::gen_closePayPwd_fn
            fun gen_onPayPwdUpdate_fn(value: String) {
                setupLambda76_gen_onPayPwdUpdate_fn(payPwd, value)
            }
            val onPayPwdUpdate = ::gen_onPayPwdUpdate_fn
            fun gen_goSetPayPwd_fn() {
                setupLambda76_gen_goSetPayPwd_fn(closePayPwd)
            }
            val goSetPayPwd = ::gen_goSetPayPwd_fn
            // Bound to the deposit release button; it switches the sheet into refund mode.
            fun gen_openRefundDepositPwd_fn() {
                setupLambda76_gen_openRefundDepositPwd_fn(depositPayReady, pwdMode, payPwd, showPayPwd)
            }
            val openRefundDepositPwd = ::gen_openRefundDepositPwd_fn
            // A null payment means there is nothing to parse, so it reports false and the caller
            // goes on to the normal outcome handling.
            fun gen_openQuickMarketSms_fn(orderId: Number, payment: UTSJSONObject?, payField: String): Boolean {
                if (payment == null) {
                    return false
                }
                return setupLambda76_gen_openQuickMarketSms_fn(quickDepositPending, quickSmsCode, quickSmsCountdown, showQuickSms, clearQuickSmsTimer, quickSmsTimer, orderId, payment, payField)
            }
            val openQuickMarketSms = ::gen_openQuickMarketSms_fn
            // Decides what happens after the pay request returns: the SMS sheet, a redirect, a
            // toast, or a reload.
            fun gen_handleMarketChannelPayResult_fn(orderId: Number, payment: UTSJSONObject?, payField: String): UTSPromise<Unit> {
                return setupLambda76_gen_handleMarketChannelPayResult_fn(openQuickMarketSms, loadOrder, showChannelPayFail, orderId, payment, payField)
            }
            val handleMarketChannelPayResult = ::gen_handleMarketChannelPayResult_fn
            // Shared by the direct channel flow, which passes an empty password, and the quick
            // channel flow, which passes the typed one.
            fun gen_runMarketChannelPay_fn(pwd: String): UTSPromise<Unit> {
                return setupLambda76GenRunMarketChannelPayFn(order, submitting, ensureWalletReadyForChannelPay, paySel, bankCardsState, isMarketQuickChannelPay, marketBalancePayField, buildGoodsName, quickPayBindingTxSn, showPayPwd, handleMarketChannelPayResult, showChannelPayFail, pwd)
            }
            val runMarketChannelPay = ::gen_runMarketChannelPay_fn
            fun gen_startMarketChannelPayFlow_fn(): UTSPromise<Unit> {
                return setupLambda76GenStartMarketChannelPayFlowFn(ensureWalletReadyForChannelPay, isMarketQuickChannelPay, pwdMode, showPayPwd, runMarketChannelPay)
            }
            val startMarketChannelPayFlow = ::gen_startMarketChannelPayFlow_fn
            fun gen_startMarketBalancePayFlow_fn(): UTSPromise<Unit> {
                return setupLambda76GenStartMarketBalancePayFlowFn(ensureWalletReadyForChannelPay, pwdMode, showPayPwd)
            }
            val startMarketBalancePayFlow = ::gen_startMarketBalancePayFlow_fn
            // Used when the order is already processing; it tries to resume first.
            fun gen_tryResumeOrRepay_fn() {
                setupLambda76GenTryResumeOrRepayFn(order, balancePayVisible, startMarketChannelPayFlow, startMarketBalancePayFlow)
            }
            val tryResumeOrRepay = ::gen_tryResumeOrRepay_fn
            fun gen_openMarketPayPwd_fn() {
                // The pay button's handler; login is checked before any flow starts.
                GenPagesOrderDetail.openMarketPayPwd(order, pageReturnPath, processing, tryResumeOrRepay, balancePayVisible, startMarketChannelPayFlow, startMarketBalancePayFlow)
            }
            val openMarketPayPwd = ::gen_openMarketPayPwd_fn
            fun gen_onQuickSmsCodeUpdate_fn(code: String) {
                GenPagesOrderDetail.onQuickSmsCodeUpdate(quickSmsCode, code)
            }
            val onQuickSmsCodeUpdate = ::gen_onQuickSmsCodeUpdate_fn
            // The SMS sheet's cancel handler.
            fun gen_cancelQuickSms_fn() {
                GenPagesOrderDetail.cancelQuickSms(quickSmsSubmitting, showQuickSms, quickDepositPending, quickSmsCode, clearQuickSmsTimer, order)
            }
            val cancelQuickSms = ::gen_cancelQuickSms_fn
            // The SMS sheet's confirm handler.
            fun gen_confirmQuickSms_fn(): UTSPromise<Unit> {
                return GenPagesOrderDetail.confirmQuickSms(quickDepositPending, order, quickSmsSubmitting, ensureWalletReadyForChannelPay, paySel, quickSmsCode, quickPayBindingTxSn, showQuickSms, clearQuickSmsTimer, fromPay, loadOrder)
            }
            val confirmQuickSms = ::gen_confirmQuickSms_fn

            // Confirms whatever the password sheet was opened for: quick channel pay is handed to
            // runMarketChannelPay, while balance pay and deposit release are verified and sent
            // here, followed by a reload of the order.
            fun gen_confirmPwdAction_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val currentOrder = order.value
                    // A confirm while another request runs, or with no order, does nothing, so a
                    // double tap sends one request.
                    if (currentOrder == null || submitting.value) return@w
                    val pwd = payPwd.value.trim()
                    // The trimmed password must be exactly six characters; anything else shows a
                    // toast and leaves the sheet open for correction.
                    if (pwd.length != 6) {
                        showToast(ShowToastOptions(title = "请输入 6 位支付密码", icon = "none"))
                        return@w
                    }
                    // Quick channel payments are completed by runMarketChannelPay
                    if (pwdMode.value == "quick_channel") {
                        showPayPwd.value = false
                        // The sheet closes before the channel request; runMarketChannelPay sets
                        // and clears submitting on its own.
                        await(runMarketChannelPay(pwd))
                        return@w
                    }
                    // Set before the wallet check, so a second tap while it runs returns at once. The
                    // quick channel path and an unready wallet leave the page not submitting.
                    submitting.value = true
                    // A wallet that is not ready closes the sheet and resets submitting; the
                    // open-wallet hint under the methods then explains why.
                    if (!await(ensureWalletReadyForChannelPay())) {
                        submitting.value = false
                        showPayPwd.value = false
                        return@w
                    }
                    try {
                        showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                        // The password is verified and turned into a hash first; only that hash is
                        // sent with the refund or payment, and a wrong password throws into the
                        // catch below.
                        val hash = await(verifyPayPasswordAndHash(pwd))
                        // pwdMode decides between the deposit release request and a balance
                        // payment; any value other than refundDeposit reaching this point pays
                        // from balance.
                        if (pwdMode.value == "refundDeposit") {
                            await(marketRefundInvestmentDeposit(currentOrder.id, hash))
                            hideLoading(null)
                            showPayPwd.value = false
                            showToast(ShowToastOptions(title = "已提交，到账以支付渠道为准", icon = "none"))
                        } else {
                            await(marketPayExistingOrderWithParams(
                                currentOrder.id,
                                MarketOrderPaymentParams(paymentMode = "balance", payField = marketBalancePayField(), paymentPassHash = hash, goodsName = buildGoodsName(currentOrder))
                            ))
                            hideLoading(null)
                            showPayPwd.value = false
                            // Marks the page as coming from a payment, so the result banner
                            // appears once the reloaded order is no longer pending.
                            fromPay.value = true
                            showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                        }
                        // Reloads after either request so status, amounts and buttons reflect the
                        // server.
                        await(loadOrder(currentOrder.id))
                    }
                    catch (e: Exception) {
                        hideLoading(null)
                        val msg = e.message ?: "操作失败"
                        // When the error message contains the substring checked here, a modal
                        // offers to open the set-password page; any other message is shown as a
                        // toast.
                        if (msg.indexOf("密码") >= 0) {
                            showModal(ShowModalOptions(
                                title = "支付密码",
                                content = "验证失败，是否前往设置支付密码？",
                                success = fun(res: ShowModalSuccess){
                                    if (res.confirm) {
                                        goSetPayPwd()
                                    }
                                }
                            ))
                        } else {
                            showToast(ShowToastOptions(title = msg, icon = "none"))
                        }
                    }
                    finally{
                        // Runs after success and failure alike, so the buttons and the sheet
                        // become usable again.
                        submitting.value = false
                    }
                })
            }
            val confirmPwdAction = ::gen_confirmPwdAction_fn
            // Cancels the order after the user confirms in onCancelTap.
            fun gen_doCancel_fn(): UTSPromise<Unit> {
                return setupDoCancel(order, submitting, loadOrder)
            }
            val doCancel = ::gen_doCancel_fn
            fun gen_onCancelTap_fn() {
                setupOnCancelTap(doCancel)
            }
            val onCancelTap = ::gen_onCancelTap_fn
            // Bound to the refund button.
            fun gen_goRefundPage_fn() {
                setupGoRefundPage(order)
            }
            val goRefundPage = ::gen_goRefundPage_fn
            fun gen_goProduct_fn(line: OrderLine) {
                setupGoProduct(line)
            }
            val goProduct = ::gen_goProduct_fn
            // Bound to the buy-again button.
            fun gen_handleBuyAgain_fn() {
                setupHandleBuyAgain(order, goProduct)
            }
            val handleBuyAgain = ::gen_handleBuyAgain_fn
            // Bound to the copy button in the virtual-code card.
            fun gen_copyVirtualInfo_fn() {
                setupCopyVirtualInfo(order)
            }
            val copyVirtualInfo = ::gen_copyVirtualInfo_fn
            fun gen_goOrderList_fn() {
                // An unpaid order leads to the pending orders.
                setupGoOrderList(pendingPayment)
            }
            val goOrderList = ::gen_goOrderList_fn
            fun gen_goHome_fn() {
                setupGoHome()
            }
            val goHome = ::gen_goHome_fn
            // Hands the query options and the refs to handleOnLoad, which does the parsing, the
            // login check and the first load.
            onLoad(fun(options: OnLoadOptions) {
                // canRepay is payable; the pay prompt opens by itself (autoPay) only when the pay
                // button shows (canPay).
                handleOnLoad(fromPay, autoPay, marketShop, fromPayAbort, productId, pageReturnPath, loading, order, loadOrder, payable, canPay, openMarketPayPwd, options)
            }
            )
            onShow(fun() {
                // Runs first on every show so a bank-card choice made on another page is taken in
                // before any card list reloads.
                consumeBankCardSelectResult()
                val current = order.value
                // While the order is null nothing here runs, so on the first show only the load
                // started by onLoad fetches data.
                if (current != null && payable.value) {
                    loadBalanceForPay()
                    startPaymentCountdown()
                    // Cards are loaded only when a new payment can start now, not while one is
                    // processing.
                    if (USE_BASE_PAYMENT && payableNow.value) {
                        bankCardsState.loadQuickPayCards()
                    }
                }
                if (current != null && isInvestment.value) {
                    // Investment orders are refetched on every show, since their stage can move
                    // while the user is on another page; this also restarts the countdown through
                    // loadOrder.
                    loadOrder(current.id)
                }
            }
            )
            onUnload(fun() {
                // Both intervals hold closures over this page's refs; stopping them here keeps
                // them from ticking after the page is gone.
                stopPaymentCountdown()
                clearQuickSmsTimer()
            }
            )
            // The pay-password sheet says what it confirms.
            val payPwdTitle = computed<String>(fun(): String {
                if (pwdMode.value == "refundDeposit") {
                    return "\u89E3\u51BB\u4FDD\u8BC1\u91D1"
                }
                return payAmountLabel.value
            }
            )
            val payNeedsOpenWallet = computed<Boolean>(fun(): Boolean {
                // Shown under the payment methods while the order can be paid and the wallet is
                // not opened (balance and channel payments both need it).
                return canPay.value && notOpened.value && balanceCents.value >= 0
            }
            )
            // Empty while no quick deposit is pending; otherwise the hint includes the pending
            // amount formatted from its cents.
            val quickSmsHint = computed<String>(fun(): String {
                val p = quickDepositPending.value
                if (p == null) {
                    return ""
                }
                return "\u652F\u4ED8 \u00A5" + formatPrice(p.amountCents) + "\uFF0C\u9A8C\u8BC1\u7801\u5DF2\u53D1\u9001\u81F3\u94F6\u884C\u9884\u7559\u624B\u673A"
            }
            )
            // Called on each re-render; it resolves the UI components and builds the whole tree
            // from the current refs and computed values.
            return fun(): Any? {
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PaymentMethodSelect = resolveEasyComponent("PaymentMethodSelect", GenComponentsUiPaymentMethodSelectClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                val _component_QuickPaySmsModal = resolveEasyComponent("QuickPaySmsModal", GenComponentsUiQuickPaySmsModalClass)
                // Read once so every branch below works on the same snapshot, and so Kotlin can
                // treat it as non-null inside the order branch.
                val current = order.value
                // Branches in order: loading, no order, the order. Keys keep each branch a distinct
                // node when switching.
                return _cE("view", _uM("class" to "od-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to pageTitle.value), null, 8, _uA("title")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "od-scroll", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "od-body"), _uA(
                            if (current == null && isTrue(loading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "od-state"), _uA(
                                    _cE("text", _uM("class" to "od-state-text", "style" to _nS(utsTextMutedStyle.value)), "\u52A0\u8F7D\u4E2D\u2026", 4)
                                ))
                            } else if (current == null) {
                                _cE("view", _uM("key" to 1, "class" to "od-state"), _uA(
                                    _cE("text", _uM("class" to "od-state-text", "style" to _nS(utsTextMutedStyle.value)), "\u8BA2\u5355\u4E0D\u5B58\u5728\u6216\u5DF2\u5220\u9664", 4),
                                    _cV(_component_AppButton, _uM("label" to "\u67E5\u770B\u5168\u90E8\u8BA2\u5355", "variant" to "outline", "pill" to true, "onClick" to goOrderList))
                                ))
                            } else {
                                _cE("view", _uM("key" to 2), _uA(
                                    if (isTrue(showPayResult.value)) {
                                        _cE("view", _uM("key" to 0, "class" to "od-result"), _uA(
                                            _cE("view", _uM("class" to "od-result-icon", "style" to _nS(utsPrimaryBgStyle.value)), _uA(
                                                _cE("text", _uM("class" to "od-result-check", "style" to _nS(utsOnPrimaryStyle.value)), "\u2713", 4)
                                            ), 4),
                                            _cE("text", _uM("class" to "od-result-msg", "style" to _nS(utsTextMainStyle.value)), _tD(payResultText.value), 5)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_SectionCard, _uM("no-margin-top" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cE("text", _uM("class" to "od-status", "style" to _nS(primaryStyle.value)), _tD(statusLabel.value), 5),
                                            _cE("text", _uM("class" to "od-meta", "style" to _nS(utsTextMutedStyle.value)), "\u8BA2\u5355\u53F7 " + _tD(current.id), 5),
                                            _cE("text", _uM("class" to "od-meta", "style" to _nS(utsTextMutedStyle.value)), (if (current.paidAt.trim().length > 0) "\u652F\u4ED8\u65F6\u95F4 " else "\u4E0B\u5355\u65F6\u95F4 ") + _tD(timeLabel.value), 5),
                                            if (countdownLabel.value.length > 0) {
                                                _cE("text", _uM("key" to 0, "class" to "od-countdown", "style" to _nS(priceDownStyle.value)), _tD(countdownLabel.value), 5)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }), "_" to 1)),
                                    if (isTrue(isInvestment.value)) {
                                        // The investment progress card: investViewData renders the
                                        // steps and the amount hint.
                                        _cV(_component_SectionCard, _uM("key" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return investViewData(_component_SectionHeader, investSteps, amountSummary, utsTextMutedStyle, utsPrimaryBgStyle, utsPrimaryLightBgStyle, utsBgElevatedSoftStyle, utsOnPrimaryStyle, utsTextMutedStyle, utsTextMainStyle)
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(showAddress.value)) {
                                        // showAddress already checked that an address exists, so
                                        // the !! inside cannot fail here.
                                        _cV(_component_SectionCard, _uM("key" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            val a = current.address!!
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "\u6536\u8D27\u5730\u5740", "variant" to "form", "show-line" to false)),
                                                _cE("text", _uM("class" to "od-addr-line", "style" to _nS(utsTextMainStyle.value)), _tD(a.name + " " + a.phone), 5),
                                                _cE("text", _uM("class" to "od-addr-line", "style" to _nS(utsTextMutedStyle.value)), _tD(addressText.value), 5)
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                        return _uA(
                                            _cV(_component_SectionHeader, _uM("title" to "\u5546\u54C1\u4FE1\u606F", "variant" to "form", "show-line" to false)),
                                            _cE(Fragment, null, RenderHelpers.renderList(current.lines, fun(line: OrderLine, index: Number, __index: Number, _cached: Any?): Any? {
                                                return orderLineRow(utsBgElevatedSoftStyle, lineCover, utsTextMainStyle, utsTextMutedStyle, utsBrandAccentStyle, ::formatPrice, goProduct, line, index, __index, _cached)
                                            }), 128),
                                            _cE("view", _uM("class" to "od-amount-row"), _uA(
                                                _cE("text", _uM("class" to "od-amount-label", "style" to _nS(utsTextMutedStyle.value)), _tD(totalLabel.value), 5),
                                                _cE("text", _uM("class" to "od-amount-value", "style" to _nS(utsBrandAccentStyle.value)), "\u00A5" + _tD(formatPrice(current.totalCents)), 5)
                                            )),
                                            if (current.amountPaidCents > 0) {
                                                // The paid row appears only when something has been
                                                // paid.
                                                _cE("view", _uM("key" to 0, "class" to "od-amount-row"), _uA(
                                                    _cE("text", _uM("class" to "od-amount-label", "style" to _nS(utsTextMutedStyle.value)), _tD(paidLabel.value), 5),
                                                    _cE("text", _uM("class" to "od-amount-value", "style" to _nS(utsTextMainStyle.value)), "\u00A5" + _tD(formatPrice(current.amountPaidCents)), 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(hasDue.value)) {
                                                // The due row follows hasDue, so a fully paid order
                                                // shows only total and paid.
                                                _cE("view", _uM("key" to 1, "class" to "od-amount-row"), _uA(
                                                    _cE("text", _uM("class" to "od-amount-label", "style" to _nS(utsTextMutedStyle.value)), _tD(dueLabel.value), 5),
                                                    _cE("text", _uM("class" to "od-amount-value", "style" to _nS(priceDownStyle.value)), "\u00A5" + _tD(formatPrice(current.currentLegDueCents)), 5)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )
                                    }), "_" to 1)),
                                    if (current.virtualInfo.length > 0) {
                                        // The virtual-code card needs non-empty virtualInfo, which
                                        // also guarantees that virtualSectionViewData finds a
                                        // loaded order.
                                        _cV(_component_SectionCard, _uM("key" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return virtualSectionViewData(_component_SectionHeader, utsTextMainStyle, order, _component_AppButton, copyVirtualInfo)
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(showTracking.value)) {
                                        // The tracking card follows showTracking and holds the
                                        // waybill, company, entries, error text and refresh
                                        // button.
                                        _cV(_component_SectionCard, _uM("key" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return expressSectionViewData(_component_SectionHeader, order, utsTextMutedStyle, utsTextMainStyle, expressTracks, expressTrackingErr, priceDownStyle, _component_AppButton, loadExpressTracking, utsPrimaryBgStyle, utsBgElevatedSoftStyle)
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (current.refundRequestReason.length > 0 || current.status.trim() == "refund_pending" || current.status.trim() == "refunded") {
                                        // The refund card appears for any refund reason or for the
                                        // trimmed statuses refund_pending and refunded; its text
                                        // is the status label, plus the reason when one exists.
                                        _cV(_component_SectionCard, _uM("key" to 5), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return _uA(
                                                _cV(_component_SectionHeader, _uM("title" to "\u9000\u6B3E\u4FE1\u606F", "variant" to "form", "show-line" to false)),
                                                _cE("text", _uM("class" to "od-refund-text", "style" to _nS(utsTextMainStyle.value)), _tD(statusLabel.value + (if (current.refundRequestReason.length > 0) "\uFF1A" + current.refundRequestReason else "")), 5)
                                            )
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(canPay.value)) {
                                        // The payment method card appears together with the pay
                                        // button, both driven by canPay.
                                        _cV(_component_SectionCard, _uM("key" to 6), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                                            return paymentMethodSectionViewData(_component_SectionHeader, awaitingDeposit, utsTextMutedStyle, _component_PaymentMethodSelect, payMethod, quickPayBindingTxSn, balanceText, quickPayCards, quickPayCardsLoading, onPaymentSelection, payNeedsOpenWallet, primaryStyle, goWalletOpenFromPay)
                                        }), "_" to 1))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("view", _uM("class" to "od-actions"), _uA(
                                        if (isTrue(canPay.value)) {
                                            // Disabled while a request runs so the user cannot
                                            // start a second payment.
                                            _cV(_component_AppButton, _uM("key" to 0, "label" to continueLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to openMarketPayPwd), null, 8, _uA("label", "disabled"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(pendingPayment.value)) {
                                            // Cancel appears only while payment is pending and is
                                            // disabled during requests, like the pay button.
                                            _cE("view", _uM("key" to 1), _uA(
                                                _cE("view", _uM("class" to "od-action-gap")),
                                                _cV(_component_AppButton, _uM("label" to "\u53D6\u6D88\u8BA2\u5355", "variant" to "outline", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to onCancelTap), null, 8, _uA("disabled"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(depositPayReady.value)) {
                                            // The deposit release button, shown when
                                            // depositPayReady holds.
                                            _cE("view", _uM("key" to 2), _uA(
                                                _cE("view", _uM("class" to "od-action-gap")),
                                                _cV(_component_AppButton, _uM("label" to "\u89E3\u51BB\u4FDD\u8BC1\u91D1", "variant" to "outline", "block" to true, "pill" to true, "onClick" to openRefundDepositPwd))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(refundCanSubmit.value)) {
                                            // The refund button carries the title from the
                                            // eligibility result.
                                            _cE("view", _uM("key" to 3), _uA(
                                                _cE("view", _uM("class" to "od-action-gap")),
                                                _cV(_component_AppButton, _uM("label" to refundTitle.value, "variant" to "outline", "block" to true, "pill" to true, "onClick" to goRefundPage), null, 8, _uA("label"))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (current.lines.length > 0 && !isTrue(pendingPayment.value) && !isTrue(isInvestment.value)) {
                                            // Buy again needs at least one line and is hidden for
                                            // pending and investment orders.
                                            _cE("view", _uM("key" to 4), _uA(
                                                _cE("view", _uM("class" to "od-action-gap")),
                                                _cV(_component_AppButton, _uM("label" to "\u518D\u6B21\u8D2D\u4E70", "variant" to "outline", "block" to true, "pill" to true, "onClick" to handleBuyAgain))
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "od-action-gap")),
                                        _cV(_component_AppButton, _uM("label" to "\u67E5\u770B\u5168\u90E8\u8BA2\u5355", "variant" to "outline", "block" to true, "pill" to true, "onClick" to goOrderList))
                                    ))
                                ))
                            }
                        ))
                    )),
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "title" to payPwdTitle.value, "confirming" to submitting.value, "confirm-text" to confirmLabel.value, "footer-link" to "\u5FD8\u8BB0\u652F\u4ED8\u5BC6\u7801", "onUpdate:password" to onPayPwdUpdate, "onCancel" to closePayPwd, "onConfirm" to confirmPwdAction, "onFooterLink" to goSetPayPwd), null, 8, _uA("visible", "password", "title", "confirming", "confirm-text")),
                    _cV(_component_QuickPaySmsModal, _uM("visible" to showQuickSms.value, "code" to quickSmsCode.value, "countdown-sec" to quickSmsCountdown.value, "hint" to quickSmsHint.value, "confirming" to quickSmsSubmitting.value, "mask-closable" to false, "onUpdate:code" to onQuickSmsCodeUpdate, "onCancel" to cancelQuickSms, "onConfirm" to confirmQuickSms), null, 8, _uA("visible", "code", "countdown-sec", "hint", "confirming"))
                ), 4)
            }
        }

        /**
         * Fetches the order and then refreshes everything that depends on it: countdown, tracking,
         * balance and quick-pay cards. canRepay and showPaySection are the page's payable and
         * payableNow values, read after the new order is set, so they reflect it.
         */
        fun setupLambda76_gen_loadOrder_fn(
            loading: Ref<Boolean>,
            order: Ref<Order?>,
            startPaymentCountdown: () -> Unit,
            loadExpressTracking: () -> UTSPromise<Unit>,
            canRepay: ComputedRef<Boolean>,
            loadBalanceForPay: () -> UTSPromise<Unit>,
            showPaySection: ComputedRef<Boolean>,
            quickPayState: QuickPayBankCardsState,
            stopPaymentCountdown: () -> Unit,
            id: Number
        ): UTSPromise<Unit> {
            return wrapUTSPromise {
                // Set again on every reload, but the render only shows the loading view while the
                // order is null, so a refresh keeps the current content visible.
                loading.value = true
                try {
                    order.value = await(getOrderDetail(id))
                    // Started for every loaded order and stopped below when the order is not
                    // payable. Example: a paid order starts the timer and stops it immediately,
                    // leaving no label.
                    startPaymentCountdown()
                    val ord = order.value
                    if (ord != null && ord.expressTrackingNo.length > 0) {
                        // Not awaited, so the order shows before its tracking entries arrive.
                        loadExpressTracking()
                    }
                    // Balance and cards are fetched only for orders that can still be paid;
                    // neither promise is awaited.
                    if (canRepay.value) {
                        loadBalanceForPay()
                        if (USE_BASE_PAYMENT && showPaySection.value) {
                            quickPayState.loadQuickPayCards()
                        }
                    } else {
                        stopPaymentCountdown()
                    }
                }
                catch (e: Exception) {
                    // Clearing the order after a failure makes the render show the not-found
                    // branch once loading turns false.
                    order.value = null
                    showToast(ShowToastOptions(title = e.message ?: "加载失败", icon = "none"))
                } finally{
                    // Runs after success and failure, so the page never stays in the loading view.
                    loading.value = false
                }
            }
        }

        /**
         * Example: an order with no lines and id 42 gives the fixed prefix followed by 42;
         * otherwise the first line gives its title, a multiplication sign and its quantity, such
         * as Tea×3, and other lines are ignored.
         */
        fun setupLambda76_gen_buildGoodsName_fn(order: Order): String {
            return if (numberEquals(order.lines.length, 0)) {
                "订单" + order.id.toString(10)
            } else {
                val first = order.lines[0]
                first.title + "×" + first.quantity.toString(10)
            }
        }

        /**
         * Ignored while a request runs; otherwise it hides the sheet and clears the typed
         * password, so the next opening starts empty.
         */
        fun setupLambda76_gen_closePayPwd_fn(submitting: Ref<Boolean>, showPayPwd: Ref<Boolean>, pwd: Ref<String>): Unit {
            if (submitting.value) {
                return
            }
            showPayPwd.value = false
            pwd.value = ""
        }

        fun setupLambda76_gen_onPayPwdUpdate_fn(pwd: Ref<String>, value: String): Unit {
            pwd.value = value
        }

        /**
         * Closes the sheet first so it is not left open behind the settings page; while a request
         * runs, only the navigation happens.
         */
        fun setupLambda76_gen_goSetPayPwd_fn(closeAll: () -> Unit): Unit {
            closeAll()
            navigateTo(NavigateToOptions(url = "/pages/profile/set-pay-pwd"))
        }

        /**
         * Does nothing unless depositPayReady holds; otherwise it switches the sheet into refund
         * mode with an empty password and shows it.
         */
        fun setupLambda76_gen_openRefundDepositPwd_fn(enabled: ComputedRef<Boolean>, purpose: Ref<String>, pwd: Ref<String>, visible: Ref<Boolean>): Unit {
            if (!enabled.value) {
                return
            }
            purpose.value = "refundDeposit"
            pwd.value = ""
            visible.value = true
        }

        /**
         * Parses the prepare payload with the given field; a payload that does not parse yields
         * false and leaves every SMS state as it was. On success it stores the pending deposit,
         * resets the code, sets the countdown from the payload and shows the sheet.
         */
        fun setupLambda76_gen_openQuickMarketSms_fn(pending: Ref<QuickDepositPending?>, smsCode: Ref<String>, countdownSec: Ref<Number>, smsVisible: Ref<Boolean>, onFinish: () -> Unit, timerId: kotlin.jvm.internal.Ref.ObjectRef<Number?>, orderId: Number, payload: UTSJSONObject, payField: String): Boolean {
            val prepared = parseQuickDepositPrepare(payload, QuickDepositParseOptions(field = payField))
            if (null == prepared) {
                return false
            }
            pending.value = prepared
            smsCode.value = ""
            countdownSec.value = quickDepositSmsCountdownSec(payload)
            smsVisible.value = true
            // onFinish is clearQuickSmsTimer; calling it before starting a new interval keeps only
            // one SMS countdown running.
            onFinish()
            // Count the SMS countdown down once a second
            timerId.element = setInterval({
                // Example: a countdown of 60 reaches 0 after 60 ticks, and the next tick clears
                // the interval; the sheet stays open and its state untouched.
                if (countdownSec.value > 0) {
                    countdownSec.value = countdownSec.value - 1
                } else {
                    onFinish()
                }
            }, 1000)
            return true
        }

        fun setupLambda76_gen_handleMarketChannelPayResult_fn(openQuickMarketSms: (orderId: Number, payment: UTSJSONObject?, payField: String) -> Boolean, loadOrder: (orderId: Number) -> UTSPromise<Unit>, showChannelPayFail: (msg: String) -> Unit, orderId: Number, payment: UTSJSONObject?, payField: String): UTSPromise<Unit> {
            return wrapUTSPromise {
                // When the payment opens the SMS sheet, the flow waits for confirmQuickSms and
                // nothing else happens here.
                if (null != payment && openQuickMarketSms(orderId, payment, payField)) {
                    return@wrapUTSPromise
                }
                val query = _uO()
                // The order id goes into the query object that resolveMarketChannelPayOutcome uses
                // for the outcome.
                query.set("id", orderId)
                val outcome = resolveMarketChannelPayOutcome(query, payment)
                // Each known outcome ends here; any other kind falls through to the plain reload
                // at the end.
                when (outcome.kind) {
                    "launched" -> {
                        // redirectTo replaces this page with the outcome's URL, so the user does
                        // not come back to a stale detail page.
                        redirectTo(RedirectToOptions(url = outcome.url))
                        return@wrapUTSPromise
                    }
                    "missing_params" -> {
                        // Missing parameters and failures both show a toast and then reload, so
                        // the buttons match the server state afterwards.
                        showToast(ShowToastOptions(title = "支付参数不完整，请重试或更换支付方式", icon = "none"))
                        await(loadOrder(orderId))
                        return@wrapUTSPromise
                    }
                    "failed" -> {
                        showChannelPayFail(if (outcome.message.length > 0) outcome.message else "交易失败")
                        await(loadOrder(orderId))
                        return@wrapUTSPromise
                    }
                    "order_pending" -> {
                        // A pending outcome leaves for the pending-order page with the outcome's
                        // message.
                        redirectToMarketOrderPending(orderId, outcome.message)
                        return@wrapUTSPromise
                    }
                }

                await(loadOrder(orderId))
            }
        }

        /**
         * Runs one channel payment: it checks the order, the submitting flag, the wallet, the
         * selected card and, for quick channel pay, the password, then sends the request and
         * passes the result to handleMarketChannelPayResult. submitting is set only after these
         * checks.
         */
        fun setupLambda76GenRunMarketChannelPayFn(orderRef: Ref<Order?>, submitting: Ref<Boolean>, ensureWalletReadyForChannelPay: () -> UTSPromise<Boolean>, paySel: Ref<PaymentSelectionPayload?>, quickPayState: QuickPayBankCardsState, isMarketQuickChannelPay: ComputedRef<Boolean>, marketBalancePayField: () -> String, buildGoodsName: (order: Order) -> String, quickPayBindingTxSn: Ref<String>, showPayPwd: Ref<Boolean>, handleMarketChannelPayResult: (orderId: Number, payment: UTSJSONObject?, settlementField: String) -> UTSPromise<Unit>, showChannelPayFail: (msg: String) -> Unit, pwd: String): UTSPromise<Unit> {
            return wrapUTSPromise(suspend fn@{
                val o = orderRef.value
                if (o == null) {
                    return@fn
                }
                if (submitting.value) {
                    return@fn
                }
                // A wallet that is not ready ends the flow here without a toast.
                val canPay = await(ensureWalletReadyForChannelPay())
                if (!canPay) {
                    return@fn
                }
                val cardSel = paySel.value
                if (cardSel != null) {
                    // validateQuickPayCard judges the selected platform and payment way; a false
                    // result ends the flow here.
                    val cardOk = quickPayState.validateQuickPayCard(cardSel.platform_name, cardSel.payment_way)
                    if (!cardOk) {
                        return@fn
                    }
                }
                var pwdForApi = ""
                // Only quick channel payments need the password hash; other channels send an empty
                // hash.
                if (isMarketQuickChannelPay.value) {
                    val p = pwd.trim()
                    // The trimmed password must be exactly six characters.
                    if (p.length != 6) {
                        uni_showToast(ShowToastOptions(
                            title = "请输入6位支付密码",
                            icon = "none"
                        ))
                        return@fn
                    }
                    try {
                        // Any failure from the verification is reported as a wrong password and
                        // ends the flow.
                        pwdForApi = await(verifyPayPasswordAndHash(p))
                    }
                    catch (e: Exception) {
                        uni_showToast(ShowToastOptions(
                            title = "支付密码错误",
                            icon = "none"
                        ))
                        return@fn
                    }
                }
                submitting.value = true
                try {
                    uni_showLoading(ShowLoadingOptions(
                        title = "支付中…",
                        mask = true
                    ))
                    // Use the selected field unless it is empty or "balance"; otherwise fall back to the market balance field
                    val settlementField = if (cardSel != null && cardSel.field.trim().length > 0 && cardSel.field.trim() != "balance") {
                        cardSel.field.trim()
                    } else {
                        marketBalancePayField()
                    }
                    val goodsName = buildGoodsName(o)
                    // With no selection the payment way, platform name and sub app id are all sent
                    // as empty strings.
                    val bankKey = if (cardSel != null) {
                        cardSel.payment_way
                    } else {
                        ""
                    }
                    val platformName = if (cardSel != null) {
                        cardSel.platform_name
                    } else {
                        ""
                    }
                    val subAppId = if (cardSel != null) {
                        cardSel.sub_app_id
                    } else {
                        ""
                    }
                    // The binding serial is sent only for quick channel payments.
                    val txSnSend = if (isMarketQuickChannelPay.value) {
                        quickPayBindingTxSn.value.trim()
                    } else {
                        ""
                    }
                    val payParams = MarketOrderPaymentParams(
                        paymentMode = "channel",
                        payField = settlementField,
                        paymentPassHash = pwdForApi,
                        goodsName = goodsName,
                        paymentWay = bankKey,
                        platformName = platformName,
                        subAppId = subAppId,
                        bindingTxSn = txSnSend
                    )
                    // The request pays the existing order; the order id and payment from its
                    // result are used from here on.
                    val pr = await(marketPayExistingOrderWithParams(o.id, payParams))
                    uni_hideLoading(null)
                    // Closes the password sheet in case it is still open before the result leads
                    // to another sheet or page.
                    showPayPwd.value = false
                    await(handleMarketChannelPayResult(pr.orderId, pr.payment, settlementField))
                }
                catch (err: Exception) {
                    uni_hideLoading(null)
                    // exceptionMessage supplies the default failure text when the exception has no
                    // usable message.
                    val msg = exceptionMessage(err, "支付失败")
                    showChannelPayFail(msg)
                }
                finally {
                    submitting.value = false
                }
            })
        }

        /**
         * Checks the wallet, then either opens the password sheet in quick_channel mode, where
         * confirmPwdAction supplies the typed password later, or pays at once with an empty
         * password.
         */
        fun setupLambda76GenStartMarketChannelPayFlowFn(ensureWalletReadyForChannelPay: () -> UTSPromise<Boolean>, isMarketQuickChannelPay: ComputedRef<Boolean>, pwdMode: Ref<String>, showPayPwd: Ref<Boolean>, runMarketChannelPay: (payPassword: String) -> UTSPromise<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend fn@{
                val canPay = await(ensureWalletReadyForChannelPay())
                if (!canPay) {
                    return@fn
                }
                if (isMarketQuickChannelPay.value) {
                    pwdMode.value = "quick_channel"
                    showPayPwd.value = true
                    return@fn
                }
                await(runMarketChannelPay(""))
            })
        }

        /**
         * After the wallet check it only opens the sheet in balance mode; the payment itself is
         * sent by confirmPwdAction.
         */
        fun setupLambda76GenStartMarketBalancePayFlowFn(ensureWalletReadyForChannelPay: () -> UTSPromise<Boolean>, pwdMode: Ref<String>, showPayPwd: Ref<Boolean>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend fn@{
                val canPay = await(ensureWalletReadyForChannelPay())
                if (!canPay) {
                    return@fn
                }
                pwdMode.value = "balance"
                showPayPwd.value = true
            })
        }

        /**
         * resumeMarketOrderPayment is given the order id and paymentRef; when it reports that it
         * opened the payment nothing else happens, otherwise the balance or channel flow starts as
         * on a first payment. The flow promises are not awaited.
         */
        fun setupLambda76GenTryResumeOrRepayFn(orderRef: Ref<Order?>, isMarketBalancePay: ComputedRef<Boolean>, onChannelPay: () -> UTSPromise<Unit>, onBalancePay: () -> UTSPromise<Unit>) {
            val o = orderRef.value
            if (o == null) {
                return
            }
            val opened = resumeMarketOrderPayment(o.id, o.paymentRef)
            if (opened) {
                return
            }
            if (!isMarketBalancePay.value) {
                onChannelPay()
            }
            else {
                onBalancePay()
            }
        }

        /**
         * Example: a logged-out user on order 42 is sent to login with a return URL of the detail
         * path followed by ?id=42&autoPay=1&marketShop=1, so the pay prompt opens after coming
         * back.
         */
        private fun openMarketPayPwd(order: Ref<Order?>, pagePath: String, paymentProcessing: ComputedRef<Boolean>, onResume: KFunction0<Unit>, isMarketBalancePay: ComputedRef<Boolean>, onChannelPay: KFunction0<UTSPromise<Unit>>, onBalancePay: KFunction0<UTSPromise<Unit>>) {
            val o = order.value ?: return
            if (!isLoggedIn()) {
                requireLoginRedirect(pagePath + "?id=" + o.id.toString(10) + "&autoPay=1&marketShop=1")
                uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                return
            }
            // A processing payment is resumed first; otherwise the selected method decides between
            // the channel and the balance flow.
            if (paymentProcessing.value) {
                onResume()
                return
            }
            if (!isMarketBalancePay.value) {
                onChannelPay()
                return
            }
            onBalancePay()
        }
        private fun onQuickSmsCodeUpdate(quickSmsCode: Ref<String>, code: String) {
            quickSmsCode.value = code
        }
        /**
         * Ignored while a confirmation runs; otherwise it clears the pending deposit, the code and
         * the countdown, then sends the user to the pending-order page with a cancel message.
         */
        private fun cancelQuickSms(quickSmsSubmitting: Ref<Boolean>, showQuickSms: Ref<Boolean>, quickDepositPending: Ref<QuickDepositPending?>, quickSmsCode: Ref<String>, clearQuickSmsTimer: KFunction0<Unit>, order: Ref<Order?>) {
            if (quickSmsSubmitting.value) {
                return
            }
            showQuickSms.value = false
            quickDepositPending.value = null
            quickSmsCode.value = ""
            clearQuickSmsTimer()
            order.value?.let { o ->
                redirectToMarketOrderPending(o.id, "已取消验短，订单待支付")
            }
        }
        // Verifies the quick-pay SMS code for the pending deposit and reloads the order on success.
        private fun confirmQuickSms(quickDepositPending: Ref<QuickDepositPending?>, order: Ref<Order?>, quickSmsSubmitting: Ref<Boolean>, ensureWalletReadyForChannelPay: KFunction0<UTSPromise<Boolean>>, paySel: Ref<PaymentSelectionPayload?>, quickSmsCode: Ref<String>, quickPayBindingTxSn: Ref<String>, showQuickSms: Ref<Boolean>, clearQuickSmsTimer: KFunction0<Unit>, fromPay: Ref<Boolean>, loadOrder: KFunction1<Number, UTSPromise<Unit>>): UTSPromise<Unit> =
            wrapUTSPromise(suspend body@{
                val pending = quickDepositPending.value
                val o = order.value
                // Needs a pending deposit and an order, and does nothing while a confirmation
                // already runs.
                if (pending == null || o == null || quickSmsSubmitting.value) {
                    return@body
                }
                // The submitting flag is set before the wallet check, so a second tap during it
                // returns; a false result clears it, leaving the dialog open and the button usable.
                quickSmsSubmitting.value = true
                if (!(ensureWalletReadyForChannelPay()).await()) {
                    quickSmsSubmitting.value = false
                    return@body
                }
                try {
                    uni_showLoading(ShowLoadingOptions(title = "确认支付…", mask = true))
                    val payload = paySel.value
                    // Sends the entered code with the card details from the current selection; a
                    // missing selection sends empty strings, and the trimmed binding serial is
                    // always included.
                    submitQuickMarketPayVerify(o.id, pending, quickSmsCode.value, QuickMarketPayVerifyOptions(payload?.payment_way ?: "", payload?.platform_name ?: "", payload?.sub_app_id ?: "", quickPayBindingTxSn.value.trim())).await()
                    uni_hideLoading(null)
                    showQuickSms.value = false
                    // The pending deposit and the timer are cleared only after the server accepted
                    // the code; a failure keeps the sheet and its state so the user can retry.
                    quickDepositPending.value = null
                    clearQuickSmsTimer()
                    uni_showToast(ShowToastOptions(title = "支付成功", icon = "success"))
                    // Marks the page as coming from a payment, so the reloaded order can show the
                    // result banner.
                    fromPay.value = true
                    loadOrder(o.id).await()
                } catch (e: Exception) {
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = e.message ?: "验短失败", icon = "none"))
                } finally{
                    quickSmsSubmitting.value = false
                }
            })

        /**
         * Cancels the order through cancelLinkedShopPaymentFlow with its id and paymentRef;
         * linkedPaymentCancelOk judges the result. submitting keeps a second cancel from starting
         * and is cleared on every exit.
         */
        var setupDoCancel = fun(orderRef: Ref<Order?>, submittingRef: Ref<Boolean>, loadOrder: KFunction1<Number, UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise {
                val order = orderRef.value ?: return@wrapUTSPromise
                if (submittingRef.value == true) {
                    return@wrapUTSPromise
                }
                submittingRef.value = true
                try {
                    uni_showLoading(ShowLoadingOptions(title = "处理中…", mask = true))
                    val result = cancelLinkedShopPaymentFlow(order.id, order.paymentRef).await()
                    if (linkedPaymentCancelOk(result)) {
                        // Dropping the stored pending record on success stops marketPayPending
                        // from offering to resume a payment for this cancelled order.
                        clearMarketOrderPayPending(order.id)
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "已取消", icon = "success"))
                        loadOrder(order.id).await()
                    } else {
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "取消失败，请稍后重试", icon = "none"))
                    }
                } catch (e: Exception) {
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = e.message ?: "取消失败", icon = "none"))
                } finally {
                    submittingRef.value = false
                }
            }
        }
        /**
         * Asks for confirmation first; only a confirm starts doCancel, and the returned promise is
         * not awaited.
         */
        var setupOnCancelTap = fun(doCancel: KFunction0<UTSPromise<Unit>>) {
            uni_showModal(ShowModalOptions(title = "取消订单", content = "确定取消该订单吗？", success = { res: ShowModalSuccess ->
                if (res.confirm) {
                    doCancel()
                }
            }))
        }
        /**
         * Opens the refund page for this order with the marketShop flag set.
         */
        var setupGoRefundPage = fun(orderRef: Ref<Order?>) {
            val order = orderRef.value ?: return
            uni_navigateTo(NavigateToOptions(url = "/pages/order/refund?id=" + order.id.toString(10) + "&marketShop=1"))
        }
        /**
         * A line with a product opens its product page; a package-only line shows a toast instead;
         * a line with neither does nothing.
         */
        var setupGoProduct = fun(line: OrderLine) {
            if (line.productId > 0) {
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + line.productId.toString(10)))
                return
            }
            if (line.packageId > 0) {
                uni_showToast(ShowToastOptions(title = "请在首页活动或商城选购权益包", icon = "none"))
            }
        }
        /**
         * Rebuying goes through the first line only, the same way as tapping that line.
         */
        var setupHandleBuyAgain = fun(orderRef: Ref<Order?>, buyAgain: KFunction1<OrderLine, Unit>) {
            val order = orderRef.value
            if (order == null || numberEquals(order.lines.length, 0)) {
                return
            }
            buyAgain(order.lines[0])
        }
        /**
         * Copies the virtual info to the clipboard; the confirmation toast appears only when the
         * copy succeeds.
         */
        var setupCopyVirtualInfo = fun(orderRef: Ref<Order?>) {
            val order = orderRef.value ?: return
            uni_setClipboardData(SetClipboardDataOptions(data = order.virtualInfo, success = {
                uni_showToast(ShowToastOptions(title = "已复制", icon = "success"))
            }))
        }
        var setupGoOrderList = fun(pendingOnly: Ref<Boolean>) {
            // Example: an unpaid order leads to the list with status=pending; redirectTo replaces
            // this page instead of stacking a new one.
            val url = if (pendingOnly.value == true) "/pages/order/list?status=pending" else "/pages/order/list"
            uni_redirectTo(RedirectToOptions(url = url))
        }
        var setupGoHome = fun() {
            // switchTab is used because the home page is a tab page.
            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
        }
        /**
         * Reads the query into the page refs, checks login, then loads the order and, when asked,
         * opens the pay prompt once. canRepay is payable and showPrimaryPayButton is canPay.
         */
        private fun handleOnLoad(fromPay: Ref<Boolean>, autoPay: Ref<Boolean>, marketShop: Ref<Boolean>, fromPayAbort: Ref<Boolean>, productIdRef: Ref<String>, path: String, loading: Ref<Boolean>, orderRef: Ref<Order?>, loadOrder: KFunction1<Number, UTSPromise<Unit>>, canRepay: ComputedRef<Boolean>, showPrimaryPayButton: ComputedRef<Boolean>, openMarketPayPwd: KFunction0<Unit>, options: OnLoadOptions) {
            val idParam = options.get("id")
            // A missing id becomes 0, which leads to the not-found state below.
            val orderId: Number = if (idParam != null) parseInt(("" + idParam).trim(), 10) else 0
            val fromParam = options.get("from")
            // fromPay is true only for exactly pay; any other value or none leaves it false.
            fromPay.value = fromParam != null && "" + fromParam == "pay"
            val autoPayParam = options.get("autoPay")
            // autoPay accepts 1 or true in any letter case; a missing parameter means false.
            autoPay.value = autoPayParam != null && ("" + autoPayParam == "1" || "" + autoPayParam.toLowerCase() == "true")
            val marketShopParam = options.get("marketShop")
            // Unlike the other flags, a missing marketShop parameter counts as true.
            marketShop.value = marketShopParam == null || (("" + marketShopParam == "1" || "" + marketShopParam.toLowerCase() == "true"))
            val fromPayAbortParam = options.get("fromPayAbort")
            fromPayAbort.value = fromPayAbortParam != null && ("" + fromPayAbortParam == "1" || "" + fromPayAbortParam.toLowerCase() == "true")
            if (fromPayAbort.value == true) {
                uni_showToast(ShowToastOptions(title = "已取消本次支付，请重新选择支付方式", icon = "none"))
            }
            options.get("productId")?.let { productIdRef.value = (("" + it).trim()) }
            // When requireLoginRedirect returns false the page stops loading and fetches nothing;
            // the return URL carries the id but not the autoPay flag.
            if (!requireLoginRedirect(path + "?id=" + orderId.toString(10) + "&marketShop=1")) {
                loading.value = false
                return
            }
            if (orderId > 0) {
                // The load is started without awaiting it; the pay prompt opens only after it
                // completes, and only if the order is payable and the pay button is showing.
                wrapUTSPromise {
                    loadOrder(orderId).await()
                    if (autoPay.value == true && canRepay.value == true && showPrimaryPayButton.value == true) {
                        // Cleared before opening the prompt so a later load cannot reopen it.
                        autoPay.value = false
                        openMarketPayPwd()
                    }
                }
            } else {
                // Without a valid id the page shows the not-found state at once.
                loading.value = false
                orderRef.value = null
            }
        }

        // Investment contract progress: one numbered row per step, then the amount hint.
        private fun investViewData(
            sectionHeader: Any?,
            investSteps: ComputedRef<UTSArray<InvestStep>>,
            investAmountHint: ComputedRef<String>,
            investDescStyle: ComputedRef<UTSJSONObject>,
            investDoneDotStyle: ComputedRef<UTSJSONObject>,
            investActiveDotStyle: ComputedRef<UTSJSONObject>,
            investIdleDotStyle: ComputedRef<UTSJSONObject>,
            investDotActiveTextStyle: ComputedRef<UTSJSONObject>,
            investDotIdleTextStyle: ComputedRef<UTSJSONObject>,
            investTitleStyle: ComputedRef<UTSJSONObject>
        ): UTSArray<Any?> {
            // Renders each step with a numbered dot: done outranks active in the dot's style, done
            // and active share the highlighted number style, and the number shown is the index
            // plus one.
            return _uA(
                _cV(sectionHeader, _uM("title" to "履约进度", "variant" to "form", "show-line" to false)),
                _cE(Fragment, null, RenderHelpers.renderList(investSteps.value, fun(s: InvestStep, i: Number, __index: Number, _cached: Any?): Any? {
                    return _cE("view", _uM("key" to i, "class" to "od-invest-step"), _uA(
                        _cE("view", _uM("class" to "od-invest-dot", "style" to _nS(if (s.done) {
                            investDoneDotStyle.value
                        } else if (s.active) {
                            investActiveDotStyle.value
                        } else {
                            investIdleDotStyle.value
                        })), _uA(
                            _cE("text", _uM("class" to "od-invest-dot-num", "style" to _nS(if (s.active || s.done) {
                                investDotActiveTextStyle.value
                            } else {
                                investDotIdleTextStyle.value
                            })), _tD(i + 1), 5 /* TEXT, STYLE */)
                        ), 4 /* STYLE */),
                        _cE("view", _uM("class" to "od-invest-texts"), _uA(
                            _cE("text", _uM("class" to "od-invest-title", "style" to _nS(investTitleStyle.value)), _tD(s.title), 5 /* TEXT, STYLE */),
                            _cE("text", _uM("class" to "od-invest-desc", "style" to _nS(investDescStyle.value)), _tD(s.desc), 5 /* TEXT, STYLE */)
                        ))
                    ))
                }), 128 /* KEYED_FRAGMENT */),
                if ((investAmountHint.value).length > 0) {
                    _cE("text", _uM("key" to 0, "class" to "od-amount-hint", "style" to _nS(investDescStyle.value)), _tD(investAmountHint.value), 5 /* TEXT, STYLE */)
                } else {
                    _cC("v-if", true)
                }
            )
        }

        // One order line; tapping the row opens the line.
        private fun orderLineRow(
            lineImageStyle: ComputedRef<UTSJSONObject>,
            resolveImageUrl: KFunction1<String, String>,
            lineTitleStyle: ComputedRef<UTSJSONObject>,
            lineSpecStyle: ComputedRef<UTSJSONObject>,
            linePriceStyle: ComputedRef<UTSJSONObject>,
            formatCents: KFunction1<Number, String>,
            openLine: KFunction1<OrderLine, Unit>,
            line: OrderLine,
            index: Number,
            __index: Number,
            _cached: Any?
        ): Any? {
            // The whole row is tappable and keyed by its index; tapping passes the line to
            // openLine, which is goProduct.
            return _cE("view", _uM("key" to index, "class" to "od-line-row", "onClick" to fun() {
                openLine(line)
            }
            ), _uA(
                _cE("image", _uM("class" to "od-line-img", "style" to _nS(lineImageStyle.value), "src" to resolveImageUrl(line.imageUrl), "mode" to "aspectFill"), null, 12 /* STYLE, PROPS */, _uA(
                    "src"
                )),
                _cE("view", _uM("class" to "od-line-meta"), _uA(
                    _cE("text", _uM("class" to "od-line-title", "max-lines" to 2, "style" to _nS(lineTitleStyle.value)), _tD(line.title), 5 /* TEXT, STYLE */),
                    if ((line.spec).length > 0) {
                        _cE("text", _uM("key" to 0, "class" to "od-line-spec", "style" to _nS(lineSpecStyle.value)), _tD(line.spec), 5 /* TEXT, STYLE */)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "od-line-price", "style" to _nS(linePriceStyle.value)), "¥" + _tD(formatCents(line.unitPriceCents)) + " × " + _tD(line.quantity), 5 /* TEXT, STYLE */)
                ))
            ), 8 /* PROPS */, _uA(
                "onClick"
            ))
        }

        /**
         * Only called while the card is shown, which requires non-empty virtualInfo on a loaded
         * order, so the !! below holds.
         */
        private fun virtualSectionViewData(
            sectionHeader: Any?,
            amountValueStyle: ComputedRef<UTSJSONObject>,
            order: Ref<Order?>,
            button: Any?,
            copyVirtualInfo: KFunction<Unit>
        ): UTSArray<Any?> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "卡密 / 兑换信息", "variant" to "form", "show-line" to false)),
                _cE("text", _uM("class" to "od-virtual-text", "style" to _nS(amountValueStyle.value), "selectable" to true), _tD(order.value!!.virtualInfo), 5 /* TEXT, STYLE */),
                _cV(button, _uM("label" to "复制", "variant" to "outline", "block" to true, "pill" to true, "class" to "od-copy-btn", "onClick" to copyVirtualInfo))
            )
        }

        /**
         * Builds the tracking card: waybill number and company rows appear only when non-empty,
         * then the entries, the error text and the refresh button, which calls loadExpressTrack.
         */
        private fun expressSectionViewData(
            sectionHeader: Any?,
            order: Ref<Order?>,
            amountLabelStyle: ComputedRef<UTSJSONObject>,
            amountValueStyle: ComputedRef<UTSJSONObject>,
            expressTracks: Ref<UTSArray<ExpressTrack>>,
            expressTrackError: Ref<String>,
            expressErrorStyle: ComputedRef<UTSJSONObject>,
            button: Any?,
            loadExpressTrack: KFunction<UTSPromise<Unit>>,
            latestTrackDotStyle: ComputedRef<UTSJSONObject>,
            trackDotStyle: ComputedRef<UTSJSONObject>
        ): UTSArray<Any?> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "物流信息", "variant" to "form", "show-line" to false)),
                if ((order.value!!.expressTrackingNo).length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "od-express-row"), _uA(
                        _cE("text", _uM("class" to "od-amount-label", "style" to _nS(amountLabelStyle.value)), "运单号", 4 /* STYLE */),
                        _cE("text", _uM("class" to "od-amount-value", "style" to _nS(amountValueStyle.value), "selectable" to true), _tD(order.value!!.expressTrackingNo), 5 /* TEXT, STYLE */)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if ((order.value!!.expressCompany).length > 0) {
                    _cE("view", _uM("key" to 1, "class" to "od-express-row"), _uA(
                        _cE("text", _uM("class" to "od-amount-label", "style" to _nS(amountLabelStyle.value)), "快递公司", 4 /* STYLE */),
                        _cE("text", _uM("class" to "od-amount-value", "style" to _nS(amountValueStyle.value)), _tD(order.value!!.expressCompany), 5 /* TEXT, STYLE */)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (expressTracks.value.length > 0) {
                    _cE("view", _uM("key" to 2, "class" to "od-express-tracks"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(expressTracks.value, fun(t: ExpressTrack, idx: Number, __index: Number, _cached: Any?): Any? {
                            return _cE("view", _uM("key" to idx, "class" to "od-express-track"), _uA(
                                // The newest track entry gets the highlighted dot.
                                _cE("view", _uM("class" to "od-express-track-dot", "style" to _nS(if (numberEquals(idx, 0)) {
                                    latestTrackDotStyle.value
                                } else {
                                    trackDotStyle.value
                                })), null, 4 /* STYLE */),
                                _cE("view", _uM("class" to "od-express-track-meta"), _uA(
                                    _cE("text", _uM("class" to "od-express-track-time", "style" to _nS(amountLabelStyle.value)), _tD(t.time), 5 /* TEXT, STYLE */),
                                    _cE("text", _uM("class" to "od-express-track-context", "style" to _nS(amountValueStyle.value)), _tD(t.context), 5 /* TEXT, STYLE */)
                                ))
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (expressTrackError.value.length > 0) {
                    _cE("text", _uM("key" to 3, "class" to "od-express-err", "style" to _nS(expressErrorStyle.value)), _tD(expressTrackError.value), 5 /* TEXT, STYLE */)
                } else {
                    _cC("v-if", true)
                },
                _cV(button, _uM("label" to "刷新物流", "variant" to "outline", "block" to true, "pill" to true, "class" to "od-express-refresh", "onClick" to loadExpressTrack))
            )
        }

        /**
         * Builds the payment method card: a locked method, used while the deposit is awaited,
         * shows a fixed hint instead of the picker, and the open-wallet hint follows
         * payNeedsOpenWallet.
         */
        private fun paymentMethodSectionViewData(
            sectionHeader: Any?,
            paymentMethodLocked: ComputedRef<Boolean>,
            payHintStyle: ComputedRef<UTSJSONObject>,
            PaymentMethodSelect: Any?,
            payMethod: Ref<String>,
            paySelectedQuickPayBindingTxSn: Ref<String>,
            walletPayBalanceDisplay: ComputedRef<String>,
            quickPayCards: Ref<UTSArray<BankCardItem>>,
            quickPayChannelsLoading: Ref<Boolean>,
            togglePayMethod: KFunction<Unit>,
            payNeedsOpenWallet: ComputedRef<Boolean>,
            openWalletHintStyle: ComputedRef<UTSJSONObject>,
            openWallet: KFunction<Unit>
        ): UTSArray<Any?> {
            return _uA(
                _cV(sectionHeader, _uM("title" to "支付方式", "variant" to "form", "show-line" to false)),
                if (isTrue(paymentMethodLocked.value)) {
                    _cE("text", _uM("key" to 0, "class" to "od-pay-hint", "style" to _nS(payHintStyle.value)), "投融资保证金将冻结钱包可用余额，签约前退还时自动解冻。", 4 /* STYLE */)
                } else {
                    // The picker's modelValue is kept in payMethod, which balancePayVisible
                    // compares against the encoded balance value.
                    _cV(PaymentMethodSelect, _uM("key" to 1, "modelValue" to payMethod.value, "onUpdate:modelValue" to fun(v: String){
                        payMethod.value = v
                    }
                    , "quick-pay-binding-tx-sn" to unref(paySelectedQuickPayBindingTxSn), "onUpdate:quickPayBindingTxSn" to fun(v: String){
                        // trySetRefValue writes the new binding serial into the shared ref, which
                        // runMarketChannelPay and confirmQuickSms later send.
                        trySetRefValue(paySelectedQuickPayBindingTxSn, v)
                    }
                    , "show-balance-option" to true, "balance-display" to walletPayBalanceDisplay.value, "quick-pay-cards" to unref(quickPayCards), "quick-pay-loading" to unref(quickPayChannelsLoading), "onSelection" to togglePayMethod), null, 8 /* PROPS */, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "quick-pay-binding-tx-sn",
                        "balance-display",
                        "quick-pay-cards",
                        "quick-pay-loading"
                    ))
                },
                if (isTrue(payNeedsOpenWallet.value)) {
                    // Tapping the hint calls openWallet, which goes to wallet opening.
                    _cE("text", _uM("key" to 2, "class" to "od-pay-hint", "style" to _nS(openWalletHintStyle.value), "onClick" to openWallet), "钱包未开通，点击开通（微信/支付宝支付需先开通）", 4 /* STYLE */)
                } else {
                    _cC("v-if", true)
                }
            )
        }

        /**
         * Normalized once, on first use, from the raw style map below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        /**
         * Builds a new map on every read; in this code only the lazy styles value reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("od-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-body" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "od-state" to _pS(_uM("paddingTop" to 32, "paddingRight" to 32, "paddingBottom" to 32, "paddingLeft" to 32, "alignItems" to "center")), "od-state-text" to _pS(_uM("fontSize" to 14)), "od-result" to _pS(_uM("alignItems" to "center", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "marginBottom" to 8)), "od-result-icon" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 10)), "od-result-check" to _pS(_uM("fontSize" to 28, "fontWeight" to 700)), "od-result-msg" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "lineHeight" to "22px")), "od-status" to _pS(_uM("fontSize" to 20, "fontWeight" to 700, "marginBottom" to 8)), "od-meta" to _pS(_uM("fontSize" to 13, "marginBottom" to 4)), "od-countdown" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginTop" to 4)), "od-addr-line" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "marginBottom" to 4)), "od-invest-step" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "od-invest-dot" to _pS(_uM("width" to 28, "height" to 28, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "alignItems" to "center", "justifyContent" to "center", "marginRight" to 10)), "od-invest-dot-num" to _pS(_uM("fontSize" to 12, "fontWeight" to 600)), "od-invest-texts" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-invest-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 2)), "od-invest-desc" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px")), "od-line-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "od-line-img" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 12)), "od-line-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-line-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600, "marginBottom" to 4, "lineHeight" to "20px", "textOverflow" to "ellipsis")), "od-line-spec" to _pS(_uM("fontSize" to 12, "marginBottom" to 4)), "od-line-price" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "od-amount-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-amount-label" to _pS(_uM("fontSize" to 14)), "od-amount-value" to _pS(_uM("fontSize" to 16, "fontWeight" to 600)), "od-amount-hint" to _pS(_uM("fontSize" to 12, "marginTop" to 6, "lineHeight" to "18px")), "od-pay-hint" to _pS(_uM("fontSize" to 12, "lineHeight" to "18px", "marginBottom" to 8)), "od-virtual-text" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-copy-btn" to _pS(_uM("marginTop" to 8)), "od-express-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-express-tracks" to _pS(_uM("paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-express-track" to _pS(_uM("flexDirection" to "row", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "od-express-track-dot" to _pS(_uM("width" to 8, "height" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "marginTop" to 6, "marginRight" to 10)), "od-express-track-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-express-track-time" to _pS(_uM("fontSize" to 11, "marginBottom" to 2)), "od-express-track-context" to _pS(_uM("fontSize" to 13, "lineHeight" to "18px")), "od-express-err" to _pS(_uM("fontSize" to 12, "marginTop" to 6)), "od-express-refresh" to _pS(_uM("marginTop" to 8)), "od-progress-step" to _pS(_uM("flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 0, "paddingBottom" to 6, "paddingLeft" to 0)), "od-progress-dot" to _pS(_uM("width" to 10, "height" to 10, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginTop" to 5, "marginRight" to 10)), "od-progress-meta" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "od-progress-title" to _pS(_uM("fontSize" to 14, "fontWeight" to 600)), "od-progress-time" to _pS(_uM("fontSize" to 12, "marginTop" to 2)), "od-refund-text" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px")), "od-footer-stack" to _pS(_uM("marginTop" to 16)), "od-footer-hint" to _pS(_uM("fontSize" to 13, "textAlign" to "center", "marginBottom" to 12, "lineHeight" to "20px")), "od-actions" to _pS(_uM("marginTop" to 16, "marginBottom" to 8)), "od-action-gap" to _pS(_uM("height" to 12, "width" to "100%")))
            }

        /**
         * The page declares no props, emits, injections or local components; the UI components are
         * resolved by name inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
