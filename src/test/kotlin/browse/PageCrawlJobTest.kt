/*
 * Runs the developer page crawl. Its scope starts at 52 routes with a 2 s stay, and turning off
 * post-login pages leaves 24. A full run reLaunches each route of the scope, with real ids in
 * place of route placeholders. It ends with counts of pages opened and navigations failed, and the
 * report can be copied.
 */
package browse

import org.junit.jupiter.api.Test

/** Job: the page crawl visits every route of its scope and lists what fails. */
class PageCrawlJobTest {
    @Test
    fun crawlVisitsTheRoutesAndListsTheFailures() {
        val h = BrowseHost()
        try {
            h.run("go /pages/dev/page-crawl")
            h.expect("0 / 52", "将巡航 52 页 · 停留 2s")
            h.tap("含登录后页")
            h.expect("含登录后页 关", "将巡航 24 页")
            h.tap("开始巡航")
            // 52000 is enough for 24 pages at 2 s each, with margin.
            h.run("wait 52000")
            h.expect("== /pages/dev/page-crawl ==", "已完成", "24 / 24")
            // every route of the scope was opened; real ids replaced the placeholders
            for (route in listOf("/pages/album/index", "/pages/article/detail", "/pages/dev/network-spike", "/pages/package/detail?id=301", "/pages/institution/home?id=1")) {
                h.expect("navigate: reLaunch $route")
            }
            // every route of the scope has its page in the build now (the last one: secondary-product)
            h.expect("打开成功 24 · 导航失败 0", "navigate: reLaunch /pages/market/secondary-product?id=106")
            h.tap("复制报告")
            // The copy shows on screen as a clipboard event.
            h.expect("clipboard: ")
        } finally {
            h.stop()
        }
    }
}
