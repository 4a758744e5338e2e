/*
 * Shared wallet fixtures. walletUser creates and signs in the PHONE account, and can open its
 * wallet with a pay password and a default card. recharge walks the page flow, and api calls the
 * backend as that user. settledRecharge places an order through api and settles it in the store.
 * api and settledRecharge look up the PHONE user, so walletUser, or another account with that
 * phone, must run first.
 */
package wallet

import accounts.AccountsHost
import market.server.BankCard
import market.server.PaymentOrder
import market.server.UserRecord
import market.server.sha256Hex
import market.server.walletStore

/**
 * The account phone used by walletUser and by api's token lookup.
 */
const val PHONE = "13800003333"

/** A signed-in user on the profile tab; with open = true the wallet is opened on the server, the pay
 *  password is 123456 and an active default card (binding serial BIND-1, tail 1234) is bound. */
fun AccountsHost.walletUser(open: Boolean): UserRecord {
    val u = account(PHONE, "pass12345", "小钱")
    if (open) {
        u.walletOpenState = "opened"
        // The stored hash is that of the same 123456 that recharge and the withdraw helpers type.
        u.payPasswordSha = sha256Hex("123456")
        val ws = walletStore(server)
        ws.cards.add(BankCard(ws.nextId(), u.userId, "CMB", "招商银行", "6225880012341234", "小钱", "DC", PHONE, "BIND-1")
            .also { it.status = "active"; it.isDefault = true })
    }
    // The welcome screen is passed before signing in.
    tap("开始探索")
    signIn(PHONE, "pass12345")
    return u
}

/**
 * Sorting by id gives a stable order, oldest first.
 */
val AccountsHost.payments: List<PaymentOrder> get() = walletStore(server).payments.values.sortedBy { it.id }

/** Profile tab → wallet → recharge: amount, method, pay password; ends where the recharge leads. */
fun AccountsHost.recharge(amount: String, method: String): String {
    tap("▧ 钱包")
    press("账户充值")
    // The wait lets the recharge page load before the amount is typed.
    run("wait 300")
    type("100", amount)
    tap(method)
    tap("去支付")
    type("6 位支付密码", "123456")
    press("确认")
    // Returns the driver's output after the last wait, which shows where the recharge led.
    return run("wait 500")
}

/** A call to the backend replacement as the user (for history and rules the pages rest on): (HTTP status, message, data). */
fun AccountsHost.api(method: String, path: String, body: String = ""): Triple<Int, String, com.google.gson.JsonObject> {
    // Throws if no user with PHONE exists, because the token is issued for that record.
    val req = java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl + path))
        .header("Authorization", "Bearer " + store.issueToken(store.users[PHONE]!!))
        .header("Content-Type", "application/json")
        .method(method, if (body.isEmpty()) java.net.http.HttpRequest.BodyPublishers.noBody() else java.net.http.HttpRequest.BodyPublishers.ofString(body))
        .build()
    val res = java.net.http.HttpClient.newHttpClient().send(req, java.net.http.HttpResponse.BodyHandlers.ofString())
    val json = com.google.gson.JsonParser.parseString(res.body()).asJsonObject
    // An absent or null data field becomes an empty object, but every response must carry a
    // message.
    return Triple(res.statusCode(), json.get("message").asString, json.getAsJsonObject("data") ?: com.google.gson.JsonObject())
}

/** A channel recharge placed through the backend and settled by the gateway stand-in's own call. */
fun AccountsHost.settledRecharge(cents: Long) {
    val (status, message, data) = api("POST", "/api/v1/wallet/recharge", """{"amount_cents": $cents, "pay_type": "alipay", "channel": {"platformName": "32", "paymentWay": "32"}}""")
    // A refused order fails with the server's message as an IllegalStateException.
    check(status == 200) { message }
    walletStore(server).settlePayment(data.get("tx_number").asString)
}
