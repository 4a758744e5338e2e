/*
 * Favourites a product on its detail page after signing in from the welcome screen. The product
 * then appears on the profile favourites list, and the heart there removes it. Back on the product
 * page the favourite mark is off again.
 */
package buying

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

/** Job: a product favourited on its page shows on the favourites page, and unfavouriting there removes it. */
class FavoriteJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun favouriteOnTheProductPageThenOffOnTheFavouritesPage() {
        h.account("13800005555", "pass12345", "藏家").walletOpenState = "opened"
        // The sign-in starts from the welcome screen's 开始探索 rather than the login route.
        h.tap("开始探索")
        h.signIn("13800005555", "pass12345")
        h.run("go /pages/index/index")
        h.tap("竹编茶盘·细篾款")
        h.expect("== /pages/product/detail?id=101&posid1=1 ==", "♡ 收藏")
        h.tap("♡ 收藏")
        h.expect("toast: 已收藏", "♥ 已收藏")
        h.run("go /pages/profile/index")
        h.tap("收藏")
        h.expect("== /pages/profile/favorites ==", "商品 竹编茶盘·细篾款 ¥ 268")
        // the heart on the row removes it
        h.tap("♥")
        h.expect("toast: 已取消收藏", "暂无收藏")
        h.run("go /pages/index/index")
        h.tap("竹编茶盘·细篾款")
        // The product page reads the removal made on the favourites page.
        h.expect("♡ 收藏")
    }
}
