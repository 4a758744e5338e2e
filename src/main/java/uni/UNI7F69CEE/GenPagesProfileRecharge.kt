/*
 * Runs the wallet recharge page: the user picks or types an amount, chooses a payment method and
 * confirms with a six-digit pay password. The recharge response is then routed to a quick-pay SMS
 * step, a native-app waiting page, an embedded cashier, a success redirect or a failure message.
 * Page state is held in refs and one timer variable created inside setup, and the returned render
 * function reads them to build the form, the footer button and two modals. Control runs from
 * onSubmitTap to the password modal, whose confirm calls confirmPayPwd, which submits and hands
 * the response to handleDepositResult. When that opens the SMS popup, confirmQuickRechargeSms
 * finishes the deposit. Balance and wallet status reload on load and on every show.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose behaviour is set up entirely in the companion's setup function; the
 * constructor only forwards to Page.
 */
open class GenPagesProfileRecharge : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the page's reactive state, handlers and lifecycle hooks once per instance, then
         * returns the render function that closes over them. Handlers share the refs declared
         * here, so a ref changed by one handler (for example submitting) is seen by the others and
         * by the next render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileRecharge) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileRecharge
            val _cache = __ins.renderCache
            // Preset amounts in yuan, shown as tap tiles. Tapping one writes it into amountText,
            // which stays the single source of the amount.
            val amountOptions = _uA<Number>(
                10,
                50,
                100,
                200,
                500,
                1000
            )
            // Raw text of the amount input. Every amount check, highlight and label goes through
            // parseAmount on this text, so a preset tap and typing share one path.
            val amountText = ref("100")
            // Balance in cents, shown through formatPriceYuan. It is filled from availableCents
            // when that is positive, else from balanceCents, and loadBalance resets it to 0 when
            // the summary fetch fails.
            val balanceCents = ref<Number>(0)
            // Wallet status string from the summary fetch. It starts at, and falls back to, the
            // value set when the fetch throws; walletNotReady and the wallet check read it.
            val walletStatus = ref("not_opened")
            // True while confirmPayPwd awaits the wallet check, the password verification or the
            // submission. It blocks a second confirm, blocks closing the password modal and
            // disables the footer button.
            val submitting = ref(false)
            val showPayPwd = ref(false)
            // Password typed in the modal. It is cleared when the modal opens or closes and after
            // a submission returns a response.
            val payPwd = ref("")
            // Holds only the selector's v-model value; the submit logic reads paySel instead.
            val payMethod = ref("")
            // Last selection emitted by the payment selector, null until one arrives. Null makes
            // the pay type fall back to CPCN_PAY_TYPE_ALIPAY and makes buildChannelOpts return
            // null.
            val paySel = ref<PaymentSelectionPayload?>(null)
            val showQuickSmsPopup = ref(false)
            val quickSmsCode = ref("")
            // Seconds shown by the SMS modal's countdown, decremented by the interval that
            // handleDepositResult starts.
            val quickCountdownSec = ref<Number>(0)
            // True while confirmQuickRechargeSms runs. It blocks re-entry and blocks
            // cancelQuickSms.
            val quickSmsSubmitting = ref(false)
            // Deposit awaiting SMS verification. handleDepositResult sets it,
            // confirmQuickRechargeSms consumes it, and it is cleared on success or cancel.
            val quickDepositPending = ref<QuickDepositPending?>(null)
            // Quick-pay card state shared with the selector. Its three refs below are bound as
            // selector props, and its validateQuickPayCard and loadQuickPayCards are called by the
            // submit handlers and by onLoad.
            val quickPayState = createQuickPayBankCardsState()
            val quickPayCards = quickPayState.quickPayCards
            val quickPayBindingTxSn = quickPayState.quickPayBindingTxSn
            val quickPayCardsLoading = quickPayState.quickPayCardsLoading
            // Interval id of the SMS countdown; 0 means no timer is running
            var smsTimer: Number = 0
            val themeTokens = useThemeTokens()
            // Follows themeModeRef, while the styles below follow themeTokens; each recomputes
            // when its source changes.
            val pageStyle = computed(fun(): UTSJSONObject {
                return themeToPageStyle(themeModeRef.value)
            }
            )
            val textStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            )
            val mutedStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.textMuted
                )
            }
            )
            val accentStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.primary
                )
            }
            )
            val mainStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "color" to themeTokens.value.textMain
                )
            }
            )
            val primaryBgStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to themeTokens.value.primary
                )
            }
            )
            // Footer background and top border colour; the border width and style come from the
            // rch-footer class.
            val cardStyle = computed(fun(): UTSJSONObject {
                return _uO(
                    "backgroundColor" to themeTokens.value.bgCard,
                    "borderTopColor" to themeTokens.value.borderCard
                )
            }
            )
            // Drives the wallet-open hint under the payment selector and reuses the same readiness
            // test as the channel-pay check.
            val walletNotReady = computed(fun(): Boolean {
                return !isWalletReadyForChannelPay(walletStatus.value)
            }
            )
            fun goWalletOpen() {
                navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open"))
            }
            // Returns 0 for blank, non-numeric, zero or negative text; otherwise it returns the
            // amount cut to two decimals.
            fun parseAmount(): Number {
                val n = parseFloat(amountText.value.trim())
                if (isNaN(n) || n <= 0) {
                    return 0
                }
                // Rounding at three decimals first absorbs float error before the cut. For 0.29
                // this gives 290, then 29, then 0.29, where a plain floor of 0.29 * 100 would give
                // 0.28. For 12.3456 it gives 12346, then 1234.6, floored to 1234, so 12.34. For
                // 0.004 it gives 0, which onSubmitTap then refuses.
                return Math.floor(Math.round(n * 1000) / 10) / 100
            }
            val amountLabel = computed(fun(): String {
                return formatPriceYuan(balanceCents.value)
            }
            )
            // Shows the parsed amount with two decimals: text "50.5" gives "去支付 ¥50.50". The
            // amount is dropped when parsing yields 0, and the whole label is replaced while
            // submitting.
            val submitLabel = computed(fun(): String {
                if (submitting.value) {
                    return "提交中…"
                }
                val amt = parseAmount()
                if (amt <= 0) {
                    return "去支付"
                }
                return "去支付 ¥" + amt.toFixed(2)
            }
            )
            // A tile is active when the parsed input equals its value, so typing "100.004" still
            // highlights the 100 tile because parseAmount cuts it to 100.
            fun quickItemStyle(value: Number): UTSJSONObject {
                val active = numberEquals(parseAmount(), value)
                val tokens = themeTokens.value
                return _uO(
                    "backgroundColor" to if (active) {
                        tokens.primaryLight
                    } else {
                        tokens.bgSoft
                    },
                    "borderColor" to if (active) {
                        tokens.primary
                    } else {
                        tokens.borderSoft
                    }
                )
            }
            fun quickTextStyle(value: Number): UTSJSONObject {
                return _uO(
                    "color" to if (numberEquals(parseAmount(), value)) {
                        themeTokens.value.primary
                    } else {
                        themeTokens.value.textMain
                    }
                )
            }
            // Writes the number as base-10 text, so 500 becomes "500". The tile highlight, the
            // label and the submit all pick it up through parseAmount.
            fun selectAmount(value: Number) {
                amountText.value = "" + value.toString(10)
            }
            fun onPayMethodUpdate(v: String) {
                payMethod.value = v
            }
            // Stores the chosen quick-pay binding in the shared state; buildChannelOpts sends it
            // trimmed.
            fun onQuickPayBindingUpdate(v: String) {
                quickPayBindingTxSn.value = v
            }
            // Keeps the full selection payload, which resolveRedirectPayType, buildChannelOpts and
            // handleDepositResult read at submit time.
            fun onPaymentSelection(sel: PaymentSelectionPayload?) {
                paySel.value = sel
            }
            fun onPayPwdUpdate(v: String) {
                payPwd.value = v
            }
            fun onQuickSmsCodeUpdate(v: String) {
                quickSmsCode.value = v
            }
            // Can be called repeatedly. It stops the interval only when an id is recorded and then
            // resets the id to 0; handleDepositResult relies on this before starting a new
            // countdown.
            fun clearQuickSmsTimer() {
                if (!numberEquals(smsTimer, 0)) {
                    clearInterval(smsTimer)
                    smsTimer = 0
                }
            }
            // Copies the transaction's fields into snake_case keys, with payment_tx_sn and
            // sms_countdown_sec taken from their camelCase properties. This lets the quick-deposit
            // parse and countdown helpers read one JSON object.
            fun txToPrepareRaw(tx: TransactionResponse): UTSJSONObject {
                val raw = _uO()
                raw.set("tx_number", tx.tx_number)
                raw.set("transaction_id", tx.transaction_id)
                raw.set("payment_tx_sn", tx.paymentTxSn)
                raw.set("transaction_amount", tx.transaction_amount)
                raw.set("deposit_phase", tx.deposit_phase)
                raw.set("sms_countdown_sec", tx.smsCountdownSec)
                return raw
            }
            // With no selection the pay type is CPCN_PAY_TYPE_ALIPAY. Otherwise the selection's
            // way, value, label, field and platform name pick the pay type.
            fun resolveRedirectPayType(): String {
                val sel = paySel.value
                    ?: return CPCN_PAY_TYPE_ALIPAY
                return resolveCpcnPayTypeFromSelection(
                    sel.payment_way,
                    sel.value,
                    sel.label,
                    sel.field,
                    sel.platform_name
                )
            }
            // Lists the channel keys present; link and code values are shown truncated to 100 chars
            fun describeChannelKeys(params: UTSJSONObject): String {
                // Keys are checked in this order, which is also the order of the output.
                val keys = _uA(
                    "qr_auth_code",
                    "pay_type",
                    "redirect_pay",
                    "platform_name",
                    "e_bank_pay_url",
                    "ebank_pay_url",
                    "EBankPayURL",
                    "action",
                    "Action",
                    "url",
                    "gateway_url",
                    "tx_sn",
                    "response_code",
                    "response_message",
                    "message",
                    "error",
                    "transaction_id",
                    "tx_number"
                )
                val parts = UTSArray<String>()
                var i: Number = 0
                while (i < keys.length) {
                    val v = params.get(keys[i])
                    if (v != null) {
                        // Values are stringified and empty strings are skipped, so a key set to ""
                        // is not listed.
                        var s = "" + v.toString(10)
                        if (s.length > 0) {
                            // Only link and code keys show their value, cut to 100 characters;
                            // other keys show their name alone. For example, a url plus
                            // qr_auth_code "ABC" give "qr_auth_code=ABC | url".
                            if (keys[i] == "e_bank_pay_url" || keys[i] == "ebank_pay_url" || keys[i] == "EBankPayURL" || keys[i] == "qr_auth_code" || keys[i] == "action" || keys[i] == "Action") {
                                if (s.length > 100) {
                                    s = s.substring(0, 100)
                                }
                                parts.push(keys[i] + "=" + s)
                            } else {
                                parts.push(keys[i])
                            }
                        }
                    }
                    i++
                }
                return parts.join(" | ")
            }
            // Checks both the raw and the friendly message for a missing-wallet error, so either
            // form leads to the modal that offers to open the wallet. Any other error shows a
            // plain failure modal, with fixed text when the friendly message is empty.
            fun showRechargeFail(raw: String) {
                val display = friendlyWalletPayError(raw)
                if (isWalletNotFoundError(raw) || isWalletNotFoundError(display)) {
                    showModal(ShowModalOptions(
                        title = "无法充值",
                        content = display,
                        cancelText = "取消",
                        confirmText = "去开通",
                        success = fun(res: ShowModalSuccess) {
                            if (res.confirm) {
                                navigateTo(NavigateToOptions(url = "/pages/profile/wallet-open"))
                            }
                        }
                    ))
                    return
                }
                showModal(ShowModalOptions(
                    title = "充值失败",
                    content = if (display.length > 0) {
                        display
                    } else {
                        "充值失败，请稍后重试"
                    },
                    showCancel = false,
                    confirmText = "知道了"
                ))
            }
            // Refreshes status and balance, then resolves with
            // promptIfWalletNotReadyForChannelPay's answer. A failed fetch sets the status to
            // not_opened and still asks the prompt, and callers stop only when it resolves false.
            // onSubmitTap, confirmPayPwd and confirmQuickRechargeSms each run it before their
            // payment step.
            fun ensureWalletReadyForChannelPay(): UTSPromise<Boolean> {
                return wrapUTSPromise {
                    try {
                        val ws = await(fetchWalletSummaryWithStatus())
                        walletStatus.value = ws.status
                        // Prefers the available amount and falls back to the total balance when
                        // available is 0 or less.
                        balanceCents.value = if (ws.availableCents > 0) {
                            ws.availableCents
                        } else {
                            ws.balanceCents
                        }
                    }
                     catch (e: Exception) {
                        walletStatus.value = "not_opened"
                    }
                    return@wrapUTSPromise promptIfWalletNotReadyForChannelPay(walletStatus.value)
                }
            }
            // Returns null without a selection. Otherwise it packs the platform, way, sub-app id,
            // trimmed binding id and field, using PAYMENT_FIELD when the selection's field is
            // blank.
            fun buildChannelOpts(): SubmitRechargeChannelOptions? {
                val sel = paySel.value ?: return null
                return SubmitRechargeChannelOptions(
                    sel.platform_name,
                    sel.payment_way,
                    sel.sub_app_id,
                    quickPayBindingTxSn.value.trim(),
                    if (sel.field.trim().length > 0) {
                        sel.field
                    } else {
                        PAYMENT_FIELD
                    }
                )
            }
            // Unlike the wallet check, it shows no prompt; a failed fetch zeroes the balance and
            // marks the wallet not opened.
            fun loadBalance(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        val ws = await(fetchWalletSummaryWithStatus())
                        balanceCents.value = if (ws.availableCents > 0) {
                            ws.availableCents
                        } else {
                            ws.balanceCents
                        }
                        walletStatus.value = ws.status
                    }
                     catch (e: Exception) {
                        balanceCents.value = 0
                        walletStatus.value = "not_opened"
                    }
                }
            }
            // First step of the submit flow. It checks the range, the quick-pay card and the
            // wallet in that order, and only then opens the password modal with an empty password.
            // Any failed check returns without opening the modal.
            fun onSubmitTap(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    val amt = parseAmount()
                    // Matches the 1 to 50,000 limit stated in the tips. For example, "0.5" parses
                    // to 0.5 and is refused, while "50000.009" parses to 50000 and passes.
                    if (amt < 1 || amt > 50000) {
                        showToast(ShowToastOptions(
                            title = "充值金额需在 1～50000 之间",
                            icon = "none"
                        ))
                        return@wrapUTSPromise
                    }
                    val selected = paySel.value
                    // A null selection skips the card check; otherwise validateQuickPayCard
                    // decides from the platform and way whether to continue.
                    if (selected != null && !quickPayState.validateQuickPayCard(selected.platform_name, selected.payment_way)) {
                        return@wrapUTSPromise
                    }
                    val ok = await(ensureWalletReadyForChannelPay())
                    if (!ok) {
                        return@wrapUTSPromise
                    }
                    payPwd.value = ""
                    showPayPwd.value = true
                }
            }
            // Ignored while a submission runs, so the modal cannot be dismissed mid-request;
            // otherwise it hides the modal and wipes the typed password.
            fun closePayPwd() {
                if (submitting.value) {
                    return
                }
                showPayPwd.value = false
                payPwd.value = ""
            }
            // Closes the modal first, under the same submitting guard, and then opens the
            // set-password page.
            fun goSetPayPwd() {
                closePayPwd()
                navigateTo(NavigateToOptions(url = "/pages/profile/set-pay-pwd"))
            }
            // Ignored while verification runs. Otherwise it hides the popup, drops the pending
            // deposit and the code, and stops the countdown at 0.
            fun cancelQuickSms() {
                if (quickSmsSubmitting.value) {
                    return
                }
                showQuickSmsPopup.value = false
                quickDepositPending.value = null
                quickSmsCode.value = ""
                clearQuickSmsTimer()
                quickCountdownSec.value = 0
            }
            // Does nothing without a pending deposit or while a verification is running. The
            // flag is set before the wallet check, so a second tap during it returns, and cleared
            // when the check refuses, so the popup stays usable.
            fun confirmQuickRechargeSms(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    val pending = quickDepositPending.value
                    if (pending == null || quickSmsSubmitting.value) {
                        return@wrapUTSPromise
                    }
                    quickSmsSubmitting.value = true
                    val pass = await(ensureWalletReadyForChannelPay())
                    if (!pass) {
                        quickSmsSubmitting.value = false
                        return@wrapUTSPromise
                    }
                    try {
                        showLoading(ShowLoadingOptions(title = "确认充值…", mask = true))
                        // Verifies the pending deposit captured on entry, using the code exactly
                        // as typed.
                        await(submitQuickDepositVerify(pending, quickSmsCode.value))
                        hideLoading(null)
                        // On success the popup, the pending deposit and the timer are cleared
                        // before the toast and the delayed redirect.
                        showQuickSmsPopup.value = false
                        quickDepositPending.value = null
                        clearQuickSmsTimer()
                        showToast(ShowToastOptions(
                            title = "充值成功",
                            icon = "success"
                        ))
                        setTimeout(fun() {
                            redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                        }
                        , 600)
                    }
                     catch (e: Exception) {
                        hideLoading(null)
                        showRechargeFail(exceptionMessage(e, "验证失败"))
                    }
                    finally {
                        quickSmsSubmitting.value = false
                    }
                }
            }
            // Routes a recharge response. A quick-recharge selection first tries to start SMS
            // verification. If no pending deposit can be formed, or the method is not quick
            // recharge, the phase from resolveDepositPayChannel picks a native-app waiting page,
            // an embedded cashier, a success redirect or a failure modal. Every path returns true.
            fun handleDepositResult(resp: TransactionResponse, baseAmount: Number): Boolean {
                val sel = paySel.value
                // With no selection, an empty platform and way are passed to isQuickRechargePay.
                if (isQuickRechargePay(sel?.platform_name ?: "", sel?.payment_way ?: "")) {
                    val field = if (sel != null && sel.field.trim().length > 0) {
                        sel.field
                    } else {
                        PAYMENT_FIELD
                    }
                    // The prepare object is built once and also feeds the countdown below.
                    val prepareRaw = txToPrepareRaw(resp)
                    val fromPrepare = isQuickDepositPrepareResponse(prepareRaw)
                    var pending = parseQuickDepositPrepare(prepareRaw, QuickDepositParseOptions(
                        moneyYuan = "" + baseAmount.toString(10),
                        field = field,
                        serviceField = BASE_PRODUCT_SERVICE_FIELD
                    ))
                    // This fallback applies only when the response is not recognised as a prepare
                    // response. The reference is tx_number when non-blank, else transaction_id:
                    // tx_number "" with transaction_id "T9" and amount 100 gives a pending deposit
                    // for "T9". Blank ids or a non-positive amount leave pending null, and the
                    // code falls through to the channel phase.
                    if (pending == null && !fromPrepare) {
                        val tid = resp.transaction_id.trim()
                        val fromTx = if (resp.tx_number.trim().length > 0) {
                            resp.tx_number.trim()
                        } else {
                            tid
                        }
                        if (fromTx.length > 0 && tid.length > 0 && resp.transaction_amount > 0) {
                            pending = QuickDepositPending(
                                fromTx,
                                tid,
                                resp.transaction_amount,
                                field,
                                BASE_PRODUCT_SERVICE_FIELD
                            )
                        }
                    }
                    // Opening the popup resets the code and restarts the countdown. The old timer
                    // is cleared first, so two intervals never run at once.
                    if (pending != null) {
                        quickDepositPending.value = pending
                        quickSmsCode.value = ""
                        quickCountdownSec.value = quickDepositSmsCountdownSec(prepareRaw)
                        showQuickSmsPopup.value = true
                        clearQuickSmsTimer()
                        // Ticks once a second down to 0, then the next tick stops the interval.
                        // For example, 3 goes to 2, 1 and 0, and the interval stops on the fourth
                        // tick.
                        smsTimer = setInterval(fun() {
                            if (quickCountdownSec.value > 0) {
                                quickCountdownSec.value = quickCountdownSec.value - 1
                            } else {
                                clearQuickSmsTimer()
                            }
                        }
                        , 1000)
                        return true
                    }
                }
                val phase = resolveDepositPayChannel(resp)
                if (phase.kind == "native_alipay" || phase.kind == "native_wechat") {
                    // Stores the channel params as JSON, together with the current time. When the
                    // params are absent, it stores a minimal object holding only the phase's
                    // qrAuthCode. It then opens the waiting page with the transaction id and pay
                    // type in the query.
                    val paramsText = if (resp.channel_params != null) {
                        JSON.stringify(resp.channel_params ?: UTSJSONObject())
                    } else {
                        ""
                    }
                    setDepositPayPending(DepositPayPendingStored(
                        "",
                        "",
                        "",
                        UTSArray<String>(),
                        0,
                        false,
                        if (paramsText.length > 0) {
                            paramsText
                        } else {
                            "{\"qr_auth_code\":" + JSON.stringify(phase.qrAuthCode) + "}"
                        },
                        Date.now()
                    ))
                    // Query values are URI-encoded, and from=recharge and native=1 are passed
                    // along with them.
                    navigateTo(NavigateToOptions(url = "/pages/profile/recharge-pay-waiting?transaction_id=" + encodeURIComponent(resp.transaction_id) + "&from=recharge&native=1&payType=" + encodeURIComponent(phase.payType)))
                    return true
                }
                // The cashier URL is encoded into pay_url for the embedded cashier page.
                if (phase.kind == "embed") {
                    navigateTo(NavigateToOptions(url = "/pages/profile/payment-cashier-embed?pay_url=" + encodeURIComponent(phase.url) + "&from=recharge"))
                    return true
                }
                // The 600 ms delay lets the toast show before redirectTo replaces this page with
                // the wallet page.
                if (phase.kind == "success") {
                    showToast(ShowToastOptions(
                        title = "充值成功",
                        icon = "success"
                    ))
                    setTimeout(fun() {
                        redirectTo(RedirectToOptions(url = "/pages/profile/wallet"))
                    }
                    , 600)
                    return true
                }
                // Failed and unavailable phases go through showRechargeFail, so a missing-wallet
                // message still offers to open the wallet. The failed phase uses fixed text when
                // its message is empty.
                if (phase.kind == "failed") {
                    showRechargeFail(if (phase.message.length > 0) {
                        phase.message
                    } else {
                        "交易失败"
                    })
                    return true
                }
                if (phase.kind == "native_unavailable") {
                    showRechargeFail(phase.message)
                    return true
                }
                // Reports the order ids and, through describeChannelKeys, which channel keys came
                // back, so the modal shows what was missing.
                if (phase.kind == "missing_params") {
                    val cpKeys = if (resp.channel_params != null) {
                        describeChannelKeys(resp.channel_params ?: UTSJSONObject())
                    } else {
                        ""
                    }
                    showRechargeFail("未获取收银台地址：交易已下单(tx=" + resp.tx_number + ", tid=" + resp.transaction_id + ")但渠道未返回拉起参数。" + (if (cpKeys.length > 0) {
                        "【" + cpKeys + "】"
                    } else {
                        "【channel_params 为空】"
                    }))
                    return true
                }
                // Any other phase kind ends in a generic failure message.
                showRechargeFail("未获取到收银台地址，请稍后重试")
                return true
            }
            // Second step of the submit flow, bound to the password modal's confirm. It requires
            // exactly six characters after trimming and re-checks the quick-pay card and the
            // wallet. It then verifies the password and submits with the pay type and channel
            // options from the current selection.
            fun confirmPayPwd(): UTSPromise<Unit> {
                return wrapUTSPromise {
                    if (submitting.value) {
                        return@wrapUTSPromise
                    }
                    val pwd = payPwd.value.trim()
                    if (pwd.length != 6) {
                        showToast(ShowToastOptions(
                            title = "请输入 6 位支付密码",
                            icon = "none"
                        ))
                        return@wrapUTSPromise
                    }
                    // The amount is read again here rather than carried over from onSubmitTap, so
                    // the submitted amount is whatever the text parses to at confirm time.
                    val amt = parseAmount()
                    val selected = paySel.value
                    if (selected != null && !quickPayState.validateQuickPayCard(selected.platform_name, selected.payment_way)) {
                        return@wrapUTSPromise
                    }
                    // A failed wallet check closes the modal. submitting is cleared first, so
                    // closePayPwd is not blocked by its own guard.
                    submitting.value = true
                    val ok = await(ensureWalletReadyForChannelPay())
                    if (!ok) {
                        submitting.value = false
                        closePayPwd()
                        return@wrapUTSPromise
                    }
                    try {
                        // Verification runs before submitRecharge, so when it throws, no recharge
                        // is submitted and the catch below handles the error.
                        await(verifyPayPasswordAndHash(pwd))
                        val payType = resolveRedirectPayType()
                        val options = buildChannelOpts()
                        val resp = await(submitRecharge(amt, payType, options))
                        // The modal is closed and the password cleared only after a response
                        // arrives; on an exception both stay as they are.
                        showPayPwd.value = false
                        payPwd.value = ""
                        handleDepositResult(resp, amt)
                    }
                     catch (e: Exception) {
                        val msg = exceptionMessage(e, "充值失败")
                        val lower = msg.toLowerCase()
                        // Messages that mention a password, either in the Chinese text or as
                        // "password" in any case, offer the set-password page. All other messages
                        // go to showRechargeFail.
                        if (msg.indexOf("密码") < 0 && lower.indexOf("password") < 0) {
                            showRechargeFail(msg)
                        } else {
                            showModal(ShowModalOptions(
                                title = "支付密码",
                                content = "验证失败，是否前往设置支付密码？",
                                cancelText = "取消",
                                confirmText = "去设置",
                                success = fun(res: ShowModalSuccess) {
                                    if (res.confirm) {
                                        goSetPayPwd()
                                    }
                                }
                            ))
                        }
                    }
                    finally {
                        // Runs on every exit from the try, re-enabling confirm, cancel and the
                        // footer button.
                        submitting.value = false
                    }
                }
            }
            // Loads the balance and the quick-pay cards only when requireLoginRedirect returns
            // true.
            onLoad(fun(options: OnLoadOptions) {
                if (!requireLoginRedirect("/pages/profile/recharge")) {
                    return
                }
                loadBalance()
                quickPayState.loadQuickPayCards()
            }
            )
            // Reloads balance and status each time the page shows, including on return from
            // wallet-open or set-pay-pwd.
            onShow(fun() {
                loadBalance()
            }
            )
            // Render function that reads the refs and computeds above. Changes to them refresh the
            // balance, the amount tiles, the input, the selector, the wallet hint, the footer
            // button and both modals.
            return fun(): Any? {
                // Resolves the child components by name on each render call.
                val _component_TabPageHeader = resolveEasyComponent("TabPageHeader", GenComponentsUiTabPageHeaderClass)
                val _component_SectionCard = resolveEasyComponent("SectionCard", GenComponentsUiSectionCardClass)
                val _component_SectionHeader = resolveEasyComponent("SectionHeader", GenComponentsUiSectionHeaderClass)
                val _component_AppField = resolveEasyComponent("AppField", GenComponentsUiAppFieldClass)
                val _component_PaymentMethodSelect = resolveEasyComponent("PaymentMethodSelect", GenComponentsUiPaymentMethodSelectClass)
                val _component_AppButton = resolveEasyComponent("AppButton", GenComponentsUiAppButtonClass)
                val _component_PayPasswordModal = resolveEasyComponent("PayPasswordModal", GenComponentsUiPayPasswordModalClass)
                val _component_QuickPaySmsModal = resolveEasyComponent("QuickPaySmsModal", GenComponentsUiQuickPaySmsModalClass)
                return _cE("view", _uM("class" to "rch-page", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_TabPageHeader, _uM("title" to "账户充值")),
                    _cE("scroll-view", _uM("direction" to "vertical", "class" to "rch-scroll", "show-scrollbar" to false), _uA(
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "rch-balance-lab", "style" to _nS(mutedStyle.value)), "可用余额（元）", 4),
                                _cE("text", _uM("class" to "rch-balance", "style" to _nS(textStyle.value)), "¥" + _tD(amountLabel.value), 5)
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_SectionHeader, _uM("title" to "充值金额", "variant" to "form", "show-line" to false)),
                                _cE("view", _uM("class" to "rch-quick-row"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(amountOptions, fun(amt, idx, __index, _cached): Any {
                                        // Tiles are keyed by index. Every third tile gets the
                                        // -last class, which removes its right margin, so the six
                                        // presets form two rows of three.
                                        return _cE("view", _uM("key" to idx, "class" to _nC(_uA(
                                            "rch-quick-item",
                                            if (numberEquals((idx + 1) % 3, 0)) {
                                                "rch-quick-item--last"
                                            } else {
                                                ""
                                            }
                                        )), "style" to _nS(quickItemStyle(amt)), "onClick" to fun() {
                                            selectAmount(amt)
                                        }), _uA(
                                            _cE("text", _uM("class" to "rch-quick-text", "style" to _nS(quickTextStyle(amt))), "¥" + _tD(amt), 5)
                                        ), 14, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64)
                                )),
                                _cV(_component_AppField, _uM("label" to "自定义金额（元）"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("input", _uM("class" to "rch-input", "modelValue" to amountText.value, "onInput" to fun(e: UniInputEvent) {
                                            amountText.value = e.detail.value
                                        }
                                        , "type" to "digit", "placeholder" to "100", "style" to _nS(mainStyle.value)), null, 44, _uA(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    )
                                }
                                ), "_" to 1))
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The selector receives the quick-pay state and reports back through
                            // three handlers: the method value, the binding id and the full
                            // selection.
                            return _uA(
                                _cV(_component_SectionHeader, _uM("title" to "支付方式", "variant" to "form", "show-line" to false)),
                                _cV(_component_PaymentMethodSelect, _uM("modelValue" to payMethod.value, "showBalanceOption" to false, "serviceField" to unref(BASE_PRODUCT_SERVICE_FIELD), "quickPayCards" to unref(quickPayCards), "quickPayBindingTxSn" to unref(quickPayBindingTxSn), "quickPayLoading" to unref(quickPayCardsLoading), "onUpdate:modelValue" to ::onPayMethodUpdate, "onUpdate:quickPayBindingTxSn" to ::onQuickPayBindingUpdate, "onSelection" to ::onPaymentSelection), null, 8, _uA(
                                    "modelValue",
                                    "serviceField",
                                    "quickPayCards",
                                    "quickPayBindingTxSn",
                                    "quickPayLoading"
                                )),
                                if (isTrue(walletNotReady.value)) {
                                    // The hint shows only while the wallet is not ready, and
                                    // tapping it opens the wallet-open page.
                                    _cE(
                                        "text",
                                        _uM("key" to 0, "class" to "rch-wallet-hint", "style" to _nS(accentStyle.value), "onClick" to ::goWalletOpen),
                                        "钱包未开通，点击开通（微信/支付宝充值需先开通）",
                                        4
                                    )
                                } else {
                                    // Placeholder comment node used when the hint is hidden.
                                    _cC("v-if", true)
                                }
                            )
                        }
                        ), "_" to 1)),
                        _cV(_component_SectionCard, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Static tips; the single-transaction limit stated here matches the
                            // check in onSubmitTap.
                            return _uA(
                                _cV(_component_SectionHeader, _uM("title" to "温馨提示", "variant" to "form", "show-line" to false)),
                                _cE("view", _uM("class" to "rch-tips"), _uA(
                                    _cE("view", _uM("class" to "rch-tips-item"), _uA(
                                        _cE("view", _uM("class" to "rch-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                        _cE("text", _uM("class" to "rch-tips-text", "style" to _nS(mutedStyle.value)), "单笔充值限额：¥1 - ¥50,000", 4)
                                    )),
                                    _cE("view", _uM("class" to "rch-tips-item"), _uA(
                                        _cE("view", _uM("class" to "rch-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                        _cE("text", _uM("class" to "rch-tips-text", "style" to _nS(mutedStyle.value)), "充值免手续费", 4)
                                    )),
                                    _cE("view", _uM("class" to "rch-tips-item"), _uA(
                                        _cE("view", _uM("class" to "rch-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                        _cE("text", _uM("class" to "rch-tips-text", "style" to _nS(mutedStyle.value)), "到账时间：通常即时，以支付渠道实际处理时间为准", 4)
                                    )),
                                    _cE("view", _uM("class" to "rch-tips-item"), _uA(
                                        _cE("view", _uM("class" to "rch-tips-dot", "style" to _nS(primaryBgStyle.value)), null, 4),
                                        _cE("text", _uM("class" to "rch-tips-text", "style" to _nS(mutedStyle.value)), "如遇充值未到账，请联系客服", 4)
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "rch-scroll-tail"))
                    )),
                    _cE("view", _uM("class" to "rch-footer", "style" to _nS(cardStyle.value)), _uA(
                        _cV(_component_AppButton, _uM("label" to submitLabel.value, "variant" to "primary", "block" to true, "pill" to true, "disabled" to submitting.value, "onClick" to ::onSubmitTap), null, 8, _uA(
                            "label",
                            "disabled"
                        ))
                    ), 4),
                    _cV(_component_PayPasswordModal, _uM("visible" to showPayPwd.value, "password" to payPwd.value, "confirming" to submitting.value, "footer-link" to "尚未设置支付密码？去设置", "onUpdate:password" to ::onPayPwdUpdate, "onCancel" to ::closePayPwd, "onConfirm" to ::confirmPayPwd, "onFooterLink" to ::goSetPayPwd), null, 8, _uA(
                        "visible",
                        "password",
                        "confirming"
                    )),
                    _cV(_component_QuickPaySmsModal, _uM("visible" to showQuickSmsPopup.value, "code" to quickSmsCode.value, "countdownSec" to quickCountdownSec.value, "confirmText" to "确认充值", "confirming" to quickSmsSubmitting.value, "maskClosable" to false, "onUpdate:code" to ::onQuickSmsCodeUpdate, "onCancel" to ::cancelQuickSms, "onConfirm" to ::confirmQuickRechargeSms), null, 8, _uA(
                        "visible",
                        "code",
                        "countdownSec",
                        "confirming"
                    ))
                ), 4)
            }
        }
        /**
         * Normalised page styles, built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read; the lazy styles above read it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // rch-quick-item is 31% wide with a right margin of 8, so three tiles fit per row,
                // and rch-quick-item--last removes that margin for the third.
                return _uM("rch-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rch-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "rch-balance-lab" to _pS(_uM("fontSize" to 13, "marginBottom" to 4)), "rch-balance" to _pS(_uM("fontSize" to 24, "fontWeight" to 700, "marginBottom" to 8)), "rch-quick-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)), "rch-quick-item" to _pS(_uM("width" to "31%", "marginRight" to 8, "marginBottom" to 8, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center")), "rch-quick-item--last" to _pS(_uM("marginRight" to 0)), "rch-quick-text" to _pS(_uM("fontSize" to 14, "fontWeight" to 700)), "rch-input" to _pS(_uM("fontSize" to 16, "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)), "rch-tips" to _pS(_uM("paddingTop" to 4)), "rch-tips-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 10)), "rch-tips-dot" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 999, "borderTopRightRadius" to 999, "borderBottomRightRadius" to 999, "borderBottomLeftRadius" to 999, "marginTop" to 7, "marginRight" to 8)), "rch-tips-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 12, "lineHeight" to "18px")), "rch-wallet-hint" to _pS(_uM("marginTop" to 10, "fontSize" to 13, "lineHeight" to "20px")), "rch-scroll-tail" to _pS(_uM("height" to 88)), "rch-footer" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid")))
            }
        var inheritAttrs = true
        /**
         * Empty inject, emit, prop and component tables: the page takes no props and declares no
         * events.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
