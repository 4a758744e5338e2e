/*
 * Starts one MarketServer for the class with an empty catalog seed and points the app's API base
 * at it, then calls the app's catalog functions directly. run settles each promise on the event
 * loop and rethrows a failure, so a rejected fetch fails the test. The test shows that the partner
 * list from the server comes back empty while the mock discover and home-catalog functions return
 * rows whose ids their own predicates recognise as mock.
 */
package catalog

import app.settle
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSPromise
import market.server.MarketServer
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.DISCOVER_MOCK_WHEN_EMPTY
import uni.UNI7F69CEE.FetchInstitutionsParams
import uni.UNI7F69CEE.fetchMallPartnerInstitutions
import uni.UNI7F69CEE.fetchMockDiscoverInstitutions
import uni.UNI7F69CEE.fetchProductsByHomeCatalogPaged
import uni.UNI7F69CEE.isCatalogMockGoodsId
import uni.UNI7F69CEE.isDiscoverMockInstitutionId

/** With the replacement's catalog empty, the embedded mock data stands in where the code asks for it. */
class CatalogEmptyFallbackTest {
    companion object {
        lateinit var server: MarketServer

        @JvmStatic @BeforeAll
        fun start() {
            // The seed property is set before start so the server is built with it; the base URL
            // can only be set after, because port 0 picks a free port. Both properties stay set
            // for the rest of the JVM.
            System.setProperty("market.server.catalogSeed", "catalog-empty")
            server = MarketServer.start(port = 0)
            System.setProperty("market.api.base", server.baseUrl)
        }

        @JvmStatic @AfterAll
        fun stop() = server.stop()
    }

    private fun <T> run(block: () -> UTSPromise<T>): T = settle(block).getOrThrow()

    @Test
    fun emptyCatalogFallsBackToTheEmbeddedMockData() {
        assertTrue(DISCOVER_MOCK_WHEN_EMPTY)
        assertEquals(0, run { fetchMallPartnerInstitutions(FetchInstitutionsParams(20, 0, null)) }.length)
        val mock = run { fetchMockDiscoverInstitutions(null, "", 20, 0) }
        assertTrue(mock.length > 0 && mock.all { isDiscoverMockInstitutionId(it.id) })
        // the category filter and paging apply to the mock rows too
        val museums = run { fetchMockDiscoverInstitutions("museum", "", 20, 0) }
        assertTrue(museums.length > 0 && museums.all { it.category == "museum" })
        // An offset equal to the unfiltered count is one past the last mock row, so this page must
        // be empty.
        assertEquals(0, run { fetchMockDiscoverInstitutions(null, "", 20, mock.length) }.length)
        // a home catalog list shows the embedded goods, which have no detail page
        val goods = run { fetchProductsByHomeCatalogPaged("goods", 0, 1, null) }
        // Every row must pass isCatalogMockGoodsId, so no server row can slip into the fallback
        // list.
        assertTrue(goods.rows.length > 0 && goods.rows.all { isCatalogMockGoodsId(it.goodsId) && it.category == "goods" })
    }
}
