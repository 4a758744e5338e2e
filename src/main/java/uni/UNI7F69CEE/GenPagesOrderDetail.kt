package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.NavigateBackOptions
import io.dcloud.uniapp.framework.NavigateToOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.ReLaunchOptions
import io.dcloud.uniapp.framework.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nS
import io.dcloud.uniapp.vue._tD
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesOrderDetail : Page {
    constructor() : super()
    companion object {
        var setup: (__props: GenPagesOrderDetail) -> Any? = fun(__props: GenPagesOrderDetail): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesOrderDetail
            val _cache = __ins.renderCache
            // Amounts are held in cents; formatting to yuan is left to formatPriceYuan.
            fun formatPrice(cents: Number): String {
                return formatPriceYuan(cents)
            }
            val loading = ref(true)
            val refreshing = ref(false)
            val order = ref<Order?>(null)
            val expressTracking = ref<UTSArray<ExpressTrackItem>>(utsArrayOf())
            val expressNo = ref("")
            val showPayResult = ref(false)
            val pageLoaded = ref(false)
            val detailReady = ref(true)
            val orderListNeedsRefresh = ref(false)
            val pageOrderNo = ref("")
            val pageReturnPath = "/pages/order/detail"
            val quickSmsOpen = ref(false)
            val payPassword = ref("")
            val payMode = ref<String>("balance")
            val selectedPayMode = ref("balance")
            val selectedPayment = ref<PaymentSelectionPayload?>(null)
            // -1 means the balance is unknown (no token or a failed load); balanceText shows "--"
            // for any negative value.
            val balanceCents = ref<Number>(-1)
            val walletStatus = ref("not_opened")
            val countdownText = ref("")
            val quickSmsSending = ref(false)
            val quickSmsCode = ref("")
            val quickSmsCountdown = ref<Number>(0)
            val quickSmsDialogOpen = ref(false)
            val quickSmsPhone = ref<String?>(null)
            val bankCardsState = createQuickPayBankCardsState()
            val quickPayCards = bankCardsState.quickPayCards
            val quickPayBindingTxSn = bankCardsState.quickPayBindingTxSn
            val quickPayCardsLoading = bankCardsState.quickPayCardsLoading
            // A timer handle of 0 means no interval is running; the stop and clear helpers rely on
            // this.
            var paymentTimer: Number = 0
            var quickSmsTimer: Number = 0
            val tokens = useThemeTokens()
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(getThemeModeRef().value as String)
            }
            )
            val utsTextMainStyle = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMain)
            }
            )
            val txtMuted2 = computed(fun(): UTSJSONObject {
                return _uO("color" to tokens.value.textMuted)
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
            val utsBgSoftStyle = computed(fun(): UTSJSONObject {
                return _uO("backgroundColor" to tokens.value.bgSoft)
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
            val pageTitle = computed<String>(fun(): String {
                return if (showPayResult.value) "\u652F\u4ED8\u7ED3\u679C" else "\u8BA2\u5355\u8BE6\u60C5"
            }
            )
            val balanceText = computed<String>(fun(): String {
                return if (balanceCents.value < 0) "--" else formatPriceYuan(balanceCents.value)
            }
            )
            val isInvestment = computed<Boolean>(fun(): Boolean {
                return order.value != null && order.value!!.commercialFlow.trim() == "investment"
            }
            )
            val awaitingDeposit = computed<Boolean>(fun(): Boolean {
                return order.value != null && isInvestment.value && order.value!!.workflowStage.trim() == "inv_await_deposit"
            }
            )
            val balancePayVisible = computed<Boolean>(fun(): Boolean {
                // An order awaiting its deposit always pays from balance, whatever selectedPayMode
                // holds.
                if (awaitingDeposit.value) {
                    return true
                }
                return selectedPayMode.value.trim() == "balance"
            }
            )
            val marketPayEnabled = computed<Boolean>(fun(): Boolean {
                // Balance payment never goes through the channel password check. With no
                // selection, empty platform and way strings are passed.
                if (balancePayVisible.value) {
                    return false
                }
                val p = selectedPayment.value
                return USE_BASE_PAYMENT && channelCheckoutNeedsPaymentPassword(if (p != null) p.platform_name else "", if (p != null) p.payment_way else "", quickPayBindingTxSn.value as String)
            }
            )
            val notOpened = computed<Boolean>(fun(): Boolean {
                return walletStatus.value != "normal"
            }
            )
            val showChannelPayFail = fun() {
                uni_showToast(ShowToastOptions(title = "\u652F\u4ED8\u5931\u8D25", icon = "none"))
            }
            val goWalletOpenFromPay = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/wallet/index"))
            }
            val ensureWalletReadyForChannelPay = fun(): Boolean {
                // Only the exact status "normal" passes. Callers just return when it fails; no
                // message is shown.
                return walletStatus.value == "normal"
            }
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
            val timeLabel = computed<String>(fun(): String {
                if (order.value == null) {
                    return ""
                }
                // The trimmed paidAt is preferred; createdAt is the fallback for unpaid orders.
                val t = order.value!!.paidAt.trim()
                if (t.length > 0) {
                    return shortTime(t)
                }
                return shortTime(order.value!!.createdAt)
            }
            )
            val addressText = computed<String>(fun(): String {
                if (order.value == null || order.value!!.address == null) {
                    return ""
                }
                val a = order.value!!.address!!
                // The parts are joined with no separator.
                return "" + a.province + a.city + a.district + a.detail
            }
            )
            val totalLabel = computed<String>(fun(): String {
                if (isInvestment.value) {
                    return "\u9879\u76EE\u878D\u8D44\u91D1\u989D"
                }
                return "\u8BA2\u5355\u603B\u989D"
            }
            )
            val paidLabel = computed<String>(fun(): String {
                if (isInvestment.value && order.value != null && order.value!!.workflowStage.trim() == "inv_await_deposit") {
                    return "\u4FDD\u8BC1\u91D1\u652F\u4ED8\u91D1\u989D"
                }
                return "\u5DF2\u4ED8\u91D1\u989D"
            }
            )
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
            val hasDue = computed<Boolean>(fun(): Boolean {
                return order.value != null && order.value!!.currentLegDueCents > 0
            }
            )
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
            // Only investment orders get a summary. The total is always listed, and the other
            // amounts only when positive. Example: total 500000, deposit 50000, paid 0 and due
            // 50000 give three parts.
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
            val showTracking = computed<Boolean>(fun(): Boolean {
                if (order.value == null || isInvestment.value || !order.value!!.requiresShipping) {
                    return false
                }
                // Tracking shows for shipped goods that have a tracking number or a shipped or
                // paid status.
                return order.value!!.expressTrackingNo.length > 0 || order.value!!.status.trim() == "shipped" || order.value!!.status.trim() == "paid"
            }
            )
            val showAddress = computed<Boolean>(fun(): Boolean {
                // The address shows only when tracking does not, so the two blocks never appear
                // together.
                return order.value != null && !isInvestment.value && order.value!!.requiresShipping && !showTracking.value && order.value!!.address != null
            }
            )
            val progressSteps = computed<UTSArray<ProgressStep>>(fun(): UTSArray<ProgressStep> {
                if (order.value == null) {
                    return utsArrayOf()
                }
                // Unlike timeLabel, paidAt is not trimmed here, so a whitespace-only value is
                // still used. All four steps share this one timestamp.
                val base = if (order.value!!.paidAt.length > 0) order.value!!.paidAt else order.value!!.createdAt
                // Steps are listed from the last stage back to the first.
                return utsArrayOf(ProgressStep("\u5DF2\u5B8C\u6210", base), ProgressStep("\u5DF2\u6536\u8D27", base), ProgressStep("\u5DF2\u53D1\u8D27", base), ProgressStep("\u5DF2\u652F\u4ED8", base))
            }
            )
            val processing = computed<Boolean>(fun(): Boolean {
                return order.value != null && order.value!!.status.trim() == "payment_processing"
            }
            )
            val marketPayPending = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                // A payment counts as pending when launch parameters are stored locally for this
                // order id, or when the server has recorded a paymentRef.
                val pendingField = hasMarketPayLaunchParams(readMarketOrderPayPending(order.value!!.id))
                if (pendingField) {
                    return true
                }
                return order.value!!.paymentRef.trim().length > 0
            }
            )
            val canPay = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                if (processing.value) {
                    // While the status is payment_processing, paying is offered only when there is
                    // a pending launch to resume.
                    return marketPayPending.value
                }
                return order.value!!.currentLegDueCents > 0
            }
            )
            val payable = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                val s = order.value!!.status.trim()
                // && binds tighter than ||, so only partially_paid also needs a positive
                // currentLegDueCents; pending_payment and payment_processing count as payable even
                // with nothing due.
                return s == "pending_payment" || s == "payment_processing" || s == "partially_paid" && order.value!!.currentLegDueCents > 0
            }
            )
            val payableNow = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                // Unlike payable, this excludes payment_processing, so quick-pay cards are loaded
                // only for a fresh payment.
                return payable.value && order.value!!.currentLegDueCents > 0 && !processing.value
            }
            )
            val pendingPayment = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                return order.value!!.status.trim() == "pending_payment" || order.value!!.status.trim() == "payment_processing"
            }
            )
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
            // This is null without an order, and marketRefundEligibility receives that null.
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
            val refundAllowed = computed<Boolean>(fun(): Boolean {
                // The in-page refund applies only to payable investment orders at the contract
                // stage that have nothing left to pay now.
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
            val depositPayReady = computed<Boolean>(fun(): Boolean {
                // Unfreezing the deposit needs a paid investment order in the delivery stage with
                // a recorded deposit transaction and a positive deposit.
                return order.value != null && isInvestment.value && order.value!!.status.trim() == "paid" && order.value!!.workflowStage.trim() == "inv_await_delivery" && order.value!!.depositChannelTxId.trim().length > 0 && order.value!!.depositTotalCents > 0
            }
            )
            val refundCanSubmit = computed<Boolean>(fun(): Boolean {
                // Submission is offered only when the order is eligible and the in-page refund
                // path (refundAllowed) does not already apply, so at most one of the two is
                // active.
                return refundEligibility.value.eligible && !refundAllowed.value
            }
            )
            val refundTitle = computed<String>(fun(): String {
                val t = refundEligibility.value.title.trim()
                if (t.length > 0) {
                    return t
                }
                return "\u7533\u8BF7\u9000\u6B3E"
            }
            )
            val canRefund = computed<Boolean>(fun(): Boolean {
                if (order.value == null) {
                    return false
                }
                val s = order.value!!.status.trim()
                return s == "fulfilled" || s == "paid" || s == "refunded"
            }
            )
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
            val payAmountLabel = computed<String>(fun(): String {
                if (payMode.value == "refundDeposit") {
                    return "\u89E3\u51BB\u4FDD\u8BC1\u91D1 \u00B7 \u00A5" + formatPrice(if (order.value != null) order.value!!.depositTotalCents else 0)
                }
                // The current leg is preferred, then the order total, then 0. Example: due 0 and
                // total 12000 gives formatPrice(12000).
                val amt: Number = if (order.value != null && order.value!!.currentLegDueCents > 0) order.value!!.currentLegDueCents else if (order.value != null) order.value!!.totalCents else 0
                return "\u652F\u4ED8 \u00A5" + formatPrice(amt)
            }
            )
            val confirmLabel = computed<String>(fun(): String {
                if (payMode.value == "refundDeposit") {
                    return "\u786E\u8BA4\u89E3\u51BB"
                }
                return "\u786E\u8BA4\u652F\u4ED8"
            }
            )
            val lineCover = fun(item: OrderItem): String {
                // An empty cover falls back to the bundled static image.
                if (item.coverImage.length > 0) {
                    return item.coverImage
                }
                return "/static/nextui-451x240.png"
            }
            val marketBalancePayField = fun(pwd: String): MarketOrderPayDTO {
                // Balance payment still goes through the channel pay type, with payment_way set to
                // balance and an empty platform_name.
                return MarketOrderPayDTO(payType = "channel", channelPayment = utsMapOf("platform_name" to "", "payment_way" to "balance"), payPassword = pwd)
            }
            val onPaymentSelection = fun(selection: PaymentSelectionPayload?) {
                selectedPayment.value = selection
            }
            val stopPaymentCountdown = fun() {
                // Resetting countdownText also hides countdownLabel, which returns "" for empty
                // text.
                if (paymentTimer != 0) {
                    clearInterval(paymentTimer)
                }
                paymentTimer = 0
                countdownText.value = ""
            }
            val startPaymentCountdown = fun() {
                // Stopping first means repeated calls from loadOrder and onShow replace the
                // interval instead of stacking several.
                stopPaymentCountdown()
                if (order.value == null) {
                    return
                }
                // The first tick runs after 1000 ms, so countdownText stays empty (and the label
                // hidden) for the first second. Remaining time is recomputed from createdAt on
                // every tick rather than decremented.
                paymentTimer = setInterval({
                    if (order.value == null) {
                        stopPaymentCountdown()
                        return@setInterval
                    }
                    val remain = orderPayRemainMs(order.value!!.createdAt)
                    if (remain <= 0) {
                        stopPaymentCountdown()
                        // "expired" is a sentinel that countdownLabel turns into the timeout
                        // message; it is set after stopPaymentCountdown because that call clears
                        // the text.
                        countdownText.value = "expired"
                        return@setInterval
                    }
                    countdownText.value = formatPayCountdown(remain)
                }
                , 1000)
            }
            val clearQuickSmsTimer = fun() {
                if (quickSmsTimer != 0) {
                    clearInterval(quickSmsTimer)
                }
                quickSmsTimer = 0
            }
            val loadBalanceForPay = fun() {
                // Without a token no request is made; the balance is marked unknown and the wallet
                // not opened.
                if (getToken().length == 0) {
                    balanceCents.value = -1
                    walletStatus.value = "not_opened"
                    return
                }
                getUserBalanceApi()!!.then(fun(res: UserBalance){
                    walletStatus.value = res.walletStatus
                    balanceCents.value = res.balanceCents
                }
                ).`catch`(fun(_: Any?) {
                    // Any failure is treated like a missing wallet, so notOpened becomes true and
                    // channel payment is refused.
                    balanceCents.value = -1
                    walletStatus.value = "not_opened"
                }
                )
            }
            val loadExpressTracking = fun() {
                if (order.value == null) {
                    return
                }
                if (!order.value!!.requiresShipping || order.value!!.expressTrackingNo.length == 0) {
                    return
                }
                getOrderExpressApi(order.value!!.id)!!.then(fun(res: OrderExpressRes){
                    // The trimmed tracking number is shown, or "-" when it is blank.
                    val no = order.value!!.expressTrackingNo.trim()
                    expressNo.value = if (no.length > 0) no else "-"
                    val viewExpress = utsArrayOf<ExpressTrackItem>()
                    for (item in res.tracking) {
                        viewExpress.push(ExpressTrackItem(time = shortTime(item.time), content = item.context))
                    }
                    expressTracking.value = viewExpress
                }
                ).`catch`(fun(_: Any?) {
                    // On failure the untrimmed number is shown and any earlier tracking list is
                    // cleared.
                    expressNo.value = order.value!!.expressTrackingNo
                    expressTracking.value = utsArrayOf()
                }
                )
            }
            val loadOrder = fun(id: String) {
                loading.value = true
                getOrderDetailApi(id)!!.then(fun(res: OrderDetailRes){
                    // The order is assigned before the null check so a missing order also clears
                    // the previously shown one.
                    order.value = res.order
                    if (res.order == null) {
                        uni_showToast(ShowToastOptions(title = "查询失败请重试", icon = "none"))
                        return
                    }
                    // Tracking is loaded after the assignment because loadExpressTracking reads
                    // order.value.
                    loadExpressTracking()
                    // A non-payable order gets its countdown stopped, so the label disappears once
                    // the status moves past payment.
                    if (payable.value) {
                        loadBalanceForPay()
                        startPaymentCountdown()
                        if (USE_BASE_PAYMENT && payableNow.value) {
                            bankCardsState.loadQuickPayCards()
                        }
                    } else {
                        stopPaymentCountdown()
                    }
                }
                ).`catch`(fun(_: Any?) {
                    uni_showToast(ShowToastOptions(title = "查询失败请重试", icon = "none"))
                }
                ).`finally`(fun() {
                    // loading is reset in finally so both success and failure end the spinner.
                    loading.value = false
                }
                )
            }
            val buildGoodsName = fun(ord: Order): String {
                // Investment orders are named by workflow stage; other orders use the first item's
                // product name, or a fixed label when there are no items.
                if (ord.commercialFlow.trim() == "investment") {
                    if (ord.workflowStage.trim() == "inv_await_deposit") {
                        return "\u9879\u76EE\u4FDD\u8BC1\u91D1"
                    }
                    if (ord.workflowStage.trim() == "inv_await_balance") {
                        return "\u9879\u76EE\u5F85\u652F\u4ED8\u6B3E"
                    }
                    return "\u9879\u76EE\u6295\u8D44\u652F\u4ED8"
                }
                if (ord.items.length == 0) {
                    return "\u5546\u54C1\u652F\u4ED8"
                }
                return ord.items[0].productName
            }
            val closePayPwd = fun() {
                // The sheet cannot be closed while a pay or refund request is in flight, which
                // keeps the entered password until the request settles.
                if (refreshing.value) {
                    return
                }
                quickSmsOpen.value = false
                payPassword.value = ""
            }
            val onPayPwdUpdate = fun(value: String) {
                payPassword.value = value
            }
            val goSetPayPwd = fun() {
                closePayPwd()
                uni_navigateTo(NavigateToOptions(url = "/pages/user/set-pay-password?from=order"))
            }
            val openRefundDepositPwd = fun() {
                if (!depositPayReady.value) {
                    return
                }
                // The shared password sheet is reused; payMode tells confirmPwdAction to send a
                // deposit refund instead of a payment.
                payMode.value = "refundDeposit"
                payPassword.value = ""
                quickSmsOpen.value = true
            }
            val openQuickMarketSms = fun() {
                quickSmsPhone.value = null
                quickSmsCode.value = ""
                // quickSmsSending stays true until cancelQuickSms or a successful confirm resets
                // it.
                quickSmsSending.value = true
                clearQuickSmsTimer()
                // The interval stops itself once quickSmsCountdown is 1 or less; the value is not
                // reset here, so it ticks down from whatever it currently holds.
                quickSmsTimer = setInterval(fun() {
                    // Example: starting from 3 the ticks give 2, then 1, and the third tick clears
                    // the timer.
                    if (quickSmsCountdown.value <= 1) {
                        clearQuickSmsTimer()
                    } else {
                        quickSmsCountdown.value = quickSmsCountdown.value.toInt() - 1
                    }
                }
                , 1000)
            }
            val handleMarketChannelPayResult = fun(res: OrderPayResponseDTO, orderId: String) {
                // An SMS-confirmation request takes precedence over the ok check, so such a
                // response never shows the failure toast.
                if (res.needSmsConfirm) {
                    openQuickMarketSms()
                    return
                }
                if (!quickPayResponseOk(res)) {
                    showChannelPayFail()
                    return
                }
                loadOrder(orderId)
            }
            val runMarketChannelPay = fun(pwd: String) {
                val current = order.value ?: return
                if (refreshing.value) {
                    return
                }
                if (!ensureWalletReadyForChannelPay()) {
                    return
                }
                val payment = selectedPayment.value
                // The password is sent only when marketPayEnabled says the channel needs one;
                // otherwise it is an empty string even if the caller passed one. tx_sn carries the
                // current quick-pay binding serial.
                val payload = MarketOrderPayDTO(payType = "channel", channelPayment = utsMapOf("platform_name" to (if (payment != null) payment.platform_name else ""), "payment_way" to (if (payment != null) payment.payment_way else ""), "tx_sn" to quickPayBindingTxSn.value, "goods_name" to buildGoodsName(current)), payPassword = if (marketPayEnabled.value) pwd else "")
                refreshing.value = true
                createMarketOrderApi(current.id, payload)!!.then(fun(payRes: OrderPayResponseDTO){
                    // The password sheet closes only when the request resolves; on a rejected
                    // request it stays open so the user can retry.
                    quickSmsOpen.value = false
                    handleMarketChannelPayResult(payRes, current.id)
                }
                ).`catch`(fun(_: Any?) {
                    showChannelPayFail()
                }
                ).`finally`(fun() {
                    refreshing.value = false
                }
                )
            }
            // When the channel needs no password, payment starts at once with an empty password
            // instead of opening the sheet.
            val startMarketChannelPayFlow = fun() {
                if (!ensureWalletReadyForChannelPay()) {
                    return
                }
                payMode.value = "channel"
                if (marketPayEnabled.value) {
                    quickSmsOpen.value = true
                    return
                }
                runMarketChannelPay("")
            }
            // Balance payment always opens the password sheet.
            val startMarketBalancePayFlow = fun() {
                if (!ensureWalletReadyForChannelPay()) {
                    return
                }
                payMode.value = "balance"
                quickSmsOpen.value = true
            }
            val tryResumeOrRepay = fun() {
                if (order.value == null) {
                    return
                }
                if (balancePayVisible.value) {
                    startMarketBalancePayFlow()
                } else {
                    startMarketChannelPayFlow()
                }
            }
            val openMarketPayPwd = fun() {
                if (order.value == null) {
                    return
                }
                // A processing order takes the resume path, which also chooses balance or channel
                // by balancePayVisible.
                if (processing.value) {
                    tryResumeOrRepay()
                    return
                }
                if (balancePayVisible.value) {
                    startMarketBalancePayFlow()
                } else {
                    startMarketChannelPayFlow()
                }
            }
            val onQuickSmsCodeUpdate = fun(code: String) {
                quickSmsCode.value = code
            }
            val cancelQuickSms = fun() {
                // Cancelling is ignored while a confirm request is in flight, so the code it sends
                // cannot be cleared under it.
                if (quickSmsDialogOpen.value) {
                    return
                }
                quickSmsSending.value = false
                clearQuickSmsTimer()
                quickSmsCode.value = ""
                quickSmsPhone.value = null
            }
            val confirmQuickSms = fun() {
                val current = order.value ?: return
                val code = quickSmsCode.value.trim()
                if (code.length == 0 || quickSmsDialogOpen.value) {
                    return
                }
                if (!ensureWalletReadyForChannelPay()) {
                    return
                }
                val payment = selectedPayment.value
                val payload = MarketOrderPayDTO(payType = "channel", channelPayment = utsMapOf("platform_name" to (if (payment != null) payment.platform_name else ""), "payment_way" to (if (payment != null) payment.payment_way else ""), "tx_sn" to quickPayBindingTxSn.value), smsCode = code)
                // quickSmsDialogOpen doubles as the in-flight flag: it blocks a second confirm and
                // cancelQuickSms until the finally block clears it.
                quickSmsDialogOpen.value = true
                createMarketOrderApi(current.id, payload)!!.then(fun(payRes: OrderPayResponseDTO){
                    // On a failed response the code, phone and timer are kept so the user can
                    // correct the code and confirm again.
                    if (!quickPayResponseOk(payRes)) {
                        uni_showToast(ShowToastOptions(title = marketOrderActionFailMessage("\u652F\u4ED8\u5931\u8D25"), icon = "none"))
                        return
                    }
                    quickSmsSending.value = false
                    clearQuickSmsTimer()
                    quickSmsCode.value = ""
                    quickSmsPhone.value = null
                    showPayResult.value = true
                    loadOrder(current.id)
                }
                ).`catch`(fun(_: Any?) {
                    uni_showToast(ShowToastOptions(title = "\u652F\u4ED8\u5931\u8D25", icon = "none"))
                }
                ).`finally`(fun() {
                    quickSmsDialogOpen.value = false
                }
                )
            }
            val confirmPwdAction = fun() {
                val current = order.value ?: return
                val pwd = payPassword.value
                if (pwd.length == 0 || refreshing.value) {
                    return
                }
                // The deposit refund uses the pwd_confirm mode with the entered password and
                // reloads the order on success.
                if (payMode.value == "refundDeposit") {
                    refreshing.value = true
                    refundOrderByModeApi(current.id, "pwd_confirm", pwd)!!.then(fun(_: OrderPayResponseDTO){
                        quickSmsOpen.value = false
                        payPassword.value = ""
                        uni_showToast(ShowToastOptions(title = "\u9000\u4FDD\u8BC1\u91D1\u7533\u8BF7\u5DF2\u6210\u529F\u63D0\u4EA4", icon = "none"))
                        loadOrder(current.id)
                    }
                    ).`catch`(fun(_: Any?) {
                        uni_showToast(ShowToastOptions(title = "\u9000\u4FDD\u8BC1\u91D1\u7533\u8BF7\u5931\u8D25", icon = "none"))
                    }
                    ).`finally`(fun() {
                        refreshing.value = false
                    }
                    )
                    return
                }
                if (payMode.value != "balance") {
                    if (!ensureWalletReadyForChannelPay()) {
                        return
                    }
                    // runMarketChannelPay sets refreshing itself and returns at once if it is
                    // already true, so this branch must not set refreshing before the call or the
                    // payment would never be sent.
                    runMarketChannelPay(pwd)
                    return
                }
                val payload = marketBalancePayField(pwd)
                refreshing.value = true
                createMarketOrderApi(current.id, payload)!!.then(fun(_: OrderPayResponseDTO){
                    quickSmsOpen.value = false
                    payPassword.value = ""
                    showPayResult.value = true
                    loadOrder(current.id)
                }
                ).`catch`(fun(_: Any?) {
                    uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                }
                ).`finally`(fun() {
                    refreshing.value = false
                }
                )
            }
            val doCancel = fun() {
                val current = order.value ?: return
                if (refreshing.value) {
                    return
                }
                refreshing.value = true
                // There is no catch here; a failed close shows no message and only resets
                // refreshing.
                closeOrderApi(current.id)!!.then(fun(_: ApiSuccess){
                    uni_showToast(ShowToastOptions(title = "\u5DF2\u53D6\u6D88\u8BA2\u5355", icon = "none"))
                    loadOrder(current.id)
                }
                ).`finally`(fun() {
                    refreshing.value = false
                }
                )
            }
            val onCancelTap = fun() {
                uni_showModal(ShowModalOptions(title = "\u53D6\u6D88\u8BA2\u5355", content = "\u786E\u5B9A\u53D6\u6D88\u8BE5\u8BA2\u5355\u5417\uFF1F", confirmText = "\u53D6\u6D88\u8BA2\u5355", cancelText = "\u518D\u60F3\u60F3", success = fun(res: ShowModalSuccess){
                    // Dismissing the dialog or choosing the second button leaves the order
                    // unchanged.
                    if (!res.confirm) {
                        return
                    }
                    doCancel()
                }
                ))
            }
            val goRefundPage = fun() {
                if (order.value == null) {
                    return
                }
                // The order id is appended to the URL without encoding.
                uni_navigateTo(NavigateToOptions(url = "/pages/order/refund?id=" + order.value!!.id))
            }
            val goProduct = fun(productId: String) {
                // An empty product id does nothing.
                if (productId.length == 0) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = "/pages/product/detail?id=" + productId))
            }
            val handleBuyAgain = fun() {
                if (order.value == null || order.value!!.items.length == 0) {
                    return
                }
                // Only the first item is used. With an empty product id the user is sent to the
                // home tab instead.
                val productId = order.value!!.items[0].productId
                if (productId.length > 0) {
                    goProduct(productId)
                    return
                }
                uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            val copyVirtualInfo = fun() {
                if (order.value == null) {
                    return
                }
                val vi = order.value!!.virtualInfo ?: return
                val sep = "\u3001"
                // The card type, account name, username and password are joined with the
                // separator; empty fields still leave their separators.
                val text = "" + vi.cardType + sep + vi.accountName + sep + vi.username + sep + vi.password
                uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(_: SetClipboardDataSuccess){
                    uni_showToast(ShowToastOptions(title = "\u5DF2\u590D\u5236", icon = "none"))
                }
                ))
            }
            val goOrderList = fun() {
                // refresh=1 in the page options selects navigateBack; otherwise reLaunch opens the
                // order list on a fresh page stack.
                if (orderListNeedsRefresh.value) {
                    uni_navigateBack(NavigateBackOptions(delta = 1))
                    return
                }
                uni_reLaunch(ReLaunchOptions(url = "/pages/order/index"))
            }
            val goHome = fun() {
                uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
            }
            onLoad(fun(options: OnLoadOptions) {
                // Only the exact string "1" sets the flag, and only "success" opens the payment
                // result view.
                orderListNeedsRefresh.value = options["refresh"] == "1"
                pageOrderNo.value = options["orderNo"] ?: ""
                if (options["pay"] == "success") {
                    showPayResult.value = true
                }
                pageLoaded.value = true
                // The load is deferred to nextTick. Without an orderNo, loading is cleared so the
                // page stops waiting; the order card then stays hidden because there is no order.
                nextTick(fun() {
                    detailReady.value = false
                    if (pageOrderNo.value.length > 0) {
                        loadOrder(pageOrderNo.value)
                    } else {
                        loading.value = false
                    }
                }
                )
            }
            )
            onShow(fun() {
                // The bank-card selection result is consumed on every show, even before an order
                // is loaded.
                consumeBankCardSelectResult()
                val current = order.value
                // Coming back to the page refreshes the balance, countdown and quick-pay cards for
                // payable orders.
                if (current != null && payable.value) {
                    loadBalanceForPay()
                    startPaymentCountdown()
                    if (USE_BASE_PAYMENT && payableNow.value) {
                        bankCardsState.loadQuickPayCards()
                    }
                }
                // Investment orders are reloaded on every show, since their stage can change while
                // the user is away.
                if (current != null && isInvestment.value) {
                    loadOrder(current.id)
                }
            }
            )
            onUnload(fun() {
                // Both intervals are cleared so they do not keep ticking after the page is gone.
                stopPaymentCountdown()
                clearQuickSmsTimer()
            }
            )
            return fun(): Any? {
                val current = order.value
                // The order card is hidden while loading or when there is no order.
                return _cE("view", utsMapOf("class" to "page", "style" to _nS(pageStyle.value)), utsArrayOf(
                    _cE("text", utsMapOf("class" to "page-title", "style" to _nS(utsTextMainStyle.value)), _tD(pageTitle.value)),
                    if (loading.value || current == null) null else _cE("view", utsMapOf("class" to "order-card", "style" to _nS(utsBgSoftStyle.value)), utsArrayOf(
                        _cE("text", utsMapOf("class" to "order-status", "style" to _nS(primaryStyle.value)), _tD(statusLabel.value)),
                        _cE("text", utsMapOf("class" to "order-time", "style" to _nS(utsTextMutedStyle.value)), _tD(timeLabel.value)),
                        _cE("text", utsMapOf("class" to "order-countdown", "style" to _nS(priceDownStyle.value)), _tD(countdownLabel.value)),
                        _cE("text", utsMapOf("class" to "order-total", "style" to _nS(txtMuted2.value)), _tD(totalLabel.value + " \u00A5" + formatPrice(current.totalCents)))
                    ))
                ))
            }
        }
    }
}
