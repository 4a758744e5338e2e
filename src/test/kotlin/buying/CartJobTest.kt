/*
 * Checks the seeded buyer's cart page. The cart shows its three lines and total, follows a
 * quantity increase and a confirmed removal, and then checks out only the remaining lines. The
 * server's cart is read back to confirm the same change was stored.
 */
package buying

import accounts.AccountsHost
import market.server.cartAddressStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class CartJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun theSeededCartShowsItsGoodsAndTheTotalFollowsAQuantityChangeAndARemoval() {
        h.signInAs(BUYER_PHONE, BUYER_PASSWORD)
        h.run("go /pages/cart/index")
        // 268 + 2 × 88 + 1200 = 1644 across three selected lines.
        h.expect("竹编茶盘·细篾款 实物 ¥268.00 1 刺绣书签礼盒 实物 ¥88.00 2 织锦纹样数字图库 虚拟 ¥1200.00 1", "¥1644.00", "结算(3)")
        h.pressNth("+", 0)
        // Raising the first line to 2 adds 268, giving 1912.
        h.expect("竹编茶盘·细篾款 实物 ¥268.00 2", "¥1912.00")
        h.pressNth("删除", 1)
        h.expect("确定删除该商品？")
        h.run("ok")
        // Removing the two bookmark boxes takes off 176, giving 1736.
        h.expect("竹编茶盘·细篾款 实物 ¥268.00 2 织锦纹样数字图库 虚拟 ¥1200.00 1", "¥1736.00", "结算(2)")
        val lines = cartAddressStore(h.server).cart(BUYER_PHONE)
        assertEquals(listOf(101 to 2, 107 to 1), lines.map { it.productId to it.quantity })
        h.press("结算(2)")
        // The confirm route names the remaining cart line ids, c1 and c3.
        h.expect("navigate: navigateTo /pages/order/confirm?cartIds=c1,c3&market=1")
    }
}
