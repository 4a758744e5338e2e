/*
 * Follows an order created by a channel checkout. Two units of product 101 are taken from stock.
 * The profile tab counts the order as waiting for payment and links to the list, and paying again
 * from the detail page leaves the gateway payment pending. Cancelling from the list then marks
 * both the order and its payment cancelled and puts the stock back.
 */
package buying

import market.server.catalogOf
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OrderListCancelJobTest {
    private val s = OrderShop()

    @AfterEach
    fun stop() = s.stop()

    @Test
    fun anOrderPaidByChannelStaysPendingOnTheOrderListAndCanBeCancelled() {
        val stock = catalogOf(s.h.server).product(101)!!.get("stock").asInt
        val o = s.checkout(101, 2)
        // Stock is taken at checkout, before any payment.
        assertEquals(stock - 2, catalogOf(s.h.server).product(101)!!.get("stock").asInt)
        s.signIn()
        // the profile tab counts the order as waiting for payment and leads to the list
        s.h.run("go /pages/profile/index")
        s.h.run("wait 300")
        s.h.tap("订单·待付1")
        s.h.run("wait 300")
        // 2 × 268 = 536.00; the address line is the one the shop helper seeded.
        s.h.expect("订单号 ${o.id} 待付款", "合计 ¥536.00", "竹编茶盘·细篾款 x2", "小红 13800006666 · 浙江省杭州市西湖区", "去支付")
        // paying again by channel from the order page: the payment waits on the gateway and the order stays pending
        s.h.press("详情")
        s.h.run("wait 300")
        s.h.tap("支付宝")
        // Gives the payment method change time to apply before continuing.
        s.h.run("wait 1100")
        s.h.press("继续支付")
        s.h.expect("navigate: redirectTo /pages/profile/recharge-pay-waiting?tx_number=${o.paymentRef}&order_id=${o.id}&marketShop=1")
        assertEquals("pending", s.wallet.payments[o.paymentRef]!!.status)
        s.h.run("back")
        s.h.run("wait 300")
        s.h.expect("== /pages/order/list ==", "订单号 ${o.id} 待付款")
        s.h.press("取消")
        s.h.expect("modal: 取消订单 | 确定取消该订单吗？")
        s.h.run("ok")
        s.h.expect("toast: 已取消", "订单号 ${o.id} 已取消")
        assertEquals("cancelled", o.status)
        assertEquals("cancelled", s.wallet.payments[o.paymentRef]!!.status)
        // Cancelling returns both reserved units.
        assertEquals(stock, catalogOf(s.h.server).product(101)!!.get("stock").asInt)
    }
}
