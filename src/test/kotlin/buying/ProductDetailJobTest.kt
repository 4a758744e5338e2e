/*
 * Drives the product detail page as a guest through the host's screen script: open the product
 * from a home catalog list, pick a spec, a licence and a quantity, then press buy-now. The guest
 * is not signed in, so the page must save the buy-now draft and the confirm URL in storage before
 * it sends the user to login, and signing in must then resume at that URL.
 */
package buying

import accounts.AccountsHost
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.LOGIN_REDIRECT_STORAGE_KEY

/** Job: a product opened from a catalog list shows specs and licences; spec, licence and quantity go to checkout. */
class ProductDetailJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun specsLicenceAndQuantityGoIntoTheBuyNowUrl() {
        h.account("13800004444", "pass12345", "买家")
        h.run("go /pages/index/index")
        h.tap("文化数据")
        h.tap("织锦纹样数字图库")
        h.expect("== /pages/product/detail?id=107&posid1=1 ==", "分辨率", "格式", "TIFF", "¥1200.00 起",
            "个人使用授权 ¥1200.00", "商业使用授权 ¥3600.00", "独家授权 ¥12000.00", "授权期限", "中国境内", "文创开发")
        // The chip pressed as "8K" turns up in the redirect URL as the spec "8K PNG".
        h.press("8K")
        h.tap("商业使用授权")
        h.press("+")
        // Two increments and one decrement from the starting quantity 1 leave 2, which qty=2 in
        // the redirect URL confirms.
        h.press("+")
        h.press("−")
        // the price follows the chosen licence; the quantity sits between − and +
        assertTrue(h.screen.lines().any { it == "¥3600.00" }, h.screen)
        h.expect("−\n2\n")
        // a guest is sent to sign in first, with the checkout URL kept for after
        h.press("立即购买")
        h.expect("== /pages/login/index ==")
        assertEquals("/pages/order/confirm?productId=107&qty=2&market=1&licenseMode=commercial&spec=8K%20PNG&posid1=1",
            getStorageSync(LOGIN_REDIRECT_STORAGE_KEY))
        // temp_buynow holds the draft as a JSON string; substring checks keep the assertions free
        // of field order.
        val stash = getStorageSync("temp_buynow") as String
        listOf("\"price\":3600", "\"licenseMode\":\"commercial\"", "\"spec\":\"8K PNG\"", "\"fromMarket\":true").forEach { assertTrue(stash.contains(it), stash) }
        h.signIn("13800004444", "pass12345")
        h.expect("pages/order/confirm")
    }
}
