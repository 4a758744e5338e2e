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
    fun anOrderPaidByChannelWaitsOnTheOrderListAndCanBeCancelled() {
        val stock = catalogOf(s.h.server).product(101)!!.get("stock").asInt
        val o = s.checkout(101, 2)
        assertEquals(stock - 2, catalogOf(s.h.server).product(101)!!.get("stock").asInt)
        s.h.run("go /pages/order/list")
        s.h.run("wait 300")
        s.h.expect("订单号 ${o.id} 待付款", "合计 ¥536.00", "竹编茶盘·细篾款 x2", "小红 13800006666 · 浙江省杭州市西湖区", "去支付")
        s.h.press("取消")
        s.h.expect("modal: 取消订单 | 确定取消该订单吗？")
        s.h.run("ok")
        s.h.expect("toast: 已取消", "订单号 ${o.id} 已取消")
        assertEquals("cancelled", o.status)
        assertEquals("cancelled", s.wallet.payments[o.paymentRef]!!.status)
        assertEquals(stock, catalogOf(s.h.server).product(101)!!.get("stock").asInt)
    }
}
