/*
 * Checks the product list. From a catalog shortcut, the backend's sub-categories of that catalog
 * become tag chips that filter the rows, and 全部 restores them. The latest list loads 12 rows per
 * scroll to the bottom until all 30 are in. A theme tag then filters the rows already loaded by
 * the theme's words.
 */
package browse

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Job: a product list filters by its tags and pages on scroll. */
class ProductListJobTest {
    @Test
    fun filtersByTagAndPages() {
        val h = BrowseHost()
        try {
            // a home catalog shortcut: the backend's sub-categories of the catalog become tags
            h.run("go /pages/product/list?catalog=goods&channelTitle=%E6%96%87%E5%8C%96%E5%95%86%E5%93%81")
            h.expect("文化商品", "] 手作器物", "] 织绣服饰", "刺绣书签礼盒", "竹编茶盘·细篾款")
            h.tap("] 织绣服饰")
            h.expect("刺绣书签礼盒", "云纹刺绣围巾")
            h.expectNot("竹编茶盘·细篾款")
            h.tap("] 全部")
            h.expect("竹编茶盘·细篾款")
            // latest: 30 products in pages of 12
            h.run("go /pages/product/list?catalog=latest")
            // Rows are counted as numbered lines holding 价格 or 热度, giving 12, 24 and then 30 as
            // pages load.
            assertEquals(12, h.count("价格") + h.count("热度"))
            // The (scroll-view) node is the target for bottom, which loads the next page.
            val scroll = h.n("(scroll-view)")
            h.run("bottom $scroll")
            assertEquals(24, h.count("价格") + h.count("热度"))
            h.run("bottom $scroll")
            assertEquals(30, h.count("价格") + h.count("热度"))
            h.expect("没有更多了")
            // a theme tag filters the loaded rows by the theme's words
            h.tap("] 刺绣")
            h.expect("苏绣团扇·荷塘")
            h.expectNot("竹编茶盘·细篾款")
        } finally {
            h.stop()
        }
    }
}
