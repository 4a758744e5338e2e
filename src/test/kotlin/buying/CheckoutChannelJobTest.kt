/*
 * Buys product 107 with Buy Now from its detail page. The test picks the 8K spec and the
 * commercial licence, then pays by a channel. The order is created pending payment, and the
 * waiting page is abandoned. The order detail then shows it waiting, charged at the commercial
 * licence price.
 */
package buying

import accounts.AccountsHost
import market.server.orderStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Job: buy now on the product page, pay by a channel: the order is made and waits for payment on its own page. */
class CheckoutChannelJobTest {
    private val h = AccountsHost()
    private val phone = "13800007777"

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun buyNowPaidByChannelLeavesTheOrderPendingOnItsPage() {
        // The wallet is opened up front, so the checkout page does not stop on the wallet prompt.
        h.account(phone, "pass12345", "买家").walletOpenState = "opened"
        h.signInAs(phone, "pass12345")
        h.run("go /pages/product/detail?id=107&posid1=1")
        h.press("8K")
        h.tap("商业使用授权")
        h.press("立即购买")
        // The route carries the licence mode and the spec, URL-encoded as 8K%20PNG.
        h.expect("== /pages/order/confirm?productId=107&qty=1&market=1&licenseMode=commercial&spec=8K%20PNG&posid1=1 ==",
            "织锦纹样数字图库", "8K PNG", "授权方式：商业使用授权", "¥3600.00 × 1", "合计：\n¥3600.00")
        h.tap("支付宝")
        h.press("提交订单")
        h.expect("navigate: redirectTo /pages/profile/recharge-pay-waiting?", "order_id=", "等待支付")
        // the payment app cannot be launched here; the user gives up this payment
        h.press("取消支付")
        h.run("ok")
        h.press("返回钱包")
        h.run("wait 500")
        val orders = orderStore(h.server).ordersOf(phone)
        assertEquals(listOf("pending_payment"), orders.map { it.status })
        // charged at the licence price the checkout showed
        assertEquals(listOf("commercial" to 360000L), orders[0].lines.map { it.licenseMode to it.unitPriceCents })
        h.expect("== /pages/order/detail?id=${orders[0].id}&from=pay&market=1 ==", "待付款", "织锦纹样数字图库", "继续支付")
    }
}
