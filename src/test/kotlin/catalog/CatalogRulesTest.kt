/*
 * Runs the app's catalog functions against one MarketServer shared by the whole class, with the
 * default seed and the API base pointed at it. Each test settles a promise through run and
 * compares the result with the server's catalog or with hand-built rows, covering paging, keyword
 * search, theme chips, click counts and the home list merge. The server is shared, so anything a
 * test writes, such as click counts, is still there for the tests that run after it.
 */
package catalog

import app.settle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSPromise
import market.server.MarketServer
import market.server.catalogOf
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.DiscoverThemeChip
import uni.UNI7F69CEE.GenPagesIndexIndex
import uni.UNI7F69CEE.GoodsListsParams
import uni.UNI7F69CEE.HomeProductRow
import uni.UNI7F69CEE.ThemeLabelPair
import uni.UNI7F69CEE.ThemeScanProduct
import uni.UNI7F69CEE.baselineThemeChips
import uni.UNI7F69CEE.buildThemeChipsFromProducts
import uni.UNI7F69CEE.chipsFromSubCategoryLabels
import uni.UNI7F69CEE.fetchMallLatestCatalogPaged
import uni.UNI7F69CEE.fetchProductsByChannelPaged
import uni.UNI7F69CEE.getGoodsLists
import uni.UNI7F69CEE.mergeThemeChipSources
import uni.UNI7F69CEE.reportMallClick

/** Rules of the catalog, run through the project's catalog functions on the event loop against the replacement backend. */
class CatalogRulesTest {
    companion object {
        lateinit var server: MarketServer

        @JvmStatic @BeforeAll
        fun start() {
            server = MarketServer.start(port = 0)
            System.setProperty("market.api.base", server.baseUrl)
        }

        @JvmStatic @AfterAll
        fun stop() = server.stop()
    }

    private fun <T> run(block: () -> UTSPromise<T>): T = settle(block).getOrThrow()

    @Test
    fun pagesRunToTheLastPageWithoutOverlap() {
        // The total comes from the server's product list, so the paging loop is checked against
        // the seed, not a fixed number.
        val total = catalogOf(server).products.size
        val seen = mutableListOf<Number>()
        var page = 1
        while (true) {
            val p = run { fetchMallLatestCatalogPaged(page) }
            p.rows.forEach { seen.add(it.id) }
            if (!p.hasMore) break
            // This check comes after the break, so only the last page may be short of 12 rows.
            assertEquals(12, p.rows.length)
            page++
        }
        // Stopping on page 3 after two full pages of 12 means the seed holds more than 24 and at
        // most 36 products.
        assertEquals(3, page)
        assertEquals(total, seen.size)
        // The count staying the same after distinct proves no product appeared on two pages.
        assertEquals(total, seen.distinct().size)
        // past the end: empty and no more
        val after = run { fetchMallLatestCatalogPaged(page + 1) }
        assertEquals(0, after.rows.length)
        assertFalse(after.hasMore)
        // a filter narrows the count the pages run over
        val channel = run { fetchProductsByChannelPaged(2, 1, "story_ip") }
        assertTrue(channel.rows.length > 0 && channel.rows.all { it.subCategory == "story_ip" })
        // All the story_ip rows fit on the requested page, so hasMore is false for the filtered
        // list.
        assertFalse(channel.hasMore)
    }

    @Test
    fun searchMatchesWordsOfTheNameAndFindsNothingOtherwise() {
        val hit = run { getGoodsLists(GoodsListsParams(1, 10, "茶盘")) }
        assertTrue(hit.list.any { it.name == "竹编茶盘·细篾款" })
        assertTrue(hit.list.all { it.name.contains("茶盘") })
        // total must equal the rows returned, so it counts matches, not the whole catalog.
        assertEquals(hit.list.length, hit.total.toInt())
        // The space splits the query into words that must each appear in the name, so it is not
        // matched as one phrase.
        val both = run { getGoodsLists(GoodsListsParams(1, 10, "竹编 茶")) }
        assertTrue(both.list.length > 0 && both.list.all { it.name.contains("竹编") && it.name.contains("茶") })
        val none = run { getGoodsLists(GoodsListsParams(1, 10, "不存在的宝贝")) }
        assertEquals(0, none.list.length)
        assertEquals(0, none.total.toInt())
    }

    @Test
    fun themeChipsFollowTheScannedProductsAndMergeWithoutDuplicates() {
        val scan = UTSArray<ThemeScanProduct>()
        scan.push(ThemeScanProduct("青瓷茶杯", "", "", "", "goods", "tea_ware"))
        scan.push(ThemeScanProduct("粗陶花器", "", "", "", "goods", "handcraft"))
        scan.push(ThemeScanProduct("竹编果盘", "", "", "", "goods", "handcraft"))
        // unknown_sub has no entry in labels, so it yields no sub chip.
        scan.push(ThemeScanProduct("无主题的东西", "", "", "", "goods", "unknown_sub"))
        val labels = UTSArray<ThemeLabelPair>()
        labels.push(ThemeLabelPair("handcraft", "手作器物"))
        labels.push(ThemeLabelPair("tea_ware", "茶器茶礼"))
        val built = buildThemeChipsFromProducts(scan, labels)
        // pottery matches two products, so it leads; sub-categories follow by count; one without a label is left out
        assertEquals("theme:pottery", built[0].mode + ":" + built[0].code)
        val subs = built.filter { it.mode == "sub" }.map { it.code }
        // handcraft has two scanned products and tea_ware one, so handcraft comes first.
        assertEquals(listOf("handcraft", "tea_ware"), subs.toList())
        val merged = mergeThemeChipSources(built, chipsFromSubCategoryLabels(labels), baselineThemeChips())
        val keys = merged.map { it.mode + ":" + it.code }
        // Both the mode:code keys and the labels must come out unique after the merge.
        assertEquals(keys.size, keys.toSet().size)
        assertEquals(merged.map { it.label }.size, merged.map { it.label }.toSet().size)
        // The scanned chips keep their order at the head of the merged list.
        assertEquals(built.map { it.code }.toList(), merged.take(built.size).map { it.code })
        // the baseline is still all there after the scanned chips
        assertTrue(baselineThemeChips().all { b: DiscoverThemeChip -> merged.any { it.mode == b.mode && it.code == b.code } || merged.any { it.label == b.label } })
    }

    @Test
    fun clickReportsAreCountedPerItem() {
        run { reportMallClick("package", 301) }
        run { reportMallClick("package", 301) }
        run { reportMallClick("product", 101) }
        // Two reports on package 301 add up to 2; product 101 is counted on its own.
        assertEquals(2, catalogOf(server).clickCount("package", 301))
        assertEquals(1, catalogOf(server).clickCount("product", 101))
    }

    @Test
    fun homeDropsProductsAlreadyShownWhenMoreArrive() {
        fun row(id: Int) = HomeProductRow(id, id, "p$id", 100, "", "", "product", 0, false, "goods", "", 0, 0, "", "", "", 0)
        fun rows(vararg ids: Int) = UTSArray<HomeProductRow>().also { a -> ids.forEach { a.push(row(it)) } }
        // appendUniqueHomeProducts is private to the page companion, so it is reached by
        // reflection with two UTSArray parameters; renaming it or changing its signature breaks
        // this lookup at run time, not at compile time.
        val m = GenPagesIndexIndex.Companion::class.java.getDeclaredMethod("appendUniqueHomeProducts", UTSArray::class.java, UTSArray::class.java)
        m.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val merged = m.invoke(GenPagesIndexIndex.Companion, rows(1, 2), rows(2, 3, 3)) as UTSArray<HomeProductRow>
        // 2 repeated across the arrays and 3 repeated within the new one each appear once, and
        // first-seen order is kept.
        assertEquals(listOf(1, 2, 3), merged.map { it.id.toInt() }.toList())
    }
}
