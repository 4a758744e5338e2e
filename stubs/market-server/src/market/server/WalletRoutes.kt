// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// The wallet's money routes: the balance log, withdraw (info and submit), recharge by channel
// (Alipay/WeChat auth code) or by quick-pay card (SMS prepare, then verify), and the payment orders a
// recharge makes (query and cancel by transaction number).
//
// A recharge only makes an unpaid payment order: the gateway stand-in (WalletStore) never pays one by
// itself, so the wallet is credited only when a test settles the payment in-process.
package market.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/** Recharge limits: ¥1 to ¥50,000 a time. */
const val RECHARGE_MIN_CENTS = 100L
const val RECHARGE_MAX_CENTS = 5_000_000L
/** Withdraw limits: ¥1 to ¥50,000 a time, ¥100,000 a day (as the withdraw page tells the user). */
const val WITHDRAW_MIN_CENTS = 100L
const val WITHDRAW_MAX_CENTS = 5_000_000L
const val WITHDRAW_DAILY_MAX_CENTS = 10_000_000L
/** Seconds before the quick-deposit SMS may be sent again. */
const val QUICK_DEPOSIT_SMS_COUNTDOWN_S = 60

/** Withdraw fee per arrival type (personal accounts): "10" normal, "20" fast, as the app shows them. */
val WITHDRAW_ARRIVAL_FEE_CENTS = linkedMapOf("10" to 20L, "20" to 30L)

/** A quick-pay deposit waiting for (or past) its SMS code. */
class QuickDeposit(val txNumber: String, val paymentTxSn: String, val smsKey: String, val phone: String) {
    @Volatile var verified = false
}

fun registerWalletRoutes(r: Router, server: MarketServer) {
    val wallets = walletStore(server)
    val users = userStore(server)
    val quick = server.shared("wallet.quickDeposits") { ConcurrentHashMap<String, QuickDeposit>() }
    val impl = Seed.loadObject("meta").getAsJsonArray("payment_implementations")?.firstOrNull()?.asJsonObject
    val feeFixedCents = impl?.get("withdraw_fee_fixed_cents")?.asLong ?: 0L
    val feeBps = impl?.get("withdraw_fee_bps")?.asLong ?: 0L

    fun yuan(cents: Long): String = BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString()
    fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

    /** The caller's wallet, which must be open and not disabled. */
    fun openWallet(req: Req): UserRecord {
        val u = wallets.user(req.requireUser())
        if (u.walletOpenState != "opened") throw ApiError(400, "钱包未开通，请先开通钱包")
        if (u.walletDisabled) throw ApiError(400, "钱包已停用")
        return u
    }

    /** The caller's own payment order. */
    fun myPayment(req: Req, tx: String): PaymentOrder {
        val p = wallets.payments[tx.trim()]
        if (p == null || p.userId != req.requireUser()) throw ApiError(404, "支付单不存在")
        return p
    }

    /** The fee of a withdraw, by the app's rules: the arrival type's fee, else fixed + bps, else 0.5%. */
    fun withdrawFee(arrivalType: String, cents: Long): Long {
        val option = WITHDRAW_ARRIVAL_FEE_CENTS[arrivalType] ?: throw ApiError(400, "不支持的到账方式")
        if (option > 0) return option
        if (feeFixedCents > 0) return feeFixedCents + cents * feeBps / 10000
        return cents * 5 / 1000
    }

    fun paymentJson(p: PaymentOrder): Map<String, Any?> = linkedMapOf(
        "id" to p.id, "impl_field" to "cpcn", "service_field" to users.serviceField, "tx_number" to p.txNumber,
        "order_type" to p.orderType, "amount" to p.amountCents, "currency" to "CNY", "remark" to p.remark,
        "status" to p.status, "channel_transaction_id" to "", "related_tx_number" to "",
        "error_message" to p.errorMessage, "flow_direction" to "in", "created_at" to iso(p.createdAt),
        "updated_at" to iso(users.now()),
    )

    fun logJson(l: BalanceLog): Map<String, Any?> = linkedMapOf(
        "id" to l.id, "order_type" to l.orderType, "flow_direction" to l.flowDirection, "type_name" to l.typeName,
        "amount" to l.amountCents, "currency" to "CNY", "tx_time" to l.txTime, "status" to l.status,
        "remark" to l.remark, "tx_number" to l.txNumber, "channel_transaction_id" to "", "related_tx_number" to "",
        "error_message" to l.errorMessage,
    )

    // GET /api/v1/wallet/balance-logs?page=&page_size=&data_type=: {list, total}, newest first;
    // data_type "income" money in, "consume" (or "expense") money out, none everything.
    r.get("/api/v1/wallet/balance-logs") { req ->
        val userId = req.requireUser()
        val page = (req.query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (req.query["page_size"]?.toIntOrNull() ?: 20).coerceIn(1, 100)
        val flow = when (req.query["data_type"]?.trim() ?: "") {
            "" , "all" -> null
            "income" -> "in"
            "consume", "expense" -> "out"
            else -> throw ApiError(400, "未知的流水类型")
        }
        val mine = wallets.logs.filter { it.userId == userId && (flow == null || it.flowDirection == flow) }.sortedByDescending { it.id }
        linkedMapOf("list" to mine.drop((page - 1) * size).take(size).map { logJson(it) }, "total" to mine.size,
            "page" to page, "page_size" to size)
    }

    // GET /api/v1/wallet/withdraw-info: what may be withdrawn now (yuan), the minimum and the fee settings.
    r.get("/api/v1/wallet/withdraw-info") { req ->
        val u = wallets.user(req.requireUser())
        linkedMapOf("canWithdraw" to yuan((u.balanceCents - u.lockedCents).coerceAtLeast(0)), "minWithdraw" to yuan(WITHDRAW_MIN_CENTS),
            "withdrawFeeFixedCents" to feeFixedCents, "withdrawFeeBps" to feeBps, "withdrawServiceMoney" to "")
    }

    // POST /api/v1/wallet/withdraw {money, payment_pass_hash, arrival_type, binding_tx_sn}: takes money plus
    // the fee from the balance, to an active card of the user.
    r.post("/api/v1/wallet/withdraw") { req ->
        val u = openWallet(req)
        wallets.checkPayPasswordHash(u.userId, req.form("payment_pass_hash") ?: "")
        val cents = try {
            BigDecimal((req.form("money") ?: "").trim()).movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact()
        } catch (e: Exception) { throw ApiError(400, "请输入正确的提现金额") }
        if (cents < WITHDRAW_MIN_CENTS) throw ApiError(400, "提现金额不能低于 ¥" + yuan(WITHDRAW_MIN_CENTS))
        if (cents > WITHDRAW_MAX_CENTS) throw ApiError(400, "单笔提现不能超过 ¥" + yuan(WITHDRAW_MAX_CENTS))
        val today = wallets.nowIso().substring(0, 10)
        val withdrawnToday = wallets.logs.filter { it.userId == u.userId && it.orderType == "withdraw" && it.txTime.startsWith(today) }
            .sumOf { it.amountCents }
        if (withdrawnToday + cents > WITHDRAW_DAILY_MAX_CENTS) throw ApiError(400, "超出每日提现限额 ¥" + yuan(WITHDRAW_DAILY_MAX_CENTS))
        val fee = withdrawFee((req.form("arrival_type") ?: "").trim(), cents)
        val sn = (req.form("binding_tx_sn") ?: "").trim()
        val card = wallets.activeCards(u.userId).firstOrNull { sn.isNotEmpty() && it.bindingTxSn == sn }
            ?: throw ApiError(400, "请选择已签约的提现银行卡")
        val tx = wallets.newTxNumber("W")
        // The money and the fee go out together or not at all: both are checked against the balance first.
        if (u.balanceCents - u.lockedCents < cents + fee) throw ApiError(400, "余额不足")
        val log = wallets.debit(u.userId, cents, "withdraw", "提现", tx, "到" + card.bankName + "（尾号" + card.cardNo.takeLast(4) + "）")
        if (fee > 0) wallets.debit(u.userId, fee, "withdraw_fee", "提现手续费", tx, "提现 ¥" + yuan(cents) + " 的手续费")
        linkedMapOf("tx_number" to tx, "amount_cents" to cents, "fee_cents" to fee, "log_id" to log.id)
    }

    // POST /api/v1/wallet/recharge {amount_cents, pay_type, field, service_field, channel: {platformName,
    // paymentWay, subAppId, bindingTxSn, ...}}: an unpaid payment order. By channel the answer carries the
    // auth code the native pay app takes; by quick-pay card an SMS code goes to the card's phone and the
    // answer asks for it (deposit_phase await_sms).
    r.post("/api/v1/wallet/recharge") { req ->
        val u = openWallet(req)
        val cents = req.body.get("amount_cents")?.takeIf { it.isJsonPrimitive }?.asDouble?.toLong() ?: 0L
        if (cents < RECHARGE_MIN_CENTS || cents > RECHARGE_MAX_CENTS) throw ApiError(400, "充值金额需在 1～50000 之间")
        val ch = req.body.get("channel")?.takeIf { it.isJsonObject }?.asJsonObject
        val isQuick = str(ch, "platformName").lowercase() == "quick" || str(ch, "paymentWay") == "10"
        if (isQuick) {
            val sn = str(ch, "bindingTxSn")
            val card = wallets.activeCards(u.userId).firstOrNull { sn.isNotEmpty() && it.bindingTxSn == sn }
                ?: throw ApiError(400, "请选择已绑定的快捷支付银行卡")
            val p = wallets.newPayment(u.userId, "recharge", cents, "quick", "快捷充值（" + card.bankName + " 尾号" + card.cardNo.takeLast(4) + "）")
            p.bindingTxSn = sn
            p.onPaid = { wallets.credit(u.userId, cents, "recharge", "充值", p.txNumber, p.remark) }
            val sms = users.sendCode(card.phone, "quick_deposit")
            val q = QuickDeposit(p.txNumber, wallets.newTxNumber("Q"), sms.key, card.phone)
            quick[p.txNumber] = q
            return@post linkedMapOf("transaction_id" to p.txNumber, "transaction_amount" to cents, "transaction_currency" to "CNY",
                "channel_params" to linkedMapOf("platform_name" to "quick", "tx_sn" to q.paymentTxSn),
                "deposit_phase" to "await_sms", "tx_number" to p.txNumber, "smsCountdownSec" to QUICK_DEPOSIT_SMS_COUNTDOWN_S,
                "feeCents" to 0, "paymentTxSn" to q.paymentTxSn, "bindingId" to sn)
        }
        val payType = (req.form("pay_type") ?: "").trim().lowercase()
        val name = when (payType) {
            "alipay" -> "支付宝充值"
            "wechat" -> "微信充值"
            else -> throw ApiError(400, "不支持的支付方式")
        }
        val p = wallets.newPayment(u.userId, "recharge", cents, payType, name)
        p.onPaid = { wallets.credit(u.userId, cents, "recharge", "充值", p.txNumber, p.remark) }
        val authCode = "AUTH" + users.newKey()
        linkedMapOf("transaction_id" to p.txNumber, "transaction_amount" to cents, "transaction_currency" to "CNY",
            "channel_params" to linkedMapOf("qr_auth_code" to authCode, "pay_type" to payType, "redirect_pay" to linkedMapOf("pay_type" to payType),
                "platform_name" to payType, "sub_app_id" to str(ch, "subAppId"), "tx_sn" to p.txNumber, "transaction_id" to p.txNumber),
            "deposit_phase" to "pending", "tx_number" to p.txNumber, "smsCountdownSec" to 0, "feeCents" to 0,
            "paymentTxSn" to "", "bindingId" to "")
    }

    // POST /api/v1/wallet/recharge/quick/verify {tx_number, channel: {depositPaymentTxSn, smsValidationCode}}:
    // checks the SMS code once, hands the deposit to the bank and answers its payment order as it stands
    // (the gateway stand-in leaves it unpaid).
    r.post("/api/v1/wallet/recharge/quick/verify") { req ->
        val p = myPayment(req, req.form("tx_number") ?: "")
        val q = quick[p.txNumber] ?: throw ApiError(400, "该交易不是快捷充值")
        val ch = req.body.get("channel")?.takeIf { it.isJsonObject }?.asJsonObject
        if (p.status == "pending" && !q.verified) {
            if (str(ch, "depositPaymentTxSn") != q.paymentTxSn) throw ApiError(400, "充值流水不符，请重新发起")
            users.useCode(q.smsKey, q.phone, "quick_deposit", str(ch, "smsValidationCode"))
            q.verified = true
        }
        paymentJson(p)
    }

    // GET /api/v1/payment/orders/by-tx/{tx}: the user's payment order.
    r.get("/api/v1/payment/orders/by-tx/{tx}") { req -> paymentJson(myPayment(req, req.params["tx"] ?: "")) }

    // POST /api/v1/payment/orders/by-tx/{tx}/cancel: a pending payment becomes cancelled; a paid one stays.
    r.post("/api/v1/payment/orders/by-tx/{tx}/cancel") { req ->
        val p = myPayment(req, req.params["tx"] ?: "")
        synchronized(p) {
            if (p.status == "success") throw ApiError(400, "订单已支付，无法取消")
            if (p.status == "pending") {
                p.status = "cancelled"
                p.errorMessage = "用户取消支付"
            }
        }
        paymentJson(p)
    }
}
