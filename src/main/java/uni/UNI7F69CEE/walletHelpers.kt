/*
 * Turns wallet and payment answers into decisions the pages act on: whether the wallet allows
 * paying, which channel a placed recharge continues with, and what a status or error means to the
 * user. Loose JSON is read through jsonText, so strings and numbers compare as trimmed text, and
 * status words are trimmed and lower-cased before matching. requestNativePayment reads its app id
 * from the record setDepositPayPending stored, so that record has to be written before a launch.
 * PENDING_PAYMENT_TTL_MS sets both the countdown window and the age at which readDepositPayPending
 * drops that record.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.cpcnCpcnpay.CpcnNativePayResult
import uts.sdk.modules.cpcnCpcnpay.requestAlipayPay
import uts.sdk.modules.cpcnCpcnpay.requestWechatPay

// Wallet helpers for the wallet, recharge, payment-waiting, withdraw and transaction pages: wallet
// readiness, recharge channel routing, quick-deposit SMS step, payment status and countdown, the
// pending deposit and the balance-log item handed to the detail page.

// Storage key of the balance-log item the detail page shows (JSON of a BalanceLogItem).
val BALANCE_TX_DETAIL_KEY = "balance_tx_detail"
// Storage key of the pending channel deposit the waiting page reads (DepositPayPendingStored).
val DEPOSIT_PAY_PENDING_KEY = "deposit_pay_pending"
// How long a channel payment is waited for: 5 minutes (the waiting page starts at "5:00").
val PENDING_PAYMENT_TTL_MS: Number = 300000
// CPCN native pay types: which app the auth code is handed to.
val CPCN_PAY_TYPE_ALIPAY = "alipay"
val CPCN_PAY_TYPE_WECHAT = "wechat"
// Where the pages send a user whose wallet is not open yet.
val WALLET_OPEN_URL = "/pages/profile/wallet-open"

// The quick-pay card list state (cards, chosen binding serial, loading flag) of a page.
fun createQuickPayBankCardsState(): QuickPayBankCardsState {
    return QuickPayBankCardsState()
}

// Among the cards a quick deposit can debit: the default one, else the first; null when there is none.
fun pickDefaultQuickDepositBankCard(cards: UTSArray<BankCardItem>): BankCardItem? {
    // Filtering first means a default card that quick deposit cannot use is passed over for the
    // first usable card.
    val usable = filterQuickDepositBankCards(cards)
    for (c in usable) {
        if (c.isDefault) {
            return c
        }
    }
    return if (usable.length > 0) usable[0] else null
}

// The wallet summary status allows channel payments, recharge and withdraw (open and not disabled).
fun isWalletReadyForChannelPay(walletStatus: String): Boolean {
    // Case and spaces are ignored: " Normal " is ready, while "processing" or "disabled" is not.
    val s = walletStatus.trim().toLowerCase()
    return s == "normal" || s == "opened" || s == "active"
}

// True when the wallet is ready. Otherwise tells the user why (a disabled wallet: a toast; not open
// or still opening: a dialog that leads to opening or to the step it waits on) and returns false.
fun promptIfWalletNotReadyForChannelPay(walletStatus: String): Boolean {
    if (isWalletReadyForChannelPay(walletStatus)) {
        return true
    }
    // disabled gets only a toast with no way forward. processing and pending_enrollment lead to
    // their own pages, and any other status, unknown ones included, leads to WALLET_OPEN_URL.
    val s = walletStatus.trim().toLowerCase()
    if (s == "disabled") {
        uni_showToast(ShowToastOptions(title = "钱包已停用，暂无法支付", icon = "none"))
        return false
    }
    var content = "充值、提现与支付前需开通支付钱包"
    var confirmText = "去开通"
    var url = WALLET_OPEN_URL
    if (s == "processing") {
        content = "钱包开通处理中，请稍后再试"
        confirmText = "查看进度"
        url = "/pages/profile/wallet-open-processing"
    } else if (s == "pending_enrollment") {
        content = "钱包开通尚未完成签约，请继续完成"
        confirmText = "去签约"
        url = "/pages/profile/wallet-open-enroll-sms"
    }
    // The dialog is asynchronous: false is returned at once, and navigation happens later, only if
    // the user confirms.
    uni_showModal(ShowModalOptions(title = "请先开通钱包", content = content, cancelText = "取消", confirmText = confirmText, success = fun(res: ShowModalSuccess) {
        if (res.confirm) {
            uni_navigateTo(NavigateToOptions(url = url))
        }
    }))
    return false
}

// Fetches the wallet status and prompts as above when it does not allow paying; a failed fetch
// counts as not opened.
fun ensureWalletReadyForPay(): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        // Starting from not_opened means a failed fetch shows the open-wallet dialog and resolves
        // false.
        var status = "not_opened"
        try {
            status = await(fetchWalletSummaryWithStatus()).status
        } catch (e: Throwable) {
            status = "not_opened"
        }
        return@w promptIfWalletNotReadyForChannelPay(status)
    })
}

// The CPCN pay type of a chosen channel: payment way 31 is WeChat, 32 Alipay; otherwise the value,
// label, implementation name and field are read for wechat/wx/微信 or alipay/支付宝. Alipay when
// nothing tells.
fun resolveCpcnPayTypeFromSelection(paymentWay: String, value: String, label: String, field: String, platformName: String): String {
    // The payment way decides first. Otherwise the four texts are joined and lower-cased, so a
    // label 微信支付 or a value WXPAY gives wechat, and all-empty input gives alipay.
    val way = paymentWay.trim()
    if (way == "31") {
        return CPCN_PAY_TYPE_WECHAT
    }
    if (way == "32") {
        return CPCN_PAY_TYPE_ALIPAY
    }
    val text = (value + " " + label + " " + platformName + " " + field).toLowerCase()
    if (text.indexOf("wechat") >= 0 || text.indexOf("wx") >= 0 || text.indexOf("微信") >= 0) {
        return CPCN_PAY_TYPE_WECHAT
    }
    return CPCN_PAY_TYPE_ALIPAY
}

// A JSON value as trimmed text ("" for null; numbers in decimal).
private fun jsonText(v: Any?): String {
    // Other values go through string concatenation, so true becomes "true"; numbers use base 10.
    if (v == null) {
        return ""
    }
    if (v is String) {
        return v.trim()
    }
    if (v is Number) {
        return v.toString(10)
    }
    return ("" + v).trim()
}

// Whether the channel reported the transaction failed: a response code other than the success
// codes (none, 00, 0000, 2000) or an error text. The message is the channel's own.
fun channelTransactionFailureOf(params: UTSJSONObject?): ChannelTransactionFailure {
    if (params == null) {
        return ChannelTransactionFailure(false, "", "")
    }
    val code = jsonText(params.get("response_code"))
    var message = jsonText(params.get("response_message"))
    if (message.length == 0) {
        message = jsonText(params.get("error"))
    }
    // {response_code: "1001"} is failed with code 1001 and an empty message. {response_code: "00",
    // error: "x"} is failed through the error field, with message x. Null params, or an empty code
    // with no error, is not failed.
    val codeFailed = code.length > 0 && code != "00" && code != "0000" && code != "2000"
    val errorFailed = jsonText(params.get("error")).length > 0
    return ChannelTransactionFailure(codeFailed || errorFailed, code, message)
}

// The pay type the channel params name: redirect_pay.pay_type, else pay_type, else from
// platform_name (wechat/wxpay, alipay); "" when none.
private fun channelPayType(ch: UTSJSONObject): String {
    // Looks at redirect_pay.pay_type, then pay_type, then platform_name. {redirect_pay: {pay_type:
    // "WeChat"}} and {pay_type: "wxpay"} both give wechat, and {platform_name: "ALIPAY"} gives
    // alipay.
    val redirect = ch.get("redirect_pay") as? UTSJSONObject
    var t = if (redirect != null) jsonText(redirect.get("pay_type")) else ""
    if (t.length == 0) {
        t = jsonText(ch.get("pay_type"))
    }
    t = t.toLowerCase()
    if (t == CPCN_PAY_TYPE_ALIPAY || t == CPCN_PAY_TYPE_WECHAT) {
        return t
    }
    val plat = jsonText(ch.get("platform_name")).toLowerCase()
    if (t == "wxpay" || plat == "wechat" || plat == "wxpay") {
        return CPCN_PAY_TYPE_WECHAT
    }
    if (plat == "alipay") {
        return CPCN_PAY_TYPE_ALIPAY
    }
    return ""
}

// How a recharge goes on after it was placed: already paid, failed at the channel, native
// WeChat/Alipay with the auth code, an embedded cashier page, or no pay parameters at all.
fun resolveDepositPayChannel(resp: TransactionResponse): DepositPayChannel {
    // The checks run in order and the first match wins. A paid phase beats any failure in the
    // channel params, and a failure beats missing params, so no launch is offered for a payment
    // the channel already rejected.
    val phase = resp.deposit_phase.trim().toLowerCase()
    if (phase == "success" || phase == "paid") {
        return DepositPayChannel("success", "", "", "", "")
    }
    val ch = resp.channel_params
    val failure = channelTransactionFailureOf(ch)
    if (phase == "failed" || failure.failed) {
        return DepositPayChannel("failed", "", "", "", failure.message)
    }
    if (ch == null) {
        return DepositPayChannel("missing_params", "", "", "", "")
    }
    // A native launch needs both an auth code and a known pay type. Without the SDK, the code and
    // type are still returned, with the plugin-missing message.
    val qr = jsonText(ch.get("qr_auth_code"))
    val payType = channelPayType(ch)
    if (qr.length > 0 && payType.length > 0) {
        if (!isCpcnPayNativePluginAvailable()) {
            return DepositPayChannel("native_unavailable", qr, payType, "", cpcnPayPluginMissingMessage())
        }
        return DepositPayChannel(if (payType == CPCN_PAY_TYPE_WECHAT) "native_wechat" else "native_alipay", qr, payType, "", "")
    }
    val urlKeys = _uA("e_bank_pay_url", "ebank_pay_url", "EBankPayURL", "url", "gateway_url", "action", "Action")
    for (k in urlKeys) {
        val u = jsonText(ch.get(k))
        if (u.startsWith("http://") || u.startsWith("https://")) {
            return DepositPayChannel("embed", "", payType, u, "")
        }
    }
    return DepositPayChannel("missing_params", "", payType, "", "")
}

// The recharge answer asks for the quick-pay SMS code (deposit phase await_sms / sms_sent / prepare).
fun isQuickDepositPrepareResponse(raw: UTSJSONObject): Boolean {
    val phase = jsonText(raw.get("deposit_phase")).toLowerCase()
    return phase == "await_sms" || phase == "sms_sent" || phase == "prepare" || phase == "prepared"
}

// The pending quick deposit of an SMS-prepare answer: tx number (else transaction id), the deposit
// serial (else transaction id), the amount in cents (else opts' cents, else opts' yuan), the pay
// field and service. Null when the answer is not a prepare answer or names no transaction.
fun parseQuickDepositPrepare(raw: UTSJSONObject, opts: QuickDepositParseOptions): QuickDepositPending? {
    if (!isQuickDepositPrepareResponse(raw)) {
        return null
    }
    val tid = jsonText(raw.get("transaction_id"))
    var tx = jsonText(raw.get("tx_number"))
    if (tx.length == 0) {
        tx = tid
    }
    var sn = jsonText(raw.get("payment_tx_sn"))
    if (sn.length == 0) {
        sn = tid
    }
    if (tx.length == 0 || sn.length == 0) {
        return null
    }
    // Falls through in order. transaction_amount 0, with opts.amountCents null and moneyYuan
    // "12.5", takes yuanInputToCents("12.5"). With every source missing, cents stays 0.
    var cents: Number = asInt(raw.get("transaction_amount"))
    if (cents <= 0) {
        cents = opts.amountCents ?: 0
    }
    if (cents <= 0 && opts.moneyYuan != null) {
        cents = yuanInputToCents(opts.moneyYuan!!)
    }
    val service = opts.serviceField ?: ""
    return QuickDepositPending(tx, sn, cents, opts.field, if (service.trim().length > 0) service else BASE_PRODUCT_SERVICE_FIELD)
}

// Seconds before the SMS code may be sent again: sms_countdown_sec when positive, else 60.
fun quickDepositSmsCountdownSec(raw: UTSJSONObject): Number {
    val n = asInt(raw.get("sms_countdown_sec"))
    // A positive value is floored, so 45.7 gives 45; zero or below gives 60.
    return if (n > 0) Math.floor(n) else 60
}

// The error means the user has no (open) wallet.
fun isWalletNotFoundError(msg: String): Boolean {
    // Lower-casing first lets "Wallet Not Found" match as well.
    val m = msg.toLowerCase()
    return m.indexOf("钱包未开通") >= 0 || m.indexOf("未开通钱包") >= 0 || m.indexOf("钱包不存在") >= 0 || m.indexOf("wallet not found") >= 0 || m.indexOf("wallet_not_found") >= 0
}

// A payment error as the user should read it: no wallet, not enough balance and timeouts get plain
// words; anything else is shown as the backend said it.
fun friendlyWalletPayError(raw: String): String {
    val m = raw.trim()
    // The wallet check comes first, then balance, then timeout. "Insufficient balance" gives 余额不足,
    // "request timed out" gives the network-timeout text, and anything else comes back trimmed.
    if (isWalletNotFoundError(m)) {
        return "钱包未开通，请先开通钱包后再充值"
    }
    val lower = m.toLowerCase()
    if (lower.indexOf("insufficient") >= 0) {
        return "余额不足"
    }
    if (lower.indexOf("timeout") >= 0 || lower.indexOf("timed out") >= 0) {
        return "网络超时，请稍后重试"
    }
    return m
}

// Toast text when the native CPCN pay plugin is not in this build.
fun cpcnPayPluginMissingMessage(): String {
    return "当前版本未集成中金支付插件，请更新应用后重试"
}

// The CPCN pay SDK the native module launches is present.
fun isCpcnPayNativePluginAvailable(): Boolean {
    // Probes for the SDK class by name; any throwable, not only ClassNotFoundException, counts as
    // absent.
    try {
        Class.forName("com.cpcn.cpcn_pay_sdk.CPCNPay")
        return true
    } catch (e: Throwable) {
        return false
    }
}

// The app id for the CPCN launch: sub_app_id (else app_id) of the stored pending deposit's channel params.
private fun cpcnAppIdFromPending(): String {
    // Empty when no stored pending deposit can be read, when it has expired, or when its
    // rawChannelParams is not a JSON object.
    val pending = readDepositPayPending() ?: return ""
    val ch = JSON.parse(pending.rawChannelParams) as? UTSJSONObject ?: return ""
    val id = jsonText(ch.get("sub_app_id"))
    return if (id.length > 0) id else jsonText(ch.get("app_id"))
}

// Hands the auth code to WeChat or Alipay through the CPCN module. Resolves with what came back:
// launched/paid, cancelled, or not launched with the reason (an unknown pay type included).
fun requestNativePayment(authCode: String, payType: String): UTSPromise<NativePayResult> {
    return wrapUTSPromise(suspend w@{
        // The type is normalised before the check, so " WeChat " launches WeChat. The app id comes
        // from the stored pending deposit and is "" when none is stored.
        val type = payType.trim().toLowerCase()
        if (type != CPCN_PAY_TYPE_ALIPAY && type != CPCN_PAY_TYPE_WECHAT) {
            return@w NativePayResult(false, false, "不支持的支付方式：" + payType, "")
        }
        try {
            val appId = cpcnAppIdFromPending()
            val res: CpcnNativePayResult = if (type == CPCN_PAY_TYPE_WECHAT) await(requestWechatPay(appId, authCode)) else await(requestAlipayPay(appId, authCode))
            return@w NativePayResult(res.success, res.cancelled, res.message, type)
        } catch (e: Throwable) {
            return@w NativePayResult(false, false, exceptionMessage(e, "支付调起失败"), type)
        }
    })
}

// Payment order status: paid.
fun isPaymentOrderSuccess(status: String): Boolean {
    val s = status.trim().toLowerCase()
    return s == "success" || s == "paid" || s == "succeeded"
}

// Payment order status: ended unpaid (failed, cancelled, closed or expired).
fun isPaymentOrderFailed(status: String): Boolean {
    val s = status.trim().toLowerCase()
    return s == "failed" || s == "fail" || s == "cancelled" || s == "canceled" || s == "closed" || s == "expired" || s == "timeout"
}

// The payment ended unpaid because its time ran out (status expired/timeout/closed, or the error says so).
fun isPaymentOrderTimeoutFailure(o: PaymentOrderDTO): Boolean {
    val s = o.status.trim().toLowerCase()
    // Only failed statuses qualify. expired, timeout and closed count at once, while failed or
    // cancelled count only when error_message mentions 超时, timeout or expired, as in "Payment
    // Timeout".
    if (!isPaymentOrderFailed(s)) {
        return false
    }
    if (s == "expired" || s == "timeout" || s == "closed") {
        return true
    }
    val m = o.error_message.toLowerCase()
    return m.indexOf("超时") >= 0 || m.indexOf("timeout") >= 0 || m.indexOf("expired") >= 0
}

// Milliseconds left of the payment window that started at startedAtMs (never below 0).
fun paymentCountdownRemainingMsFromStart(startedAtMs: Number): Number {
    // A window started 100000 ms ago leaves 200000 ms, shown as "3:20"; after 300000 ms it stays
    // at 0.
    return Math.max(0, startedAtMs + PENDING_PAYMENT_TTL_MS - Date.now())
}

// "m:ss" of the milliseconds left, seconds rounded up: 300000 → "5:00", 61001 → "1:02", 0 → "0:00".
fun formatPaymentCountdown(ms: Number): String {
    // Negative input is treated as 0 before rounding up, so a late tick still shows "0:00".
    val total = Math.ceil(Math.max(0, ms) / 1000)
    val m = Math.floor(total / 60)
    val s = total % 60
    return m.toString(10) + ":" + (if (s < 10) "0" else "") + s.toString(10)
}

// Stores the pending deposit for the waiting page.
fun setDepositPayPending(p: DepositPayPendingStored) {
    // Overwrites any earlier pending deposit; only one is kept.
    uni_setStorageSync(DEPOSIT_PAY_PENDING_KEY, JSON.stringify(p))
}

// The stored pending deposit; null when none, unreadable or older than the payment window.
fun readDepositPayPending(): DepositPayPendingStored? {
    val raw = uni_getStorageSync(DEPOSIT_PAY_PENDING_KEY)
    // Anything other than a non-empty string, such as a missing key, reads as no pending deposit.
    if (raw !is String || raw.length == 0) {
        return null
    }
    val p = JSON.parse<DepositPayPendingStored>(raw, object : TypeToken<DepositPayPendingStored>() {}.type) ?: return null
    // A createdAt of 0 or less skips the age check, so such a record is never dropped for age
    // here.
    if (p.createdAt > 0 && Date.now() - p.createdAt > PENDING_PAYMENT_TTL_MS) {
        return null
    }
    return p
}

// A balance-log item as JSON text for storage.
fun balanceLogItemToJson(item: BalanceLogItem): String {
    return JSON.stringify(item)
}

// A balance-log item back from its JSON text; null for empty or unreadable text.
fun balanceLogItemFromJson(text: String): BalanceLogItem? {
    if (text.trim().length == 0) {
        return null
    }
    // The first parse only checks for a JSON object with an id. Arrays, primitives and objects
    // without an id give null before the typed parse.
    val o = JSON.parse(text) as? UTSJSONObject ?: return null
    if (o.get("id") == null) {
        return null
    }
    return JSON.parse<BalanceLogItem>(text, object : TypeToken<BalanceLogItem>() {}.type)
}

// A signed yuan amount with two decimals: 12.5 → "+12.50", -3 → "-3.00", 0 → "+0.00".
fun formatBalanceAmountSigned(amountSigned: Number): String {
    // Zero counts as positive; the absolute value goes to formatPriceYuan as cents.
    return (if (amountSigned < 0) "-" else "+") + formatPriceYuan(Math.abs(amountSigned) * 100)
}

// Status of a log line in words.
fun balanceLogStatusName(status: String): String {
    val s = status.trim().toLowerCase()
    if (s == "success") {
        return "成功"
    }
    if (s == "pending" || s == "processing") {
        return "处理中"
    }
    if (s == "failed") {
        return "失败"
    }
    // Unknown statuses come back exactly as given, untrimmed, so a new backend state still shows
    // some text.
    return status
}

// "2024-05-01T12:34:56Z" → "2024-05-01 12:34:56"; other text as it is.
fun balanceLogTime(iso: String): String {
    // Anchored at the start, with T or a space between date and time. Anything after the seconds,
    // such as fractions or a zone, is dropped, and text without this shape comes back unchanged.
    val m = Regex("^(\\d{4}-\\d{2}-\\d{2})[T ](\\d{2}:\\d{2}:\\d{2})").find(iso.trim())
    if (m == null) {
        return iso
    }
    return m.groupValues[1] + " " + m.groupValues[2]
}

// One row of the balance-log list (amount in cents, flow_direction in/out) as the pages show it.
fun balanceLogItemFromApi(row: UTSJSONObject): BalanceLogItem {
    // The sign comes only from flow_direction, never from amount. amount -1250 with flow_direction
    // "OUT" gives cents 1250 and signed -12.5, while "in" or anything else gives +12.5. The id
    // fills both id arguments, and the raw status is kept next to its display name.
    val cents: Number = Math.abs(asInt(row.get("amount")))
    val out = jsonText(row.get("flow_direction")).toLowerCase() == "out"
    val signed: Number = if (out) -cents / 100 else cents / 100
    val status = jsonText(row.get("status"))
    val id = asInt(row.get("id"))
    return BalanceLogItem(id, id, jsonText(row.get("order_type")), jsonText(row.get("flow_direction")), jsonText(row.get("type_name")), signed, formatBalanceAmountSigned(signed), cents, cents / 100, jsonText(row.get("currency")), balanceLogTime(jsonText(row.get("tx_time"))), status, balanceLogStatusName(status), jsonText(row.get("remark")), jsonText(row.get("tx_number")), jsonText(row.get("channel_transaction_id")), jsonText(row.get("related_tx_number")), jsonText(row.get("error_message")))
}
