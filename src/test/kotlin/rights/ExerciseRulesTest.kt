/*
 * Drives the exercise store against a per-test server, with one account holding shards of product
 * 111. A pending application moves a shard from available to locked; approval makes it exercised,
 * while rejecting or cancelling frees it. The tests read these counts through holdings and the
 * shard order through the HTTP shards route. The second test checks that only the product's rights
 * holder decides, and only once.
 */
package rights

import market.server.ApiError
import market.server.DAY_MS
import market.server.MarketServer
import market.server.exerciseStore
import market.server.marketStore
import market.server.userStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Rules exercise rests on: the states of a shard in an application, and an application's one decision. */
class ExerciseRulesTest {
    private val server = MarketServer.start(port = 0)
    private val m = marketStore(server)
    private val ex = exerciseStore(server)
    private val record = userStore(server).createUser("13800008888", "pass12345", "藏家")
    private val user = record.userId

    @AfterEach
    fun stop() = server.stop()

    private fun refused(message: String, block: () -> Unit) = assertEquals(message, assertThrows<ApiError>(block).message)

    /**
     * Ten days back is past product 111's T+5 lock; daysAgo = 0 gives a shard that is still
     * locked.
     */
    private fun shards(n: Int, daysAgo: Int = 10) = m.issueShards(user, 111, n, 100000).onEach { it.acquiredAt -= daysAgo * DAY_MS }

    /** Serial numbers of the user's shards of 111 in the order the shards route lists them (the exercise page keeps the first available ones). */
    private fun listed(): List<Int> {
        // The route needs the user's bearer token, which is issued straight from the user store.
        val req = HttpRequest.newBuilder(URI.create(server.baseUrl + "/api/v1/market/shards?productId=111"))
            .header("Authorization", "Bearer " + userStore(server).issueToken(record)).build()
        val data = JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject.getAsJsonObject("data")
        // Reads data.items[].shardId from the JSON answer and keeps the route's order.
        return data.getAsJsonArray("items").map { it.asJsonObject.get("shardId").asInt }
    }

    /** (available, locked, exercised) of the user's holding of 111. */
    private fun holding() = m.holdings(user).single().let { Triple(it.available, it.locked, it.exercised) }

    @Test
    fun shardsAreHeldWhilePendingUsedWhenApprovedFreeAgainWhenRejectedOrCancelled() {
        val (a, b, c) = shards(3).map { it.shardNo }
        val app = ex.create(user, 111, listOf(a), "用于展览复制", emptyList())
        assertEquals(Triple(2, 1, 0), holding())
        // The locked shard moves to the end, after the available ones.
        assertEquals(listOf(b, c, a), listed())
        refused("序列号 #$a 已在行权申请中") { ex.create(user, 111, listOf(a), "再申请", emptyList()) }
        // When listing, a shard in a pending application counts as outside the holding.
        refused("序列号 #$a 不在你的持仓中") { m.createListing(user, "sell", 111, 1, 592000, listOf(a), null) }
        ex.approve(HOLDER_PHONE, app.id)
        assertEquals(Triple(2, 0, 1), holding())
        refused("序列号 #$a 已行权") { ex.create(user, 111, listOf(a), "再申请", emptyList()) }

        ex.reject(HOLDER_PHONE, ex.create(user, 111, listOf(b), "用于文创开发", emptyList()).id, "佐证不足")
        ex.cancel(user, ex.create(user, 111, listOf(c), "用于教学", emptyList()).id)
        // Rejecting b and cancelling c makes both available again; only a stays exercised.
        assertEquals(Triple(2, 0, 1), holding())
        // freed shards can be applied for again; a shard still in its T+N lock, another's or a missing description cannot
        ex.create(user, 111, listOf(b, c), "合并申请", emptyList())
        val fresh = shards(1, daysAgo = 0).single().shardNo
        refused("序列号 #$fresh 未满 T+5 锁定期，暂不可行权") { ex.create(user, 111, listOf(fresh), "说明", emptyList()) }
        // Serial 1 is not among this account's shards.
        refused("序列号 #1 不在你的持仓中") { ex.create(user, 111, listOf(1), "说明", emptyList()) }
        // fresh is still locked, yet the refusal is for the blank description, so the description
        // check runs first; whitespace alone counts as blank.
        refused("请填写行权说明") { ex.create(user, 111, listOf(fresh), "  ", emptyList()) }
    }

    @Test
    fun anApplicationIsDecidedOnceByItsProductsRightsHolder() {
        val (a, b, c) = shards(3).map { it.shardNo }
        val approved = ex.create(user, 111, listOf(a), "用于展览复制", emptyList()).id
        val rejected = ex.create(user, 111, listOf(b), "用于文创开发", emptyList()).id
        val cancelled = ex.create(user, 111, listOf(c), "用于教学", emptyList()).id
        // The pending count is per rights holder, and all three applications count until they are
        // decided.
        assertEquals(3, ex.pendingCount(HOLDER_PHONE))
        // only the rights holder decides, and a rejection needs its reason
        refused("无权审核该申请") { ex.approve(user, approved) }
        refused("请填写拒绝原因") { ex.reject(HOLDER_PHONE, rejected, " ") }
        ex.approve(HOLDER_PHONE, approved)
        // The reason is trimmed before it is stored.
        assertEquals("佐证不足", ex.reject(HOLDER_PHONE, rejected, " 佐证不足 ").reviewRemark)
        ex.cancel(user, cancelled)
        assertEquals(listOf("approved", "rejected", "cancelled"), listOf(approved, rejected, cancelled).map { ex.own(user, it).status })
        assertEquals(0, ex.pendingCount(HOLDER_PHONE))
        // no second decision
        refused("申请已通过，不能再处理") { ex.reject(HOLDER_PHONE, approved, "改判") }
        refused("申请已通过，不能再处理") { ex.cancel(user, approved) }
        refused("申请已拒绝，不能再处理") { ex.approve(HOLDER_PHONE, rejected) }
        refused("申请已取消，不能再处理") { ex.approve(HOLDER_PHONE, cancelled) }
        // When another account asks for the application, it gets not-found rather than a
        // permission refusal.
        refused("申请不存在") { ex.cancel("13900002222", rejected) }
    }
}
