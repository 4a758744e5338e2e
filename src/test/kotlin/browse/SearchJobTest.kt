/*
 * Drives the search page through a host by text commands. A word is typed and entered, and the
 * page lists the matching goods with a count. Tapping a result opens its detail page. A word with
 * no match shows a zero count and an empty notice. The host is stopped in finally, so a failed
 * expectation still releases it.
 */
package browse

import org.junit.jupiter.api.Test

/** Job: search finds goods by a word of their name and says so when nothing matches. */
class SearchJobTest {
    @Test
    fun findsGoodsByAWordOfTheNameOrSaysNothingMatches() {
        val h = BrowseHost()
        try {
            h.run("go /pages/search/index?type=goods")
            h.expect("输入关键词开始搜索")
            val input = h.n("placeholder=\"搜索商品、机构、品类\"")
            h.run("type $input 刺绣")
            h.run("enter $input")
            h.expect("找到 3 个相关结果", "刺绣书签礼盒", "云纹刺绣围巾", "刺绣非遗联名展")
            h.expectNot("竹编茶盘")
            h.tap("刺绣书签礼盒")
            h.expect("navigate: navigateTo /pages/product/detail?id=106")
            h.run("back")
            h.run("type $input 不存在的东西")
            h.run("enter $input")
            h.expect("找到 0 个相关结果", "没有找到相关商品")
            // only goods search is open; the other tabs say so
            h.tap("] 机构")
            h.expect("该类型搜索功能开发中")
        } finally {
            h.stop()
        }
    }
}
