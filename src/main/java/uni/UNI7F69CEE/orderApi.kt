/*
 * Calls the order and market-shop endpoints through requestMarketApi and turns the answers into
 * Order, MarketCheckoutResult and related types. It also holds pure helpers for statuses, refund
 * eligibility, pay countdowns and amount labels. Every call that can change a payment (checkout,
 * pay, quick verify, cancel) calls invalidatePendingPaymentCount once its request resolves. A
 * channel payment passes from marketCheckout or marketPayExistingOrderWithParams to
 * resolveMarketChannelPayOutcome, which stores it in local storage keyed by order id.
 * resumeMarketOrderPayment later reads it back, checks it against the order's payment reference
 * and the pay window, and reopens the waiting page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uts.*
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Orders: the order list and detail, market checkout, paying a pending order (balance, channel,
// quick card with SMS), cancelling, refunds, and the helpers the order and checkout pages share.
// List endpoints answer {list: [...]}.

// How long an order may stay unpaid (the backend cancels it afterwards).
val ORDER_PAY_WINDOW_MS: Number = 15 * 60 * 1000
// Storage key prefix of a launched channel payment of an order (MarketOrderPayPending as JSON).
val MARKET_ORDER_PAY_PENDING_KEY_PREFIX = "market_order_pay_pending_"
// The page that waits for a channel payment (it polls the payment and returns to the order).
val PAY_WAITING_PAGE_URL = "/pages/profile/recharge-pay-waiting"

// One order as the backend sends it.
private fun parseOrder(data: UTSJSONObject): Order {
    // The object is stringified and parsed again so the TypeToken parser builds a typed Order; the
    // !! throws if parsing yields null.
    return JSON.parse<Order>(JSON.stringify(data), object : TypeToken<Order>() {}.type)!!
}

// The backend's answer to a checkout or a payment: order id, order status and the payment (if any).
private fun parseCheckoutResult(data: UTSJSONObject): MarketCheckoutResult {
    // A missing orderId reads as 0 and a missing status as "", so callers see a result even from
    // an empty answer; payment is kept as the raw object.
    return MarketCheckoutResult(orderId = data.getNumber("orderId") ?: 0, status = data.getString("status") ?: "", payment = data.getJSON("payment"))
}

// The channel fields of a payment as the backend reads them.
private fun putChannelFields(body: UTSJSONObject, payField: String?, paymentWay: String?, platformName: String?, subAppId: String?, bindingTxSn: String?, txNumber: String?) {
    // Null arguments are sent as empty strings, so all six keys are always present in the body.
    body.set("payField", payField ?: "")
    body.set("paymentWay", paymentWay ?: "")
    body.set("platformName", platformName ?: "")
    body.set("subAppId", subAppId ?: "")
    body.set("bindingTxSn", bindingTxSn ?: "")
    body.set("txNumber", txNumber ?: "")
}

// A page of the user's orders, newest first.
fun listOrders(limit: Number, offset: Number): UTSPromise<UTSArray<Order>> {
    return wrapUTSPromise(suspend w@{
        // Example: limit 20 and offset 40 give /api/v1/orders?limit=20&offset=40.
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders?limit=" + limit.toString(10) + "&offset=" + offset.toString(10), method = "GET", needAuth = true, dedupe = false)))
        // A missing list parses as an empty array, and a null parse result also falls back to an
        // empty array.
        return@w JSON.parse<UTSArray<Order>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<Order>>() {}.type) ?: UTSArray()
    })
}

// One order of the user; null for an id that is not a valid one.
fun getOrderDetail(id: Number): UTSPromise<Order?> {
    return wrapUTSPromise(suspend w@{
        // Ids of 0 or below resolve to null without any request.
        if (id <= 0) {
            return@w null
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders/" + id.toString(10), method = "GET", needAuth = true, dedupe = false)))
        return@w parseOrder(data)
    })
}

// Express tracking entries of a shipped order, newest first.
fun getOrderExpressTracking(id: Number): UTSPromise<UTSArray<ExpressTrack>> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders/" + id.toString(10) + "/express", method = "GET", needAuth = true, dedupe = false)))
        // As in listOrders, a missing list resolves to an empty array.
        return@w JSON.parse<UTSArray<ExpressTrack>>(JSON.stringify(data.getArray("list") ?: UTSArray<Any?>()), object : TypeToken<UTSArray<ExpressTrack>>() {}.type) ?: UTSArray()
    })
}

// The order as the market shop sends it (refund page); null for an invalid id.
fun getMyMarketShopOrder(id: Number): UTSPromise<MarketShopOrderDTO?> {
    return wrapUTSPromise(suspend w@{
        // Ids of 0 or below resolve to null without a request.
        if (id <= 0) {
            return@w null
        }
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/shop/orders/" + id.toString(10), method = "GET", needAuth = true, dedupe = false)))
        // There is no !! here, unlike parseOrder, so a null parse result resolves to null.
        return@w JSON.parse<MarketShopOrderDTO>(JSON.stringify(data), object : TypeToken<MarketShopOrderDTO>() {}.type)
    })
}

// Market checkout: creates the order from the lines and pays it. paymentMode "balance" pays at once
// with the pay-password hash (rejects with 余额不足 / 支付密码错误, no order is left then);
// "channel" returns the order pending payment with the gateway payment to continue
// (resolveMarketChannelPayOutcome; a quick card asks for its SMS code first).
fun marketCheckout(params: MarketCheckoutParams): UTSPromise<MarketCheckoutResult> {
    return wrapUTSPromise(suspend w@{
        val lines = UTSArray<UTSJSONObject>()
        for (l in params.lines) {
            // Each line is copied field by field into the camelCase object the checkout endpoint
            // reads.
            lines.push(_uO("lineType" to l.lineType, "productId" to l.productId, "packageId" to l.packageId, "quantity" to l.quantity, "licenseMode" to l.licenseMode))
        }
        // The three quick-deposit fields become empty strings when null; the other fields pass
        // through as given.
        val body = _uO("lines" to lines, "remark" to params.remark, "paymentPassHash" to params.paymentPassHash, "goodsName" to params.goodsName, "deliveryAddressId" to params.deliveryAddressId, "paymentMode" to params.paymentMode, "channelParams" to params.channelParams, "quickDepositPhase" to (params.quickDepositPhase ?: ""), "depositPaymentTxSn" to (params.depositPaymentTxSn ?: ""), "smsValidationCode" to (params.smsValidationCode ?: ""))
        putChannelFields(body, params.payField, params.paymentWay, params.platformName, params.subAppId, params.bindingTxSn, params.txNumber)
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/checkout", method = "POST", body = body, needAuth = true)))
        // This runs only after the request resolved, so a rejected checkout skips it and rejects
        // with the request's error.
        invalidatePendingPaymentCount()
        return@w parseCheckoutResult(data)
    })
}

// Pays an order that is pending payment: by balance (paymentMode "balance", pay-password hash) or
// by a new channel payment (paymentMode "channel"), as marketCheckout does.
fun marketPayExistingOrderWithParams(orderId: Number, p: MarketOrderPaymentParams): UTSPromise<MarketCheckoutResult> {
    return wrapUTSPromise(suspend w@{
        // The order already exists, so only payment fields are sent, with nulls turned into empty
        // strings.
        val body = _uO("paymentMode" to p.paymentMode, "paymentPassHash" to (p.paymentPassHash ?: ""), "goodsName" to (p.goodsName ?: ""), "quickDepositPhase" to (p.quickDepositPhase ?: ""), "depositPaymentTxSn" to (p.depositPaymentTxSn ?: ""), "smsValidationCode" to (p.smsValidationCode ?: ""))
        putChannelFields(body, p.payField, p.paymentWay, p.platformName, p.subAppId, p.bindingTxSn, p.txNumber)
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders/" + orderId.toString(10) + "/pay", method = "POST", body = body, needAuth = true)))
        invalidatePendingPaymentCount()
        return@w parseCheckoutResult(data)
    })
}

// Sends the SMS code of a quick-card payment of the order. Resolves once the payment is paid;
// rejects while the bank has not confirmed it (the order then stays pending payment).
fun submitQuickMarketPayVerify(orderId: Number, pending: QuickDepositPending?, smsCode: String, opts: QuickMarketPayVerifyOptions): UTSPromise<MarketCheckoutResult> {
    return wrapUTSPromise(suspend w@{
        // Both input checks reject before any request is made.
        if (pending == null) {
            throw UTSError("支付单已失效，请重新发起支付")
        }
        // Surrounding spaces are trimmed, so a code of only spaces counts as empty.
        val code = smsCode.trim()
        if (code.length == 0) {
            throw UTSError("请输入验证码")
        }
        // The pending payment's txNumber and paymentTxSn tie the SMS code to the payment launched
        // earlier.
        val body = _uO("txNumber" to pending.txNumber, "paymentTxSn" to pending.paymentTxSn, "smsCode" to code, "paymentWay" to (opts.paymentWay ?: ""), "platformName" to (opts.platformName ?: ""), "subAppId" to (opts.subAppId ?: ""), "bindingTxSn" to (opts.bindingTxSn ?: ""))
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders/" + orderId.toString(10) + "/pay/quick-verify", method = "POST", body = body, needAuth = true)))
        invalidatePendingPaymentCount()
        val res = parseCheckoutResult(data)
        val payStatus = res.payment?.getString("status") ?: ""
        // Either a successful payment or an order status that counts as paid resolves. For
        // example, payment "processing" with order status "paid" resolves, and payment
        // "processing" with "pending_payment" rejects.
        if (payStatus != "success" && !marketShopOrderIsPaid(res.status)) {
            throw UTSError("银行处理中，支付结果以订单状态为准")
        }
        return@w res
    })
}

// Cancels the order's pending payment and the order itself.
fun cancelLinkedShopPaymentFlow(orderId: Number, paymentRef: String): UTSPromise<LinkedPaymentCancelResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/orders/" + orderId.toString(10) + "/cancel", method = "POST", body = _uO("paymentRef" to paymentRef), needAuth = true)))
        invalidatePendingPaymentCount()
        // Only a literal true counts, so a missing flag reads as not cancelled.
        return@w LinkedPaymentCancelResult(payment = data.getBoolean("payment") == true, shop = data.getBoolean("shop") == true)
    })
}

// Both the payment (nothing left unpaid) and the shop order are cancelled.
fun linkedPaymentCancelOk(r: LinkedPaymentCancelResult): Boolean {
    return r.payment && r.shop
}

// Asks for a refund of a paid order: at once with the pay-password hash before shipping (the
// money goes back to the wallet balance), or for review once shipped (hash may be empty).
fun marketRefundShopOrder(orderId: Number, p: MarketRefundParams): UTSPromise<MarketRefundResult> {
    return wrapUTSPromise(suspend w@{
        val data = await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/shop/orders/" + orderId.toString(10) + "/refund", method = "POST", body = _uO("paymentPassHash" to p.paymentPassHash, "reason" to p.reason), needAuth = true)))
        // Only a literal true sets hasOrder.
        return@w MarketRefundResult(hasOrder = data.getBoolean("hasOrder") == true)
    })
}

// Unfreezes the deposit of an investment order (pay-password hash).
fun marketRefundInvestmentDeposit(orderId: Number, paymentPassHash: String): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        await(requestMarketApi(ApiRequestOptions(path = "/api/v1/market/shop/orders/" + orderId.toString(10) + "/refund-deposit", method = "POST", body = _uO("paymentPassHash" to paymentPassHash), needAuth = true)))
        return@w Unit
    })
}

// The raw order status still waits for payment.
fun marketShopOrderRawStatusIsPending(status: String): Boolean {
    val s = status.trim()
    // Values are trimmed first, so " pending_payment " still matches.
    return s == "pending_payment" || s == "payment_processing" || s == "partially_paid"
}

// The order has been paid (shipping, delivery or refund may follow).
fun marketShopOrderIsPaid(status: String): Boolean {
    val s = status.trim()
    // Refund and cancel statuses are not in this set, so such orders do not count as paid.
    return s == "paid" || s == "shipped" || s == "fulfilled"
}

// A refund of this refund mode goes to the platform for review (no pay password asked).
fun marketOrderNeedsAdminRefundReview(refundMode: String): Boolean {
    val m = refundMode.trim()
    return m == "admin_review" || m == "manual_review"
}

// Whether the order can be refunded now, how much, and the title and hint the pages show.
// Shipped-goods orders are refundable once paid; virtual goods are not once delivered;
// investment orders refund their deposit before signing, or the payment before delivery.
fun marketRefundEligibility(o: MarketShopOrderDTO?): RefundEligibility {
    if (o == null) {
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "订单不存在或无法退款")
    }
    val s = o.status.trim()
    // Refund-pending, refunded and cancelled are checked first, so they win over every later rule,
    // including the investment ones.
    if (s == "refund_pending") {
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "退款审核中，请耐心等待")
    }
    if (s == "refunded") {
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "该订单已退款")
    }
    if (s == "cancelled") {
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "订单已取消")
    }
    if (o.commercial_flow.trim() == "investment") {
        // A deposit unfreeze needs a partially paid order in the contract stage with a positive
        // deposit, and the full deposit is the amount.
        if (s == "partially_paid" && o.workflow_stage.trim() == "inv_await_contract" && o.deposit_total_cents > 0) {
            return RefundEligibility(eligible = true, amountCents = o.deposit_total_cents, title = "解冻保证金", hint = "签约前可解冻保证金，解冻后回到钱包可用余额")
        }
        // A paid investment order awaiting delivery qualifies only while no deposit channel
        // transaction id is recorded, and only for a positive total.
        if (s == "paid" && o.workflow_stage.trim() == "inv_await_delivery" && o.deposit_channel_tx_id.trim().length == 0 && o.total_cents > 0) {
            return RefundEligibility(eligible = true, amountCents = o.total_cents, title = "申请退款", hint = "交割前可申请退还项目款，需平台审核")
        }
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "当前阶段不支持退款")
    }
    // Pending orders are turned away before the shipping check, so an unpaid virtual order gets
    // the not-paid hint rather than the virtual-goods one.
    if (marketShopOrderRawStatusIsPending(s)) {
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "订单未支付，无需退款")
    }
    // Orders that need no shipping are never refundable here once they are past pending.
    if (!o.requires_shipping) {
        return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "虚拟商品发放后不支持退款")
    }
    // A paid order with total_cents 0 falls through to the final not-supported result; the refund
    // mode only changes the hint, not eligibility.
    if (marketShopOrderIsPaid(s) && o.total_cents > 0) {
        val hint = if (marketOrderNeedsAdminRefundReview(o.refund_mode)) "商品已发货，退款需平台审核，通过后退回钱包余额" else "验证支付密码后立即退款，款项退回钱包余额"
        return RefundEligibility(eligible = true, amountCents = o.total_cents, title = "申请退款", hint = hint)
    }
    return RefundEligibility(eligible = false, amountCents = 0, title = "申请退款", hint = "该订单不支持退款")
}

// The launched channel payment stored for the order, if any.
fun readMarketOrderPayPending(orderId: Number): MarketOrderPayPending? {
    val raw = uni_getStorageSync(MARKET_ORDER_PAY_PENDING_KEY_PREFIX + orderId.toString(10))
    // Anything other than a non-empty string, such as no stored value, counts as no record; a
    // corrupt string is caught below.
    if (raw !is String || raw.length == 0) {
        return null
    }
    try {
        return JSON.parse<MarketOrderPayPending>(raw, object : TypeToken<MarketOrderPayPending>() {}.type)
    } catch (e: Throwable) {
        return null
    }
}

// Stores the launched channel payment of the order (so it can be resumed).
fun saveMarketOrderPayPending(orderId: Number, payment: UTSJSONObject) {
    // The key is the prefix plus the base-10 order id, so each order has one record and a new save
    // replaces it. createdAt is the save time that resumeMarketOrderPayment compares with the pay
    // window.
    uni_setStorageSync(MARKET_ORDER_PAY_PENDING_KEY_PREFIX + orderId.toString(10), JSON.stringify(MarketOrderPayPending(orderId = orderId, channelParamsJson = JSON.stringify(payment), createdAt = Date.now())))
}

// The stored payment carries what the waiting page needs (its transaction number).
fun hasMarketPayLaunchParams(p: MarketOrderPayPending?): Boolean {
    if (p == null || p.channelParamsJson.trim().length == 0) {
        return false
    }
    // JSON that does not parse, or does not parse to an object, counts as having no launch params.
    val parsed = try {
        JSON.parse(p.channelParamsJson) as? UTSJSONObject
    } catch (e: Throwable) {
        null
    }
    return parsed != null && (parsed.getString("tx_number") ?: "").trim().length > 0
}

// Forgets the stored channel payment of the order.
fun clearMarketOrderPayPending(orderId: Number) {
    uni_removeStorageSync(MARKET_ORDER_PAY_PENDING_KEY_PREFIX + orderId.toString(10))
}

// The waiting page for a channel payment of an order (native launch when the gateway gave an auth code).
private fun marketPayWaitingUrl(orderId: Number, payment: UTSJSONObject): String {
    val tx = (payment.getString("tx_number") ?: "").trim()
    val amount = payment.getNumber("amount_cents") ?: 0
    // Example: tx "T1", order 42 and 1990 cents give the waiting page plus
    // ?tx_number=T1&order_id=42&marketShop=1&amount_cents=1990.
    var url = PAY_WAITING_PAGE_URL + "?tx_number=" + encodeURIComponent(tx) + "&order_id=" + orderId.toString(10) + "&marketShop=1&amount_cents=" + amount.toString(10)
    val channel = payment.getJSON("channel_params")
    val auth = (channel?.getString("qr_auth_code") ?: "").trim()
    val payType = (payment.getString("pay_type") ?: "").trim()
    // The native parameters are added only when both an auth code and a pay type are present;
    // otherwise the page gets only the base query.
    if (auth.length > 0 && payType.length > 0) {
        url = url + "&native=1&payType=" + encodeURIComponent(payType) + "&qrAuthCode=" + encodeURIComponent(auth)
    }
    return url
}

// What to do after a channel payment was started for an order (query holds the order id):
// "launched" (url: the waiting page; the payment is stored for resuming), "paid", "failed"
// (message), "missing_params" (no transaction number), or "order_pending" when no payment came back.
fun resolveMarketChannelPayOutcome(query: UTSJSONObject?, payment: UTSJSONObject?): MarketChannelPayOutcome {
    // The id may come as a number or a string; with no query or no id it parses "0" and becomes 0.
    val orderId: Number = query?.getNumber("id") ?: parseInt(query?.getString("id") ?: "0", 10)
    if (payment == null) {
        return MarketChannelPayOutcome(kind = "order_pending", url = "", message = "订单已创建，请尽快支付")
    }
    // The checks run in order: success, then failed or cancelled, then a missing transaction
    // number; any other status counts as launched.
    val status = (payment.getString("status") ?: "").trim()
    if (status == "success") {
        // A finished payment drops the stored record, so resumeMarketOrderPayment no longer
        // reopens it.
        clearMarketOrderPayPending(orderId)
        return MarketChannelPayOutcome(kind = "paid", url = "", message = "")
    }
    if (status == "failed" || status == "cancelled") {
        clearMarketOrderPayPending(orderId)
        return MarketChannelPayOutcome(kind = "failed", url = "", message = payment.getString("error_message") ?: "")
    }
    // Nothing is saved in this case, so there is no record to resume later.
    if ((payment.getString("tx_number") ?: "").trim().length == 0) {
        return MarketChannelPayOutcome(kind = "missing_params", url = "", message = "")
    }
    // Stored before the URL is built, so a later resume rebuilds the same waiting page from the
    // saved payment.
    saveMarketOrderPayPending(orderId, payment)
    return MarketChannelPayOutcome(kind = "launched", url = marketPayWaitingUrl(orderId, payment), message = "")
}

// Toast, then the order's detail page, where the order waits for payment.
fun redirectToMarketOrderPending(orderId: Number, message: String) {
    // Called before redirecting, as after every payment call in this file.
    invalidatePendingPaymentCount()
    if (message.length > 0) {
        uni_showToast(ShowToastOptions(title = message, icon = "none"))
    }
    // redirectTo replaces the current page, so going back does not land on it again.
    uni_redirectTo(RedirectToOptions(url = "/pages/order/detail?id=" + orderId.toString(10) + "&marketShop=1"))
}

// Reopens the waiting page of the order's stored channel payment when it is still the order's
// payment and within the pay window; true if it opened. A stale record is dropped.
fun resumeMarketOrderPayment(orderId: Number, paymentRef: String): Boolean {
    val p = readMarketOrderPayPending(orderId)
    if (!hasMarketPayLaunchParams(p)) {
        return false
    }
    // hasMarketPayLaunchParams returned true, so p is not null and its JSON parses to an object.
    val payment = JSON.parse(p!!.channelParamsJson) as UTSJSONObject
    val tx = (payment.getString("tx_number") ?: "").trim()
    val ref = paymentRef.trim()
    // An empty paymentRef skips the match check. Example: a record saved at 0 and checked at
    // 900001 ms exceeds the 900000 ms window, so it is cleared and nothing opens.
    if ((ref.length > 0 && ref != tx) || Date.now() - p.createdAt > ORDER_PAY_WINDOW_MS) {
        clearMarketOrderPayPending(orderId)
        return false
    }
    uni_navigateTo(NavigateToOptions(url = marketPayWaitingUrl(orderId, payment)))
    return true
}

// Ms left to pay an order created at createdAt (0 when the window has passed or the time is unreadable).
fun orderPayRemainMs(createdAt: String): Number {
    // Date.parse returns NaN for text it cannot read, which gives 0 below.
    val t = Date.parse(createdAt.trim())
    if (isNaN(t)) {
        return 0
    }
    // Example: created at t and checked at t + 600000 leaves 300000 ms; past t + 900000 the result
    // is clamped to 0.
    val remain = t + ORDER_PAY_WINDOW_MS - Date.now()
    return if (remain > 0) remain else 0
}

// "mm:ss" of a remaining time in ms (rounded up to whole seconds), "hh:mm:ss" from an hour on.
fun formatPayCountdown(ms: Number): String {
    // Negative input counts as 0. Example: 61001 ms rounds up to 62 s and gives "01:02", while
    // 3661000 ms gives "1:01:01", with hours never padded.
    val total = Math.ceil((if (ms > 0) ms else 0) / 1000)
    val h = Math.floor(total / 3600)
    val m = Math.floor((total % 3600) / 60)
    val s = total % 60
    val mm = (if (m < 10) "0" else "") + m.toString(10)
    val ss = (if (s < 10) "0" else "") + s.toString(10)
    if (h > 0) {
        return h.toString(10) + ":" + mm + ":" + ss
    }
    return mm + ":" + ss
}

// The status label of an investment order: by its workflow stage, else the server's label.
fun investmentListStatusLabel(o: Order): String {
    val s = o.status.trim()
    // These statuses return before the stage is read, so a cancelled or refunded order never shows
    // a stage label.
    if (s == "cancelled") return "已取消"
    if (s == "refunded") return "已退款"
    if (s == "refund_pending") return "退款审核中"
    if (s == "payment_processing") return "支付处理中"
    // Commercial flow is not checked here, so any order with one of these stages gets the stage
    // label.
    when (o.workflowStage.trim()) {
        "inv_await_deposit" -> return "待冻结保证金"
        "inv_await_contract" -> return "待签约"
        "inv_await_balance" -> return "待支付项目款"
        "inv_await_delivery" -> return "待交割"
        "inv_done" -> return "已完成"
    }
    return o.statusLabel
}

// Which amount an investment order shows in lists: "deposit", "balance" or "paid"; "" for other orders.
fun investmentOrderAmountKind(o: Order): String {
    if (o.commercialFlow.trim() != "investment") {
        return ""
    }
    val stage = o.workflowStage.trim()
    // Both pre-contract stages show the deposit; any other stage of an investment order, including
    // an empty one, counts as paid.
    if (stage == "inv_await_deposit" || stage == "inv_await_contract") {
        return "deposit"
    }
    if (stage == "inv_await_balance") {
        return "balance"
    }
    return "paid"
}

// The amount of that kind in cents.
fun investmentOrderAmountCents(o: Order): Number {
    val kind = investmentOrderAmountKind(o)
    if (kind == "deposit") {
        return o.depositTotalCents
    }
    if (kind == "balance") {
        // When no current leg due is set, the rest is computed. Example: total 100000 with 30000
        // paid gives 70000.
        return if (o.currentLegDueCents > 0) o.currentLegDueCents else o.totalCents - o.amountPaidCents
    }
    if (kind == "paid") {
        return o.amountPaidCents
    }
    // Reached only for orders that are not investment orders, where the kind is "" and the amount
    // is the order total.
    return o.totalCents
}

// The label before an order's amount.
fun orderAmountLabel(o: Order): String {
    val kind = investmentOrderAmountKind(o)
    if (kind == "deposit") return "保证金"
    if (kind == "balance") return "项目款"
    if (kind == "paid") return "已付"
    // For orders that are not investment orders, a pending status picks the amount-due label and
    // any other status the amount-paid label.
    return if (marketShopOrderRawStatusIsPending(o.status)) "应付" else "实付"
}

// A copy of the order with another status (the list shows a cancel without reloading).
fun orderWithStatus(o: Order, status: String, statusLabel: String): Order {
    // currentLegDueCents is kept only while the new status is still pending. A cancelled copy
    // therefore has 0 due, and investmentOrderAmountCents falls back to total minus paid for the
    // balance stage.
    return Order(id = o.id, status = status, statusLabel = statusLabel, totalCents = o.totalCents, createdAt = o.createdAt, paidAt = o.paidAt, paymentRef = o.paymentRef, lines = o.lines, requiresShipping = o.requiresShipping, commercialFlow = o.commercialFlow, workflowStage = o.workflowStage, currentLegDueCents = if (marketShopOrderRawStatusIsPending(status)) o.currentLegDueCents else 0, amountPaidCents = o.amountPaidCents, depositTotalCents = o.depositTotalCents, depositChannelTxId = o.depositChannelTxId, platformFeeCents = o.platformFeeCents, paymentExpiresAt = o.paymentExpiresAt, refundMode = o.refundMode, refundRequestReason = o.refundRequestReason, refundRequestedAt = o.refundRequestedAt, expressCompany = o.expressCompany, expressTrackingNo = o.expressTrackingNo, expressPhone = o.expressPhone, shippedAt = o.shippedAt, virtualInfo = o.virtualInfo, address = o.address)
}
