// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Mall orders: market checkout (lines of products or packages priced from the catalog, stock reserved,
// paid from the wallet balance or handed to the payment gateway stand-in), the order list and detail,
// paying a pending order later, cancelling (stock and pending payment released), express tracking of
// shipped goods, codes of virtual goods, and refunds credited back to the wallet balance.
//
// A channel or quick-card payment is a PaymentOrder of the WalletStore: it stays unpaid until the
// gateway stand-in's settlePayment (tests only) runs its onPaid, which marks the order paid.
// Unpaid orders are cancelled once the pay window has passed; shipped goods count as received
// ORDER_AUTO_RECEIVE_MS after shipping. Nothing here ships an order by itself: shipping is the
// merchant's step, done in-process by OrderStore.ship (tests).
package market.server

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Time an order may stay unpaid (the app's countdown uses the same window). */
const val ORDER_PAY_WINDOW_MS = 15 * 60 * 1000L
/** Shipped goods count as received (fulfilled) this long after shipping. */
const val ORDER_AUTO_RECEIVE_MS = 10 * 24 * 3600 * 1000L
/** Licence modes as the order line's spec names them. */
val LICENSE_MODE_LABELS = mapOf("personal" to "个人使用授权", "commercial" to "商业使用授权", "non_exclusive" to "非独家授权", "exclusive" to "独家授权")
/** Resend countdown of the quick-card payment SMS, seconds. */
const val QUICK_PAY_SMS_COUNTDOWN_S = 60

class OrderLineRec(
    /** "product" or "package". */
    val lineType: String,
    val productId: Int,
    val packageId: Int,
    val quantity: Int,
    val unitPriceCents: Long,
    val title: String,
    val imageUrl: String,
    val spec: String,
    val licenseMode: String,
    /** Physical goods are shipped; the rest are delivered as codes when paid. */
    val ships: Boolean,
)

class OrderAddressRec(val name: String, val phone: String, val province: String, val city: String, val district: String, val detail: String)

class ExpressTrackRec(val time: Long, val context: String, val status: String)

class ShopOrder(
    val id: Long,
    val userId: String,
    val lines: List<OrderLineRec>,
    val totalCents: Long,
    val requiresShipping: Boolean,
    val address: OrderAddressRec?,
    val remark: String,
    val createdAt: Long,
) {
    /** pending_payment, paid, shipped, fulfilled, cancelled, refund_pending, refunded. */
    var status = "pending_payment"
    var paidAt = 0L
    /** Transaction number of the order's latest gateway payment ("" when none was started). */
    var paymentRef = ""
    /** "balance" or "channel" once paid. */
    var paidBy = ""
    /** How a refund goes: "pwd_confirm" (paid, not shipped: pay password, at once) or "admin_review" (shipped). */
    var refundMode = ""
    var refundReason = ""
    var refundRequestedAt = 0L
    var expressCompany = ""
    var expressTrackingNo = ""
    var expressPhone = ""
    var shippedAt = 0L
    val tracks = mutableListOf<ExpressTrackRec>()
    var virtualInfo = ""
}

/** Orders of one server instance; other domains reach it through [orderStore]. */
class OrderStore(server: MarketServer) {
    val users = userStore(server)
    val wallets = walletStore(server)
    val catalog = catalogOf(server)
    private val productDetails = productDetailsOf(server)
    val orders = ConcurrentHashMap<Long, ShopOrder>()
    private val ids = AtomicLong(10000)
    private val random = SecureRandom()
    /** SMS session of each quick-card payment, by transaction number. */
    private val quickSms = ConcurrentHashMap<String, SmsSession>()

    private val addressBook = cartAddressStore(server)

    /** The user's shipping address by id, from the address book (copied into the order). */
    fun addressOf(userId: String, id: Long): OrderAddressRec? =
        addressBook.addresses(userId).firstOrNull { it.id == id }?.let { OrderAddressRec(it.name, it.phone, it.province, it.city, it.district, it.detail) }

    fun now(): Long = users.now()

    fun iso(ms: Long): String = if (ms <= 0) "" else
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(ms - ms % 1000).atZone(ZoneId.systemDefault()))

    /** The user's order (refreshed by [sweep]); 404 for unknown ids and other users' orders. */
    fun order(userId: String, id: Long): ShopOrder {
        val o = orders[id]
        if (o == null || o.userId != userId) throw ApiError(404, "订单不存在")
        sweep(o)
        return o
    }

    fun ordersOf(userId: String): List<ShopOrder> =
        orders.values.filter { it.userId == userId }.onEach { sweep(it) }.sortedByDescending { it.id }

    fun pendingCount(userId: String): Int = ordersOf(userId).count { it.status == "pending_payment" }

    /** Cancels an unpaid order whose pay window has passed; marks shipped goods received after the receive window. */
    fun sweep(o: ShopOrder) = synchronized(o) {
        if (o.status == "pending_payment" && now() > o.createdAt + ORDER_PAY_WINDOW_MS) {
            closeUnpaid(o)
        } else if (o.status == "shipped" && now() > o.shippedAt + ORDER_AUTO_RECEIVE_MS) {
            o.status = "fulfilled"
            o.tracks.add(0, ExpressTrackRec(o.shippedAt + ORDER_AUTO_RECEIVE_MS, "包裹已签收", "signed"))
        }
    }

    // ---- stock (kept on the catalog's own product and package objects, so every page sees it) ----

    private fun stockKey(line: OrderLineRec) = if (line.lineType == "package") "remainingQuantity" else "stock"

    private fun stockItem(line: OrderLineRec): JsonObject? =
        if (line.lineType == "package") catalog.pkg(line.packageId) else catalog.product(line.productId)

    /** Takes the lines' quantities from stock, all or none (库存不足 when one is short). */
    fun reserve(lines: List<OrderLineRec>) = synchronized(catalog) {
        for (l in lines) {
            val item = stockItem(l) ?: throw ApiError(400, "商品不存在或已下架")
            if (item.ni(stockKey(l)) < l.quantity) throw ApiError(400, "「${l.title}」库存不足")
        }
        for (l in lines) {
            val item = stockItem(l)!!
            item.addProperty(stockKey(l), item.ni(stockKey(l)) - l.quantity)
        }
    }

    fun release(lines: List<OrderLineRec>) = synchronized(catalog) {
        for (l in lines) {
            val item = stockItem(l) ?: continue
            item.addProperty(stockKey(l), item.ni(stockKey(l)) + l.quantity)
        }
    }

    // ---- checkout ----

    /** An order line from a checkout line: the product or package must be on sale; priced from the catalog. */
    fun lineOf(j: JsonObject): OrderLineRec {
        val type = j.str("lineType").ifEmpty { if (j.n("packageId") > 0) "package" else "product" }
        val qty = j.n("quantity").toInt()
        if (qty < 1 || qty > 999) throw ApiError(400, "购买数量有误")
        val mode = j.str("licenseMode").trim()
        if (type == "package") {
            val k = catalog.pkg(j.n("packageId").toInt())
            if (k == null || k.str("status") != "on_sale") throw ApiError(400, "权益包不存在或已下架")
            return OrderLineRec("package", 0, k.ni("id"), qty, k.ni("priceCents").toLong(), k.str("name"), k.str("coverUrl"), "", "", false)
        }
        if (type != "product") throw ApiError(400, "不支持的商品类型")
        val p = catalog.product(j.n("productId").toInt())
        if (p == null || p.str("status") != "on_sale") throw ApiError(400, "商品不存在或已下架")
        var price = p.ni("priceCents").toLong()
        // a licence mode is priced by the product's licence rows (the catalog price is the base)
        if (mode.isNotEmpty()) {
            val row = productDetails.licensePrices(p.ni("id")).firstOrNull { it.first == mode }
                ?: throw ApiError(400, "该授权方式不可购买")
            price = row.second.toLong()
        }
        val spec = listOf(j.str("spec").trim(), LICENSE_MODE_LABELS[mode] ?: mode).filter { it.isNotEmpty() }.joinToString(" ")
        return OrderLineRec("product", p.ni("id"), 0, qty, price, p.str("name"), p.str("imageUrl"), spec, mode, p.str("category") == "goods")
    }

    /** Creates the order with its stock reserved; the payment is taken by the caller. */
    fun create(userId: String, body: JsonObject): ShopOrder {
        wallets.user(userId)
        val raw = body.getAsJsonArray("lines")?.map { it.asJsonObject } ?: emptyList()
        if (raw.isEmpty()) throw ApiError(400, "请选择要购买的商品")
        val lines = raw.map { lineOf(it) }
        val ships = lines.any { it.ships }
        var address: OrderAddressRec? = null
        if (ships) {
            val addrId = body.n("deliveryAddressId").toLong()
            if (addrId <= 0) throw ApiError(400, "请选择收货地址")
            address = addressOf(userId, addrId) ?: throw ApiError(400, "收货地址不存在")
        }
        val total = lines.sumOf { it.unitPriceCents * it.quantity }
        reserve(lines)
        val o = ShopOrder(ids.incrementAndGet(), userId, lines, total, ships, address, body.str("remark").trim().take(200), now())
        orders[o.id] = o
        return o
    }

    /** Pays from the balance: pay password, then debit (余额不足 when short). */
    fun payByBalance(o: ShopOrder, hash: String) = synchronized(o) {
        if (o.status != "pending_payment") throw ApiError(400, "订单状态已变更，无法支付")
        if (hash.isBlank()) throw ApiError(400, "请输入支付密码")
        wallets.checkPayPasswordHash(o.userId, hash)
        wallets.debit(o.userId, o.totalCents, "order", "订单支付", "O" + o.id, "订单 ${o.id}")
        cancelPendingPayment(o)
        markPaid(o, "balance")
    }

    /**
     * Hands the due amount to the gateway stand-in: a new unpaid payment order (a pending one of
     * this order is cancelled first). Quick-card payments also send the card's SMS code.
     * Returns the payment as the app reads it.
     */
    fun startChannelPayment(o: ShopOrder, body: JsonObject): Map<String, Any?> = synchronized(o) {
        if (o.status != "pending_payment") throw ApiError(400, "订单状态已变更，无法支付")
        val platform = body.str("platformName").trim().lowercase()
        val way = body.str("paymentWay").trim()
        val payType = when {
            platform == "quick" || way == "10" -> "quick"
            way == "31" || platform == "wechat" || platform == "wxpay" -> "wechat"
            way == "32" || platform == "alipay" -> "alipay"
            else -> throw ApiError(400, "请选择支付方式")
        }
        var card: BankCard? = null
        if (payType == "quick") {
            val sn = body.str("bindingTxSn").trim()
            if (sn.isEmpty()) throw ApiError(400, "请选择快捷支付银行卡")
            card = wallets.activeCards(o.userId).firstOrNull { it.bindingTxSn == sn } ?: throw ApiError(400, "银行卡不可用，请重新选择")
            if (body.str("paymentPassHash").isNotBlank()) wallets.checkPayPasswordHash(o.userId, body.str("paymentPassHash"))
        }
        cancelPendingPayment(o)
        val p = wallets.newPayment(o.userId, "order", o.totalCents, payType, "订单 ${o.id}")
        p.onPaid = { paidByGateway(o, p) }
        o.paymentRef = p.txNumber
        val out = linkedMapOf<String, Any?>(
            "tx_number" to p.txNumber, "status" to p.status, "pay_type" to payType, "amount_cents" to p.amountCents,
            "field" to body.str("payField").trim().lowercase(), "platform_name" to body.str("platformName"), "payment_way" to way,
        )
        if (card != null) {
            p.bindingTxSn = card.bindingTxSn
            val s = users.sendCode(card.phone, "quick_pay")
            quickSms[p.txNumber] = s
            // the SMS-prepare answer of a quick payment, as a quick-card recharge gives it
            out["deposit_phase"] = "await_sms"
            out["payment_tx_sn"] = "Q" + p.txNumber
            out["transaction_amount"] = p.amountCents
            out["sms_countdown_sec"] = QUICK_PAY_SMS_COUNTDOWN_S
            out["phone"] = card.phone.take(3) + "****" + card.phone.takeLast(4)
        } else {
            val auth = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
            out["channel_params"] = linkedMapOf("qr_auth_code" to auth, "platform_name" to payType, "redirect_pay" to linkedMapOf("pay_type" to payType))
        }
        out
    }

    /** Checks the quick-card payment's SMS code; the gateway then processes the payment (it stays unpaid here). */
    fun verifyQuickPayment(o: ShopOrder, txNumber: String, code: String): Map<String, Any?> {
        val tx = txNumber.trim().ifEmpty { o.paymentRef }
        val p = wallets.payments[tx]
        if (p == null || p.userId != o.userId || tx != o.paymentRef || p.payType != "quick") throw ApiError(400, "支付单不存在，请重新发起支付")
        if (p.status != "pending" || o.status != "pending_payment") throw ApiError(400, "支付单已失效，请重新发起支付")
        val s = quickSms[tx] ?: throw ApiError(400, "请先获取验证码")
        if (code.isBlank()) throw ApiError(400, "请输入验证码")
        users.useCode(s.key, s.phone, "quick_pay", code)
        return linkedMapOf("tx_number" to p.txNumber, "status" to p.status, "pay_type" to p.payType, "amount_cents" to p.amountCents)
    }

    /** The gateway's settlement of a payment: pays the order, or returns the money to the balance when the order is no longer payable. */
    private fun paidByGateway(o: ShopOrder, p: PaymentOrder) = synchronized(o) {
        if (o.status == "pending_payment" && o.paymentRef == p.txNumber) {
            markPaid(o, "channel")
        } else {
            wallets.credit(o.userId, p.amountCents, "refund", "订单退款", p.txNumber, "订单 ${o.id} 已关闭，款项退回余额")
        }
    }

    private fun markPaid(o: ShopOrder, by: String) {
        o.paidBy = by
        o.paidAt = now()
        val codes = o.lines.filter { !it.ships }.map { l ->
            val code = (1..3).joinToString("-") { ByteArray(2).also { b -> random.nextBytes(b) }.joinToString("") { "%02X".format(it) } }
            "${l.title} ×${l.quantity}：兑换码 $code"
        }
        o.virtualInfo = codes.joinToString("\n")
        if (o.requiresShipping) {
            o.status = "paid"
            o.refundMode = "pwd_confirm"
        } else {
            // codes are delivered with the payment, nothing is left to do
            o.status = "fulfilled"
            o.refundMode = ""
        }
    }

    /** Cancels the order's gateway payment while it is unpaid; true when no unpaid payment is left. */
    fun cancelPendingPayment(o: ShopOrder): Boolean {
        val p = wallets.payments[o.paymentRef] ?: return true
        synchronized(p) {
            if (p.status == "pending") {
                p.status = "cancelled"
                p.errorMessage = "订单已取消"
            }
            return p.status != "pending"
        }
    }

    private fun closeUnpaid(o: ShopOrder) {
        cancelPendingPayment(o)
        o.status = "cancelled"
        release(o.lines)
    }

    /** Cancels an unpaid order: its pending payment and the order, stock released. */
    fun cancel(o: ShopOrder): Map<String, Any?> = synchronized(o) {
        when (o.status) {
            "pending_payment" -> closeUnpaid(o)
            "cancelled" -> {}
            else -> throw ApiError(400, "订单已支付，无法取消")
        }
        linkedMapOf("payment" to cancelPendingPayment(o), "shop" to (o.status == "cancelled"))
    }

    /** The merchant ships the goods of a paid order (no route: the merchant side is not part of this app). */
    fun ship(orderId: Long, company: String, trackingNo: String, phone: String = "") {
        val o = orders[orderId] ?: throw IllegalArgumentException("no order $orderId")
        synchronized(o) {
            check(o.status == "paid" && o.requiresShipping) { "order $orderId is ${o.status}" }
            o.status = "shipped"
            o.shippedAt = now()
            o.expressCompany = company
            o.expressTrackingNo = trackingNo
            o.expressPhone = phone
            o.refundMode = "admin_review"
            o.tracks.add(0, ExpressTrackRec(now(), "商家已发货，$company 运单号 $trackingNo", "shipped"))
        }
    }

    /** A refund of paid goods: at once with the pay password before shipping, else a request for review. */
    fun refund(o: ShopOrder, hash: String, reason: String): Map<String, Any?> = synchronized(o) {
        when (o.status) {
            "pending_payment" -> throw ApiError(400, "订单未支付，无需退款")
            "cancelled" -> throw ApiError(400, "订单已取消")
            "refund_pending" -> throw ApiError(400, "退款审核中，请勿重复提交")
            "refunded" -> throw ApiError(400, "该订单已退款")
        }
        if (!o.requiresShipping) throw ApiError(400, "虚拟商品发放后不支持退款")
        o.refundReason = reason.trim().take(200)
        o.refundRequestedAt = now()
        if (o.refundMode == "admin_review") {
            o.status = "refund_pending"
        } else {
            if (hash.isBlank()) throw ApiError(400, "请输入支付密码")
            wallets.checkPayPasswordHash(o.userId, hash)
            wallets.credit(o.userId, o.totalCents, "refund", "订单退款", "O" + o.id, "订单 ${o.id} 退款")
            release(o.lines)
            o.status = "refunded"
        }
        linkedMapOf("hasOrder" to true, "status" to o.status)
    }

    fun statusLabel(o: ShopOrder): String = when (o.status) {
        "pending_payment" -> "待付款"
        "paid" -> "待发货"
        "shipped" -> "已发货"
        "fulfilled" -> "已完成"
        "cancelled" -> "已取消"
        "refund_pending" -> "退款审核中"
        "refunded" -> "已退款"
        else -> o.status
    }

    /** An order as the app's Order reads it. */
    fun json(o: ShopOrder): Map<String, Any?> {
        val paid = o.paidAt > 0 && o.status != "pending_payment"
        return linkedMapOf(
            "id" to o.id, "status" to o.status, "statusLabel" to statusLabel(o), "totalCents" to o.totalCents,
            "createdAt" to iso(o.createdAt), "paidAt" to iso(o.paidAt), "paymentRef" to o.paymentRef,
            "lines" to o.lines.map { linkedMapOf(
                "lineType" to it.lineType, "productId" to it.productId, "packageId" to it.packageId, "quantity" to it.quantity,
                "unitPriceCents" to it.unitPriceCents, "title" to it.title, "imageUrl" to it.imageUrl, "spec" to it.spec,
            ) },
            "requiresShipping" to o.requiresShipping, "commercialFlow" to "shop", "workflowStage" to "",
            "currentLegDueCents" to (if (o.status == "pending_payment") o.totalCents else 0L),
            "amountPaidCents" to (if (paid) o.totalCents else 0L), "depositTotalCents" to 0, "depositChannelTxId" to "",
            "platformFeeCents" to 0, "paymentExpiresAt" to (if (o.status == "pending_payment") iso(o.createdAt + ORDER_PAY_WINDOW_MS) else ""),
            "refundMode" to o.refundMode, "refundRequestReason" to o.refundReason, "refundRequestedAt" to iso(o.refundRequestedAt),
            "expressCompany" to o.expressCompany, "expressTrackingNo" to o.expressTrackingNo, "expressPhone" to o.expressPhone,
            "shippedAt" to iso(o.shippedAt), "virtualInfo" to o.virtualInfo,
            "address" to o.address?.let { linkedMapOf("name" to it.name, "phone" to it.phone, "province" to it.province, "city" to it.city, "district" to it.district, "detail" to it.detail) },
        )
    }

    /** The same order as the market shop's DTO (snake case). */
    fun shopJson(o: ShopOrder): Map<String, Any?> = linkedMapOf(
        "id" to o.id, "status" to o.status, "total_cents" to o.totalCents, "commercial_flow" to "shop", "workflow_stage" to "",
        "deposit_total_cents" to 0, "deposit_channel_tx_id" to "", "refund_mode" to o.refundMode, "requires_shipping" to o.requiresShipping,
    )

    fun result(o: ShopOrder, payment: Map<String, Any?>?): Map<String, Any?> =
        linkedMapOf("orderId" to o.id, "status" to o.status, "payment" to payment)
}

fun orderStore(server: MarketServer): OrderStore = server.shared("orders") { OrderStore(server) }

private fun JsonObject.n(name: String): Double = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toDoubleOrNull() ?: 0.0
private fun JsonObject.ni(name: String): Int = n(name).toInt()

fun registerOrderRoutes(r: Router, server: MarketServer) {
    val store = orderStore(server)
    userStore(server).counters["pendingPaymentOrders"] = { store.pendingCount(it) }
    fun idOf(req: Req): Long = req.params["id"]?.toLongOrNull() ?: throw ApiError(404, "订单不存在")

    // GET /api/v1/orders?limit=&offset=: {list, total} of the user's orders, newest first.
    r.get("/api/v1/orders") { req ->
        val all = store.ordersOf(req.requireUser())
        val limit = (req.query["limit"]?.toIntOrNull() ?: 20).coerceIn(1, 100)
        val offset = (req.query["offset"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
        linkedMapOf("list" to all.drop(offset).take(limit).map { store.json(it) }, "total" to all.size)
    }

    r.get("/api/v1/orders/{id}") { req -> store.json(store.order(req.requireUser(), idOf(req))) }

    // GET /api/v1/orders/{id}/express: {company, trackingNo, list} of tracking entries, newest first.
    r.get("/api/v1/orders/{id}/express") { req ->
        val o = store.order(req.requireUser(), idOf(req))
        if (!o.requiresShipping) throw ApiError(400, "该订单无需配送")
        linkedMapOf("company" to o.expressCompany, "trackingNo" to o.expressTrackingNo,
            "list" to o.tracks.map { linkedMapOf("time" to store.iso(it.time), "context" to it.context, "status" to it.status) })
    }

    // POST /api/v1/market/checkout {lines, remark, paymentMode, paymentPassHash, deliveryAddressId, payField, paymentWay, platformName, bindingTxSn, ...}
    // balance: the order is paid at once (nothing is created when the password or the balance fails);
    // channel: the order waits for the gateway payment returned as `payment`.
    r.post("/api/v1/market/checkout") { req ->
        val uid = req.requireUser()
        when (val mode = req.body.str("paymentMode").trim()) {
            "balance" -> {
                val hash = req.body.str("paymentPassHash")
                if (hash.isBlank()) throw ApiError(400, "请输入支付密码")
                store.wallets.checkPayPasswordHash(uid, hash)
                val o = store.create(uid, req.body)
                try {
                    store.payByBalance(o, hash)
                } catch (e: ApiError) {
                    store.orders.remove(o.id)
                    store.release(o.lines)
                    throw e
                }
                store.result(o, null)
            }
            "channel" -> {
                val o = store.create(uid, req.body)
                val payment = try {
                    store.startChannelPayment(o, req.body)
                } catch (e: ApiError) {
                    store.orders.remove(o.id)
                    store.release(o.lines)
                    throw e
                }
                store.result(o, payment)
            }
            else -> throw ApiError(400, if (mode.isEmpty()) "请选择支付方式" else "不支持的支付方式：$mode")
        }
    }

    // POST /api/v1/orders/{id}/pay {paymentMode, paymentPassHash, payField, paymentWay, platformName, bindingTxSn, ...}: pays a pending order.
    r.post("/api/v1/orders/{id}/pay") { req ->
        val o = store.order(req.requireUser(), idOf(req))
        when (req.body.str("paymentMode").trim()) {
            "balance" -> { store.payByBalance(o, req.body.str("paymentPassHash")); store.result(o, null) }
            "channel" -> store.result(o, store.startChannelPayment(o, req.body))
            else -> throw ApiError(400, "请选择支付方式")
        }
    }

    // POST /api/v1/orders/{id}/pay/quick-verify {txNumber, smsCode}: the quick-card payment's SMS code.
    r.post("/api/v1/orders/{id}/pay/quick-verify") { req ->
        val o = store.order(req.requireUser(), idOf(req))
        val payment = store.verifyQuickPayment(o, req.body.str("txNumber"), req.body.str("smsCode"))
        store.result(o, payment)
    }

    // POST /api/v1/orders/{id}/cancel: {payment, shop}: whether no unpaid payment is left and whether the order is cancelled.
    r.post("/api/v1/orders/{id}/cancel") { req -> store.cancel(store.order(req.requireUser(), idOf(req))) }

    r.get("/api/v1/market/shop/orders/{id}") { req -> store.shopJson(store.order(req.requireUser(), idOf(req))) }

    // POST /api/v1/market/shop/orders/{id}/refund {paymentPassHash, reason}: {hasOrder, status}.
    r.post("/api/v1/market/shop/orders/{id}/refund") { req ->
        val o = store.order(req.requireUser(), idOf(req))
        store.refund(o, req.body.str("paymentPassHash"), req.body.str("reason"))
    }

    // POST /api/v1/market/shop/orders/{id}/refund-deposit {paymentPassHash}: only investment orders hold a deposit.
    r.post("/api/v1/market/shop/orders/{id}/refund-deposit") { req ->
        store.order(req.requireUser(), idOf(req))
        throw ApiError(400, "该订单没有可解冻的保证金")
    }
}
