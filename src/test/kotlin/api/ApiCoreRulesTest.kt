/*
 * Tests requestMarketApi's rules against one MarketServer, started on a free port for the whole
 * class, with extra test routes added to its router. The app finds the server through the
 * market.api.base system property, and a test that swaps it puts it back in finally. Every call
 * goes through settle, which posts it to the UTS event loop and waits for the promise. The route
 * hit counters live in the companion, so they span the tests and must be reset or read where each
 * test starts.
 */
package api

import app.settle
import io.dcloud.uts.UTSPromise
import market.server.ApiError
import market.server.MarketServer
import market.server.Seed
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.ApiRequestOptions
import uni.UNI7F69CEE.MARKET_META_CACHE_KEY
import uni.UNI7F69CEE.apiCache
import uni.UNI7F69CEE.fetchMarketMeta
import uni.UNI7F69CEE.FetchMarketMetaOptions
import uni.UNI7F69CEE.getAppServiceFieldFromMetaCache
import uni.UNI7F69CEE.requestMarketApi
import java.util.concurrent.atomic.AtomicInteger

/** Rules of the API core, run through the project's requestMarketApi on the event loop. */
class ApiCoreRulesTest {
    companion object {
        lateinit var server: MarketServer
        /**
         * Counts executions of the slow route; it is never reset, and in this class only
         * identicalInFlightGetsShareOneRequest calls that route.
         */
        val slowHits = AtomicInteger()
        val flakyHits = AtomicInteger()

        @JvmStatic @BeforeAll
        fun start() {
            server = MarketServer.start(port = 0)
            // test-only routes on the replacement backend
            server.router.get("/api/v1/test/slow") { Thread.sleep(200); mapOf("n" to slowHits.incrementAndGet()) }
            // The GET fails with 503 only on hit 1, so one retry succeeds: hit 1 is a 503 and hit
            // 2 returns ok.
            server.router.get("/api/v1/test/flaky") { if (flakyHits.incrementAndGet() == 1) throw ApiError(503, "服务繁忙"); mapOf("ok" to true) }
            // The POST fails on every hit, so a count of 1 afterwards proves no retry was made.
            server.router.post("/api/v1/test/flaky") { flakyHits.incrementAndGet(); throw ApiError(503, "服务繁忙") }
            server.router.post("/api/v1/test/sold-out") { throw ApiError(409, "库存不足") }
            System.setProperty("market.api.base", server.baseUrl)
        }

        @JvmStatic @AfterAll
        fun stop() = server.stop()
    }

    /**
     * Shortened wrapper over settle, returning success or the rejection as a Result.
     */
    private fun <T> run(block: () -> UTSPromise<T>): Result<T> = settle(block)

    private fun get(path: String, method: String = "GET") =
        run { requestMarketApi(ApiRequestOptions(path = path, method = method)) }

    @Test
    fun identicalInFlightGetsShareOneRequest() {
        // Both requests are started in the same event-loop turn, so the second finds the first
        // still pending: the server sees one hit and both results carry the same n.
        val both = run { UTSPromise.all(listOf(requestMarketApi(ApiRequestOptions("/api/v1/test/slow")), requestMarketApi(ApiRequestOptions("/api/v1/test/slow")))) }.getOrThrow()
        assertEquals(1, slowHits.get())
        assertEquals(both[0].get("n"), both[1].get("n"))
        // once settled, the next GET goes out again
        get("/api/v1/test/slow").getOrThrow()
        assertEquals(2, slowHits.get())
    }

    @Test
    fun getIsRetriedAfter5xxButPostIsNot() {
        flakyHits.set(0)
        assertEquals(true, get("/api/v1/test/flaky").getOrThrow().get("ok"))
        assertEquals(2, flakyHits.get())
        flakyHits.set(0)
        // With POST the 503 message from the server becomes the rejection message unchanged.
        assertEquals("服务繁忙", get("/api/v1/test/flaky", "POST").exceptionOrNull()?.message)
        assertEquals(1, flakyHits.get())
    }

    @Test
    fun rejectsWithServerMessageOrNetworkCause() {
        assertEquals("库存不足", get("/api/v1/test/sold-out", "POST").exceptionOrNull()?.message)
        // Nothing is expected to listen on port 1, so the request fails before any server reply
        // and the message carries the network prefix.
        System.setProperty("market.api.base", "http://localhost:1")
        try {
            val msg = get("/api/v1/mall/meta").exceptionOrNull()?.message ?: ""
            assertTrue(msg.startsWith("网络异常"), msg)
        } finally {
            System.setProperty("market.api.base", server.baseUrl)
        }
    }

    @Test
    fun marketMetaIsCachedUntilItExpires() {
        // Hits are measured as a difference from before, because the server's request log is
        // shared with the other tests of the class.
        fun metaHits() = server.requests.count { it == "GET /api/v1/mall/meta" }
        val before = metaHits()
        val meta = run { fetchMarketMeta(false) }.getOrThrow()
        run { fetchMarketMeta(false) }.getOrThrow()
        assertEquals(before + 1, metaHits())
        assertEquals(Seed.loadObject("meta").get("service_field").asString, meta.serviceField)
        assertEquals(meta.serviceField, getAppServiceFieldFromMetaCache())
        // Setting expireAt to 0 makes the cached entry count as expired, so the next plain fetch
        // goes to the server again (before+2).
        apiCache.get(MARKET_META_CACHE_KEY)!!.expireAt = 0
        run { fetchMarketMeta(false) }.getOrThrow()
        assertEquals(before + 2, metaHits())
        // Called with FetchMarketMetaOptions(true, 10000), the fetch goes to the server even
        // though the entry was just refreshed, raising the count to before+3.
        run { fetchMarketMeta(FetchMarketMetaOptions(true, 10000)) }.getOrThrow()
        assertEquals(before + 3, metaHits())
    }
}
