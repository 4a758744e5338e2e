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
            h.run("wait 52000")
            h.expect("== /pages/dev/page-crawl ==", "已完成", "24 / 24")
            // every route of the scope was opened; real ids replaced the placeholders
            for (route in listOf("/pages/album/index", "/pages/article/detail", "/pages/dev/network-spike", "/pages/package/detail?id=301", "/pages/institution/home?id=1")) {
                h.expect("navigate: reLaunch $route")
            }
            // the route with no page in the build (secondary-product) is listed as a failure
            h.expect("打开成功 23 · 导航失败 1", "打开失败：/pages/market/secondary-product?id=")
            h.tap("复制报告")
            h.expect("clipboard: ", "[需关注] /pages/market/secondary-product")
        } finally {
            h.stop()
        }
    }
}
