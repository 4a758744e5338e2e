/*
 * Host-level helpers that the market and rights UI tests share: trader funds an account through
 * the backend's own recharge route over HTTP, and startAs and payWith drive the app's sign-in and
 * its pay-password modal.
 */
package market

import accounts.AccountsHost
import market.server.UserRecord
import market.server.sha256Hex
import market.server.walletStore
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** An account with its wallet opened on the server and pay password 123456; with cents > 0 a recharge is placed
 *  through the backend's recharge handler and settled by the gateway stand-in's own call. */
fun AccountsHost.trader(phone: String, nickname: String, cents: Long = 0): UserRecord {
    val u = account(phone, "pass12345", nickname)
    u.walletOpenState = "opened"
    // This is the SHA-256 hex of 123456, which matches the default pwd of payWith.
    u.payPasswordSha = sha256Hex("123456")
    if (cents > 0) {
        val req = HttpRequest.newBuilder(URI.create(server.baseUrl + "/api/v1/wallet/recharge"))
            .header("Authorization", "Bearer " + store.issueToken(u)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"amount_cents": $cents, "pay_type": "alipay", "channel": {"platformName": "32", "paymentWay": "32"}}"""))
            .build()
        val body = HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()
        // The recharge answer carries the payment's tx_number; if the pattern finds none, error
        // fails with the whole response body.
        val tx = Regex(""""tx_number"\s*:\s*"([^"]+)"""").find(body)?.groupValues?.get(1) ?: error(body)
        walletStore(server).settlePayment(tx)
    }
    return u
}

/** A fresh start of the app signed in as phone (password pass12345). */
fun AccountsHost.startAs(phone: String) {
    // Clearing storage drops any earlier session, so every call signs in afresh.
    launch(clearStorage = true)
    tap("开始探索")
    signIn(phone, "pass12345")
}

/** Types the pay password into the open modal and presses its confirm button (the screen after it, with its toasts). */
fun AccountsHost.payWith(confirm: String, pwd: String = "123456"): String {
    type("6 位支付密码", pwd)
    return press(confirm)
}
