/*
 * Checks the buy-now rules by opening detail pages straight by URL: with no licence chosen the
 * button refuses, the stepper stays between 1 and stock, and only market products can be
 * favourited. priceLine reads the first screen line starting with the yuan sign, which is the
 * price for the current licence choice.
 */
package buying

import accounts.AccountsHost
import io.dcloud.uniapp.extapi.getStorageSync
import market.server.catalogOf
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.LOGIN_REDIRECT_STORAGE_KEY

/** The rules buy-now rests on: licence choice and price, quantity bounds, what can be favourited (the IP key: IpLicenceJobTest). */
class ProductDetailRulesTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    /**
     * Returns null when no price line is shown, so the assertEquals below fails with a message
     * rather than throwing.
     */
    private fun priceLine() = h.screen.lines().firstOrNull { it.startsWith("¥") }

    @Test
    fun licenceMustBeChosenAndQuantityStaysWithinStock() {
        // several licences: the lowest price "起", and buying asks for one
        h.run("go /pages/product/detail?id=107")
        assertEquals("¥1200.00 起", priceLine())
        h.press("立即购买")
        h.expect("toast: 请选择授权方式", "== /pages/product/detail?id=107 ==")
        // a single licence is chosen already; quantity stays between 1 and what is for sale
        catalogOf(h.server).product(110)!!.addProperty("stock", 2)
        h.run("go /pages/product/detail?id=110&market=1")
        assertEquals("¥2600.00", priceLine())
        repeat(3) { h.press("+") }
        h.expect("−\n2\n")
        repeat(3) { h.press("−") }
        h.expect("−\n1\n")
        h.press("立即购买")
        // The redirect carries licenseMode=commercial although no licence was tapped, which shows
        // the single licence was preselected.
        assertEquals("/pages/order/confirm?productId=110&qty=1&market=1&licenseMode=commercial", getStorageSync(LOGIN_REDIRECT_STORAGE_KEY))
    }

    @Test
    fun onlyMarketProductsCanBeFavourited() {
        h.account("13800006666", "pass12345", "授权方")
        h.tap("开始探索")
        h.signIn("13800006666", "pass12345")
        // a mall-only product cannot be favourited; an unknown one shows the empty state
        h.run("go /pages/product/detail?id=104")
        h.tap("♡ 收藏")
        h.expect("toast: 当前商品暂不支持收藏", "♡ 收藏")
        h.run("go /pages/product/detail?id=999")
        h.expect("toast: 商品不存在或已下架", "商品不存在")
        // The buy button must be absent on the empty state, so an unknown id cannot lead to
        // checkout.
        assertTrue(!h.screen.contains("立即购买"), h.screen)
    }
}
