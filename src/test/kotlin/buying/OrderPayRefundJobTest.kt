/*
 * Pays a pending order from the balance and then refunds it. A 500.00 recharge is settled, and the
 * list's pay button opens the detail page with the pay prompt and balance preselected. After the
 * password the order waits to ship and offers a refund. A refund with a reason and password is
 * applied at once, the balance is restored, and the wallet log records recharge, order and refund
 * in order.
 */
package buying

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OrderPayRefundJobTest {
    private val s = OrderShop()

    @AfterEach
    fun stop() = s.stop()

    @Test
    fun aPendingOrderIsPaidFromTheBalanceThenRefundedToIt() {
        val o = s.checkout(102, 1)
        s.settledRecharge(50000)
        s.signIn()
        s.h.run("go /pages/order/list")
        s.h.run("wait 300")
        s.h.press("去支付")
        s.h.run("wait 600")
        // the order opens with the pay prompt (balance is the default method)
        s.h.expect("== /pages/order/detail?id=${o.id}&autoPay=1&marketShop=1 ==", "本期应付", "余额支付 可用余额 ¥500.00", "支付 ¥198.00")
        s.h.type("6 位支付密码", "123456")
        s.h.press("确认支付")
        s.h.expect("toast: 支付成功")
        s.h.run("wait 600")
        s.h.expect("支付结果", "支付成功", "待发货", "已付金额", "物流信息", "申请退款")
        // 50000 − 19800 leaves 30200 cents.
        assertEquals(50000L - 19800L, s.user.balanceCents)

        s.h.press("申请退款")
        s.h.expect("== /pages/order/refund?id=${o.id}&marketShop=1 ==", "退款金额", "¥198.00", "验证支付密码后立即退款")
        s.h.type("可填写退款原因", "不想要了")
        s.h.press("验证支付密码并提交")
        s.h.type("6 位支付密码", "123456")
        s.h.press("确认提交")
        s.h.expect("toast: 已提交，处理结果以通知为准")
        s.h.run("wait 800")
        s.h.expect("== /pages/order/detail?id=${o.id}&marketShop=1 ==", "已退款", "已退款：不想要了")
        // The refund credits the full 198.00 back.
        assertEquals(50000L, s.user.balanceCents)
        // Only this user's log rows are counted.
        assertEquals(listOf("recharge", "order", "refund"), s.wallet.logs.filter { it.userId == s.phone }.map { it.orderType })
    }
}
