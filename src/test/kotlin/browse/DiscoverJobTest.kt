/*
 * Drives the discover tab. Theme chips, backend sub-category chips and catalog chips each open the
 * product list with their own query parameter: theme, sub or catalog. The institution tab filters
 * by type and opens an institution's home, and its search entry opens institution search. A second
 * case seeds an empty catalog, and the tab must fall back to embedded demo rows whose taps only
 * show a toast.
 */
package browse

import org.junit.jupiter.api.Test

/** Job: discover's theme chips open product lists and its institution tab opens an institution. */
class DiscoverJobTest {
    @Test
    fun chipsAndInstitutionsOpenTheirLists() {
        val h = BrowseHost()
        try {
            h.run("go /pages/discover/index")
            // chips from the themes, the backend's sub-categories and the four catalogs
            h.expect("按主题逛", "竹编", "手作器物", "文化项目")
            h.tap("] 竹编")
            h.expect("navigate: navigateTo /pages/product/list?theme=bamboo", "竹编茶盘·细篾款")
            h.expectNot("苏绣团扇")
            // Each chip is tried from a fresh go to discover, since the previous tap left the
            // product list on screen.
            h.run("go /pages/discover/index")
            h.tap("手作器物")
            h.expect("/pages/product/list?sub=handcraft", "柴烧粗陶花器")
            h.run("go /pages/discover/index")
            h.tap("] 文化项目")
            h.expect("/pages/product/list?catalog=project", "漆扇制作工作坊")
            h.run("go /pages/discover/index")
            h.tap("] 机构")
            // The 机构 chip moves the swiper to its second page, where each institution shows its
            // status and item count.
            h.expect("swiper 2/2", "南岭陶瓷博物馆 已认证 · 6 件", "古城漆艺馆 待认证 · 4 件")
            h.tap("] 文博")
            h.expect("南岭陶瓷博物馆")
            h.expectNot("青溪竹艺工坊")
            h.tap("南岭陶瓷博物馆")
            h.expect("== /pages/institution/home?id=3 ==", "青瓷茶具一壶四杯")
            h.run("go /pages/discover/index")
            h.tap("搜索合作机构")
            h.expect("navigate: navigateTo /pages/search/index?type=institution")
        } finally {
            h.stop()
        }
    }

    @Test
    fun withTheCatalogEmptyTheInstitutionTabShowsTheEmbeddedDemoRows() {
        val h = BrowseHost(catalogSeed = "catalog-empty")
        try {
            h.run("go /pages/discover/index")
            h.tap("] 机构")
            h.expect("示例·山村竹编合作社", "示例·城市民俗馆")
            h.tap("示例·山村竹编合作社")
            // The screen stays on discover, because the demo row opens no detail page.
            h.expect("toast: 演示数据，暂无详情", "== /pages/discover/index ==")
        } finally {
            h.stop()
        }
    }
}
