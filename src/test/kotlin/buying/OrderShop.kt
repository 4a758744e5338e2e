/*
 * Builds a buyer fixture on AccountsHost. Construction creates the account, issues a bearer token
 * and marks the wallet opened with a known pay-password hash, so API calls pass the wallet checks
 * from the start. post sends JSON straight to the server with that token and parses the response
 * envelope, and addressId, checkout and settledRecharge all go through it. checkout reads
 * addressId, whose first access posts the address, so each instance creates it once. Callers must
 * call stop, since the host owns the server.
 */
package buying

import accounts.AccountsHost
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import market.server.ShopOrder
import market.server.UserRecord
import market.server.orderStore
import market.server.sha256Hex
import market.server.walletStore
import org.junit.jupiter.api.fail
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * A buyer (wallet opened, pay password 123456) who signs in on the app, with orders made through the
 * backend's own checkout route, as the checkout page would.
 */
class OrderShop(val phone: String = "13800006666") {
    val h = AccountsHost()
    val orders = orderStore(h.server)
    val wallet = walletStore(h.server)
    val user: UserRecord = h.account(phone, "pass12345", "小红")
    /**
     * The token comes from the store at construction, so post works even if the app never signs
     * in; signIn only matters for the screens.
     */
    private val token = h.store.issueToken(user)
    private val http = HttpClient.newHttpClient()

    init {
        user.walletOpenState = "opened"
        // Stored as a SHA-256 hex digest, the same form the market store compares pay passwords in
        // (see MarketRulesTest).
        user.payPasswordSha = sha256Hex("123456")
    }

    /** Signs the buyer in on the app (from the profile tab the host opened). */
    fun signIn() {
        h.tap("开始探索")
        h.signIn(phone, "pass12345")
    }

    /** The buyer's shipping address, added to the address book; its id. */
    val addressId: Long by lazy {
        post("/api/v1/addresses", """{"name":"小红","phone":"$phone","province":"浙江省","city":"杭州市","district":"西湖区","detail":"文三路 1 号"}""")
            .getAsJsonObject("data").get("id").asLong
    }

    /** POST to the backend as the buyer; the envelope as JSON. */
    fun post(path: String, body: String): JsonObject {
        val req = HttpRequest.newBuilder(URI.create(h.server.baseUrl + path)).header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        // The HTTP status is not checked here, so callers read the envelope's code field
        // themselves, as checkout and settledRecharge do.
        return JsonParser.parseString(http.send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** Checkout of one product line; returns the order (fails the test when the backend refuses). */
    fun checkout(productId: Int, qty: Int, payment: String = """"paymentMode":"channel","platformName":"32","paymentWay":"32","payField":"cpcn""""): ShopOrder {
        val res = post("/api/v1/market/checkout", """{"lines":[{"lineType":"product","productId":$productId,"quantity":$qty}],"deliveryAddressId":$addressId,$payment}""")
        if (res.get("code").asInt != 0) fail("checkout refused: $res")
        // The order is looked up in the in-memory store by the returned orderId; the !! throws if
        // the store holds no such order.
        return orders.orders[res.getAsJsonObject("data").get("orderId").asLong]!!
    }

    /** A channel recharge placed through the backend and settled by the gateway stand-in's own call. */
    fun settledRecharge(cents: Long) {
        val res = post("/api/v1/wallet/recharge", """{"amount_cents":$cents,"pay_type":"alipay","channel":{"platformName":"32","paymentWay":"32"}}""")
        if (res.get("code").asInt != 0) fail("recharge refused: $res")
        // Settling by the tx_number from the response completes the payment on the server side,
        // with no gateway round trip.
        wallet.settlePayment(res.getAsJsonObject("data").get("tx_number").asString)
    }

    fun stop() = h.stop()
}
