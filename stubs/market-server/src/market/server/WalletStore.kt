// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// The wallet state that the wallet, bank-card, payment and order routes share: bank cards, the balance
// log, payment orders by transaction number and the pay-password check. Balances live on UserRecord.
//
// The payment gateway is a billing service and this is a plain stand-in for it: a payment order is
// made unpaid and stays so. Only settlePayment, an in-process call that no route, setting, seed or
// start makes (tests call it), marks one paid and runs what the payment was for.
package market.server

import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class BankCard(
    val id: Long,
    val userId: String,
    val bankCode: String,
    val bankName: String,
    val cardNo: String,
    val holder: String,
    /** "DC" debit or "CC" credit. */
    val cardType: String,
    val phone: String,
    val bindingTxSn: String,
) {
    var isDefault = false
    /** "pending" until the binding SMS is confirmed, then "active"; "unbound" after unbinding. */
    var status = "pending"
}

class BalanceLog(
    val id: Long,
    val userId: String,
    /** "recharge", "withdraw", "order", "refund", "market_buy", "market_sell", ... */
    val orderType: String,
    /** "in" or "out". */
    val flowDirection: String,
    val typeName: String,
    val amountCents: Long,
    val txNumber: String,
    val remark: String,
    val txTime: String,
) {
    var status = "success"
    var errorMessage = ""
}

class PaymentOrder(
    val id: Long,
    val userId: String,
    val txNumber: String,
    /** "recharge", "order", ... */
    val orderType: String,
    val amountCents: Long,
    /** How it is paid: "alipay", "wechat", "quick" (bound card) ... */
    val payType: String,
    val remark: String,
    val createdAt: Long,
) {
    /** "pending", "success", "failed" or "cancelled". */
    @Volatile var status = "pending"
    var errorMessage = ""
    var bindingTxSn = ""
    /** Runs once when the payment is settled as paid. */
    var onPaid: (() -> Unit)? = null
}

class WalletStore(val users: UserStore) {
    private val ids = AtomicLong(1000)
    val cards = CopyOnWriteArrayList<BankCard>()
    val logs = CopyOnWriteArrayList<BalanceLog>()
    val payments = ConcurrentHashMap<String, PaymentOrder>()

    fun nextId(): Long = ids.incrementAndGet()

    /** A transaction number: prefix, time and a running number. */
    fun newTxNumber(prefix: String): String = prefix + users.now() + nextId()

    fun nowIso(): String = Instant.ofEpochMilli(users.now()).toString()

    fun user(userId: String): UserRecord = users.users[userId] ?: throw ApiError(401, "请先登录")

    fun activeCards(userId: String): List<BankCard> = cards.filter { it.userId == userId && it.status == "active" }

    /** Adds to the available balance and writes the log line. */
    fun credit(userId: String, cents: Long, orderType: String, typeName: String, txNumber: String, remark: String = ""): BalanceLog {
        val u = user(userId)
        synchronized(u) { u.balanceCents += cents }
        return log(userId, orderType, "in", typeName, cents, txNumber, remark)
    }

    /** Takes from the available balance (refused with 余额不足) and writes the log line. */
    fun debit(userId: String, cents: Long, orderType: String, typeName: String, txNumber: String, remark: String = ""): BalanceLog {
        val u = user(userId)
        synchronized(u) {
            if (u.balanceCents - u.lockedCents < cents) throw ApiError(400, "余额不足")
            u.balanceCents -= cents
        }
        return log(userId, orderType, "out", typeName, cents, txNumber, remark)
    }

    fun log(userId: String, orderType: String, flow: String, typeName: String, cents: Long, txNumber: String, remark: String): BalanceLog =
        BalanceLog(nextId(), userId, orderType, flow, typeName, cents, txNumber, remark, nowIso()).also { logs.add(it) }

    /** A new unpaid payment order; the gateway stand-in never pays it by itself. */
    fun newPayment(userId: String, orderType: String, cents: Long, payType: String, remark: String): PaymentOrder {
        val p = PaymentOrder(nextId(), userId, newTxNumber("P"), orderType, cents, payType, remark, users.now())
        payments[p.txNumber] = p
        return p
    }

    /** The gateway stand-in's own call: marks a pending payment paid and runs its onPaid. Tests only. */
    fun settlePayment(txNumber: String): PaymentOrder {
        val p = payments[txNumber] ?: throw IllegalArgumentException("no payment $txNumber")
        synchronized(p) {
            if (p.status != "pending") throw IllegalStateException("payment $txNumber is ${p.status}")
            p.status = "success"
        }
        p.onPaid?.invoke()
        return p
    }

    /** The pay password as a hash of the six digits, as the app sends it. */
    fun checkPayPasswordHash(userId: String, hash: String) {
        val u = user(userId)
        val stored = u.payPasswordSha ?: throw ApiError(400, "请先设置支付密码")
        if (hash.trim().lowercase() != stored) throw ApiError(400, "支付密码错误")
    }
}

fun sha256Hex(s: String): String =
    MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

fun walletStore(server: MarketServer): WalletStore = server.shared("wallet") { WalletStore(userStore(server)) }

fun registerWalletBaseRoutes(r: Router, server: MarketServer) {
    val wallets = walletStore(server)

    // POST /api/v1/user/pay-password/verify {password_hash}: the hash of the six digits.
    r.post("/api/v1/user/pay-password/verify") { req ->
        wallets.checkPayPasswordHash(req.requireUser(), req.form("password_hash") ?: "")
        null
    }

    // GET /api/v1/wallet/bank-cards: {list} of the user's active cards, the default first.
    r.get("/api/v1/wallet/bank-cards") { req ->
        linkedMapOf("list" to wallets.activeCards(req.requireUser()).sortedByDescending { it.isDefault }.map { bankCardJson(it) })
    }

    // GET /api/v1/wallets: {list} with the user's wallet (one per account) and its cards.
    r.get("/api/v1/wallets") { req ->
        val u = wallets.user(req.requireUser())
        linkedMapOf("list" to listOf(linkedMapOf<String, Any?>(
            "id" to walletIdOf(u.userId), "user_id" to u.userId, "field" to userStore(server).serviceField,
            "balance" to u.balanceCents, "available_balance" to u.balanceCents - u.lockedCents, "locked_balance" to u.lockedCents,
            "enrollment_phone" to u.walletEnrollPhone, "enrollment_apply_no" to "", "sign_url" to "",
            "bankCards" to wallets.activeCards(u.userId).map { bankCardJson(it) },
        ).apply { putAll(walletOpenStatusJson(u)) }))
    }

    // GET /api/v1/regions[?province_code=|?city_code=]: {list} of provinces, a province's cities or a city's districts.
    val regions = Seed.load("regions").asJsonArray.map { it.asJsonObject }
    r.get("/api/v1/regions") { req ->
        val province = req.query["province_code"] ?: ""
        val city = req.query["city_code"] ?: ""
        val (level, parent) = when {
            city.isNotEmpty() -> 3 to city
            province.isNotEmpty() -> 2 to province
            else -> 1 to ""
        }
        linkedMapOf("list" to regions.filter { it.get("level").asInt == level && (parent.isEmpty() || it.get("parent_code").asString == parent) })
    }
}

fun bankCardJson(c: BankCard): Map<String, Any?> = linkedMapOf(
    "id" to c.id, "bankCode" to c.bankCode, "bankName" to c.bankName, "bankAccountNumber" to c.cardNo,
    "bankAccountName" to c.holder, "isDefault" to c.isDefault, "status" to c.status, "bindingTxSn" to c.bindingTxSn,
    "realBankId" to c.bankCode, "realCardType" to c.cardType, "protocolNo" to c.bindingTxSn,
)
