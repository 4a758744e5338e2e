/*
 * Sets up a signed-in account whose wallet is already open, with helpers for bank-card tests. The
 * helpers seed cards into the server's wallet store, look them up, and fill the add and verify
 * forms. The init block's order matters: the account must exist and the wallet be marked opened
 * before sign-in, so the profile pages see an opened wallet.
 */
package wallet

import accounts.AccountsHost
import market.server.BankCard
import market.server.walletStore

/** A signed-in account with its wallet opened on the server, on the bank-card pages. */
class BankCardHost(val phone: String = "13800001111") {
    val h = AccountsHost()
    val wallet = walletStore(h.server)

    init {
        h.account(phone, "pass12345", "小明")
        // The flag is set straight in the store, so the bank-card pages can be reached without
        // running the wallet-opening flow.
        h.store.users[phone]!!.walletOpenState = "opened"
        h.tap("开始探索")
        h.signIn(phone, "pass12345")
    }

    /** An active card put straight into the server, as an earlier binding would have left it. */
    fun activeCard(cardNo: String, bankCode: String, bankName: String, isDefault: Boolean): BankCard =
        BankCard(wallet.nextId(), phone, bankCode, bankName, cardNo, "小明", "DC", "13900002222", wallet.newTxNumber("B"))
            .also { it.status = "active"; it.isDefault = isDefault; wallet.cards.add(it) }

    /**
     * Throws NoSuchElementException when no card in the store has this number.
     */
    fun card(cardNo: String): BankCard = wallet.cards.first { it.cardNo == cardNo }

    /** On bank-card-add: the form filled (the card number looked up), then 下一步. */
    fun submitCard(cardNo: String, holder: String = "小明", reservedPhone: String = "13900002222"): String {
        h.type("请输入银行卡号", cardNo)
        // The wait lets the card lookup finish before the rest of the form is filled.
        h.run("wait 600")
        h.type("与银行预留一致", holder)
        h.type("用于接收短信验证码", reservedPhone)
        // The same fixed ID number is typed on every submission.
        h.type("与实名信息一致", "110101199003071234")
        // Returns the driver's output from pressing 下一步, so callers can read where the submission
        // led.
        return h.press("下一步")
    }

    /** On bank-card-verify: the SMS code, then 确认验证. */
    fun confirm(code: String): String {
        h.type("请输入验证码", code)
        return h.press("确认验证")
    }

    fun stop() = h.stop()
}
