/*
 * Checks the home tab against a seeded backend holding 30 products. Its banners, menu, albums and
 * hot products must render, and the new-arrivals grid grows by 12 on each scroll to the bottom
 * until a short last page. A refresh puts the grid back to the first page. A second case taps each
 * home entry and checks the navigation it logs. JUnit makes a new instance, and so a new
 * BrowseHost, for each test, and it is stopped after each one.
 */
package browse

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Job: the home tab shows the backend's banners, menu, albums and products, and pages the new arrivals. */
class HomeJobTest {
    private val h = BrowseHost()

    @AfterEach
    fun stop() = h.stop()

    /** Cards of the new-arrivals grid: the numbered lines after the section's third "全部" up to the tab bar. */
    private fun latestCards(): List<String> {
        val lines = h.screen.lines()
        // The grid starts after the third node ending in "] 全部"; a screen with fewer than three
        // such nodes makes [2] throw.
        val start = lines.withIndex().filter { it.value.trim().endsWith("] 全部") }[2].index + 1
        // Reads up to the tab bar's 首页 and keeps numbered lines only, with the "[n] " prefix cut
        // so cards compare by text.
        return lines.drop(start).takeWhile { !it.contains("] 首页") }.filter { it.contains("] ") }.map { it.substringAfter("] ") }
    }

    @Test
    fun homeShowsTheCatalogAndLoadsMoreNewArrivalsOnScroll() {
        h.run("go /pages/index/index")
        // activity banners, the channel and entry menu, albums, hot products with the package, new arrivals
        h.expect("秋日手作市集", "馆藏数据开放周", "文化数据", "非遗好物", "合作机构", "竹影清风", "纸上山水", "竹乡研学权益包 青溪竹艺工坊 在售 1 款")
        assertEquals(12, latestCards().size)
        // The node holding 精选专辑 is used as the scroll target for both bottom and refresh.
        val scroll = h.n("精选专辑")
        h.run("bottom $scroll")
        assertEquals(24, latestCards().size)
        h.run("bottom $scroll")
        // the backend holds 30 products: the last page is short and paging stops, with no repeats
        assertEquals(30, latestCards().size)
        // The set being as large as the list shows no card repeated across pages.
        assertEquals(30, latestCards().toSet().size)
        h.expect("没有更多了")
        // A refresh reloads from the first page, so the grid is back to 12.
        h.run("refresh $scroll")
        assertEquals(12, latestCards().size)
    }

    @Test
    fun bannersMenuAlbumsAndCardsGoWhereTheCodeSendsThem() {
        fun fromHome(tapText: String, card: Boolean = false): String {
            h.run("go /pages/index/index")
            // A card is tapped through tapCard, since its text node is not the node that takes the
            // click.
            return if (card) h.tapCard(tapText) else h.tap(tapText)
        }
        // the active banner (the first recommendation) opens its activity
        fromHome("秋日手作市集", card = true)
        h.expect("navigate: navigateTo /pages/activity/detail?id=11")
        fromHome("文化数据")
        h.expect("navigate: navigateTo /pages/product/list?catalog=data&channelId=1&channelTitle=")
        fromHome("非遗好物")
        h.expect("navigate: navigateTo /pages/product/list?channelId=5&channelTitle=")
        fromHome("文化活动")
        h.expect("== /pages/activity/index ==", "非遗研学季")
        fromHome("合作机构")
        // 合作机构 switches to the discover tab with its institution page already shown.
        h.expect("navigate: switchTab /pages/discover/index", "swiper 2/2", "青溪竹艺工坊")
        fromHome("版权登记")
        h.expect("navigate: navigateTo /pages/profile/copyright-register-auth")
        fromHome("] 手作市集")
        h.expect("== /pages/index/topic ==", "秋日手作市集")
        fromHome("绣线里的四季")
        h.expect("navigate: navigateTo /pages/album/detail?id=22")
        h.run("go /pages/index/index")
        // Taps the first 全部 on home, which opens the album list.
        h.run("tap " + h.n("] 全部"))
        h.expect("== /pages/album/index ==")
        fromHome("竹乡研学权益包")
        h.expect("== /pages/package/detail?id=301 ==")
        fromHome("竹编茶盘·细篾款")
        h.expect("navigate: navigateTo /pages/product/detail?id=101&posid1=1")
    }
}
