/*
 * Runs both recharge routes from the wallet. A channel payment fails to launch its app natively,
 * then waits, polls and is cancelled. A quick-card payment needs an SMS code and ends unpaid while
 * the bank is still processing. In both cases the order stays in the store and the balance stays
 * at zero.
 */
package wallet

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RechargeJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aChannelRechargeWaitsUnpaidOnTheWaitingPageAndCanBeCancelled() {
        val u = h.walletUser(open = true)
        h.recharge("88", "支付宝")
        val p = h.payments.single()
        // the native launch is tried (no pay app on this host), then the order is polled every 3 s
        h.expect("== /pages/profile/recharge-pay-waiting?transaction_id=${p.txNumber}&from=recharge&native=1&payType=alipay ==",
            "等待支付", p.txNumber, "toast: 支付宝调起失败")
        // 3.5 s is past one 3 s poll, so the countdown has refreshed.
        h.run("wait 3500")
        // After a few seconds the remaining time reads 4:5x.
        h.expect("剩余时间", "4:5", "取消支付")
        assertEquals("pending", p.status)
        // An amount of 88 yuan is stored as 8800 cents.
        assertEquals(8800L, p.amountCents)
        h.press("取消支付")
        h.run("ok")
        h.expect("支付未完成", "您已取消本次支付")
        assertEquals("cancelled", p.status)
        h.press("返回钱包")
        h.expect("== /pages/profile/wallet ==", "¥0.00", "暂无交易记录")
        assertEquals(0L, u.balanceCents)
    }

    @Test
    fun aQuickCardRechargeAsksForTheSmsCodeAndEndsUnpaid() {
        val u = h.walletUser(open = true)
        h.recharge("100", "快捷支付")
        h.expect("请输入短信验证码", "确认充值")
        // The first attempt types 000000 and expects the wrong-code modal.
        h.type("6位验证码", "000000")
        h.press("确认充值")
        h.expect("modal: 充值失败 | 验证码错误")
        h.run("ok")
        // The retry uses the code actually sent to the wallet user's phone.
        h.type("6位验证码", h.code(PHONE))
        h.press("确认充值")
        h.expect("modal: 充值失败 | 银行处理中，充值尚未到账")
        val p = h.payments.single()
        // Both fields are compared at once as a pair.
        assertEquals("quick" to "pending", p.payType to p.status)
        assertEquals(0L, u.balanceCents)
    }
}
