/*
 * Walks the content pages against the seeded backend, opening each route with go and checking
 * texts on the screen that follows. It covers the activity list and one activity's detail with its
 * package and products, and the album list with a tag chip and an album's detail. It also covers
 * today's topic, which pages its products, and an article page that reads its data from storage.
 */
package browse

import io.dcloud.uniapp.extapi.setStorageSync
import org.junit.jupiter.api.Test

/** Job: activities, albums, today's topic and an article handed over in storage show their content and open their items. */
class ActivityAlbumTopicJobTest {
    @Test
    fun activitiesAlbumsTopicAndArticle() {
        val h = BrowseHost()
        try {
            h.run("go /pages/activity/index")
            h.expect("秋日手作市集 竹编、陶瓷与刺绣好物限时集结", "非遗研学季")
            h.tap("秋日手作市集")
            h.expect("== /pages/activity/detail?id=11 ==", "汇集多家工坊的当季新品", "共 1 个", "关联商品", "共 17 件", "银杏叶银饰耳坠")
            h.tapCard("竹乡研学权益包")
            h.expect("== /pages/package/detail?id=301 ==")

            h.run("go /pages/album/index")
            h.expect("竹影清风 共 6 件商品", "银匠的锤声 共 2 件商品")
            // The leading "] " matches only a node whose text starts with 银饰, not a longer line
            // that merely contains it.
            h.tap("] 银饰")
            h.expect("银匠的锤声")
            h.expectNot("竹影清风")
            h.tap("银匠的锤声")
            h.expect("== /pages/album/detail?id=25 ==", "苗银錾花手镯")
            h.tap("] 全部")
            h.expect("专辑商品 共 2 件")

            h.run("go /pages/index/topic")
            h.expect("秋日手作市集", "关联商品 (17)", "脱胎漆器首饰盒")
            // The topic's first batch of its 17 products leaves this one out; it appears only
            // after 加载更多商品.
            h.expectNot("银杏叶银饰耳坠")
            h.tap("加载更多商品")
            h.expect("银杏叶银饰耳坠")

            // The article page takes its content from the _article_detail storage key, so the JSON
            // is written before the route is opened.
            setStorageSync("_article_detail", "{\"title\":\"竹编的四季\",\"category\":{\"name\":\"匠人故事\"},\"show_views\":12,\"content\":\"细篾如丝，一年四季都在竹林里。\"}")
            h.run("go /pages/article/detail")
            h.expect("竹编的四季", "匠人故事", "细篾如丝，一年四季都在竹林里。")
        } finally {
            h.stop()
        }
    }
}
