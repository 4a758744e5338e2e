// Replacement backend: stands in for the app's backend for local runs and tests (not the real service).
// Bank cards: the issuer lookup by BIN (seed/bank-bins.json), binding a card with an SMS second factor
// (the code goes through the SMS stand-in, so it prints on the console), the default card and unbinding.
// Cards live in WalletStore.cards; a binding makes a "pending" card that its SMS code turns "active".
package market.server

import java.util.concurrent.ConcurrentHashMap

/** One issuer prefix of the BIN table: the bank, "DC" debit or "CC" credit, and the card number length. */
class BankBin(val bin: String, val bankCode: String, val bankName: String, val cardType: String, val length: Int)

/** The issuer of a card number: the longest matching prefix, or null. */
fun findBankBin(bins: List<BankBin>, cardNo: String): BankBin? =
    bins.filter { cardNo.startsWith(it.bin) }.maxByOrNull { it.bin.length }

/** The Luhn (mod 10) check digit test of a card number. */
fun luhnValid(cardNo: String): Boolean {
    var sum = 0
    cardNo.reversed().forEachIndexed { i, ch ->
        var d = ch - '0'
        if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
        sum += d
    }
    return sum % 10 == 0
}

/** The channel's bank_card_type codes: "10" debit card, "20" credit card. */
private val CARD_TYPE_CODES = mapOf("10" to "DC", "20" to "CC")
private const val BIND_SMS_PURPOSE = "bank_card_bind"

/** The id /api/v1/wallets gives the user's (single) wallet. */
fun walletIdOf(userId: String): Long = userId.hashCode().toLong().and(0x7fffffff)

fun registerBankCardRoutes(r: Router, server: MarketServer) {
    val wallets = walletStore(server)
    val users = userStore(server)
    val bins = Seed.load("bank-bins").asJsonArray.map { it.asJsonObject }.map {
        BankBin(it.get("bin").asString, it.get("bank_code").asString, it.get("bank_name").asString, it.get("card_type").asString, it.get("length").asInt)
    }
    /** Binding transaction number -> the SMS session its code belongs to. */
    val bindSms = ConcurrentHashMap<String, String>()

    fun lookup(cardNo: String): BankBin {
        if (cardNo.length < 6 || !cardNo.all { it in '0'..'9' }) throw ApiError(400, "请输入正确的银行卡号")
        return findBankBin(bins, cardNo) ?: throw ApiError(400, "暂不支持该种银行卡")
    }

    fun ownActiveCard(userId: String, idText: String?): BankCard {
        val id = idText?.toLongOrNull()
        return wallets.cards.firstOrNull { it.id == id && it.userId == userId && it.status == "active" }
            ?: throw ApiError(404, "银行卡不存在或已解绑")
    }

    // GET /api/v1/payment/card-bin?card_no=: the issuer of a (partial, at least six digits) card number.
    r.get("/api/v1/payment/card-bin") { req ->
        req.requireUser()
        val b = lookup((req.query["card_no"] ?: "").trim())
        linkedMapOf(
            "bankCode" to b.bankCode, "bankName" to b.bankName, "cardType" to b.cardType,
            "cardTypeLabel" to (if (b.cardType == "CC") "信用卡" else "借记卡"), "issuerLabel" to b.bankName,
        )
    }

    // POST /api/v1/payment/binding {bank_account_name, bank_account_number, bank_phone_number, bank_id,
    // bank_card_type, credential_type, credential_number, ...}: a pending card and an SMS code to the
    // reserved phone; answers {tx_number}.
    r.post("/api/v1/payment/binding") { req ->
        val u = wallets.user(req.requireUser())
        if (!u.walletEnabled) throw ApiError(400, "请先开通钱包")
        val cardNo = (req.form("bank_account_number") ?: "").trim()
        if (cardNo.isEmpty() || !cardNo.all { it in '0'..'9' }) throw ApiError(400, "银行卡号只能包含数字")
        val bin = lookup(cardNo)
        if (cardNo.length != bin.length || !luhnValid(cardNo)) throw ApiError(400, "银行卡号有误，请核对后重试")
        if ((req.form("bank_id") ?: "").trim() != bin.bankCode) throw ApiError(400, "发卡行与卡号不符")
        val typeCode = (req.form("bank_card_type") ?: "").trim()
        val declared = CARD_TYPE_CODES[typeCode] ?: throw ApiError(400, "卡类型不正确")
        if (declared == "DC" && bin.cardType == "CC") throw ApiError(400, "该卡为信用卡，不能按借记卡签约")
        if (declared != bin.cardType) throw ApiError(400, "卡类型与卡号不符")
        val holder = (req.form("bank_account_name") ?: "").trim()
        if (holder.isEmpty()) throw ApiError(400, "请输入持卡人姓名")
        if (u.realName.isNotBlank() && holder != u.realName.trim()) throw ApiError(400, "持卡人须与实名认证姓名一致")
        val credType = (req.form("credential_type") ?: "").trim()
        val credNo = (req.form("credential_number") ?: "").trim()
        if (credType.isEmpty() || credNo.isEmpty()) throw ApiError(400, "请输入证件号码")
        if ((credType == "0" || credType == "7") && !Regex("""\d{17}[\dXx]""").matches(credNo)) throw ApiError(400, "身份证号码格式不正确")
        if (credType == "0" && u.realIdCard.isNotBlank() && !credNo.equals(u.realIdCard.trim(), ignoreCase = true)) throw ApiError(400, "证件号码与实名信息不一致")
        val phone = (req.form("bank_phone_number") ?: "").trim()
        if (!Regex("""1\d{10}""").matches(phone)) throw ApiError(400, "请输入正确的银行预留手机号")
        if (wallets.activeCards(u.userId).any { it.cardNo == cardNo }) throw ApiError(400, "该卡号已绑定，请勿重复添加")
        // A new attempt replaces an unconfirmed one of the same card.
        wallets.cards.removeIf { it.userId == u.userId && it.cardNo == cardNo && it.status == "pending" }
        val tx = wallets.newTxNumber("B")
        wallets.cards.add(BankCard(wallets.nextId(), u.userId, bin.bankCode, bin.bankName, cardNo, holder, bin.cardType, phone, tx))
        bindSms[tx] = users.sendCode(phone, BIND_SMS_PURPOSE).key
        linkedMapOf("tx_number" to tx)
    }

    // POST /api/v1/payment/verify-2fa {account_id, tx_number, code, type: "sms"}: confirms a binding;
    // the card becomes active, and the default one when the user has no other default card.
    r.post("/api/v1/payment/verify-2fa") { req ->
        val userId = req.requireUser()
        val tx = (req.form("tx_number") ?: "").trim()
        val account = (req.form("account_id") ?: "").trim()
        if (account != userId && account != walletIdOf(userId).toString()) throw ApiError(400, "账户信息不匹配，请重新绑卡")
        if ((req.form("type") ?: "sms") != "sms") throw ApiError(400, "不支持的验证方式")
        val card = wallets.cards.firstOrNull { it.bindingTxSn == tx && it.userId == userId && it.status == "pending" }
            ?: throw ApiError(400, "绑卡申请不存在或已失效，请重新绑卡")
        users.useCode(bindSms[tx], card.phone, BIND_SMS_PURPOSE, req.form("code") ?: "")
        bindSms.remove(tx)
        synchronized(wallets.cards) {
            card.status = "active"
            card.isDefault = wallets.activeCards(userId).none { it.isDefault }
        }
        null
    }

    // POST /api/v1/wallet/bank-cards/{id}/default: the card becomes the user's only default card.
    r.post("/api/v1/wallet/bank-cards/{id}/default") { req ->
        val userId = req.requireUser()
        val card = ownActiveCard(userId, req.params["id"])
        synchronized(wallets.cards) {
            wallets.activeCards(userId).forEach { it.isDefault = it === card }
        }
        null
    }

    // POST /api/v1/wallet/bank-cards/{id}/unbind: the card is unbound; when it was the default, the
    // first other active card takes its place.
    r.post("/api/v1/wallet/bank-cards/{id}/unbind") { req ->
        val userId = req.requireUser()
        val card = ownActiveCard(userId, req.params["id"])
        synchronized(wallets.cards) {
            card.status = "unbound"
            if (card.isDefault) {
                card.isDefault = false
                wallets.activeCards(userId).firstOrNull()?.isDefault = true
            }
        }
        null
    }
}
