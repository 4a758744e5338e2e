/*
 * Checks the recharge amount range of 1 to 50000 yuan on the page and on the server. It also
 * checks that the waiting page shows paid, failed and expired orders by what the server reports.
 * place posts the recharge straight to the backend and returns status, message and data. The
 * wallet store's payment records are then changed in place to set each outcome.
 */
package wallet

import accounts.AccountsHost
import market.server.walletStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RechargeRulesTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    /**
     * place skips the page, so the server's own check is what gets tested.
     */
    private fun place(cents: Long): Triple<Int, String, com.google.gson.JsonObject> =
        h.api("POST", "/api/v1/wallet/recharge", """{"amount_cents": $cents, "pay_type": "wechat", "channel": {"platformName": "31", "paymentWay": "31"}}""")

    @Test
    fun aRechargeIsOneYuanToFiftyThousandOnThePageAndOnTheServer() {
        h.walletUser(open = true)
        h.run("go /pages/profile/recharge")
        // Both amounts lie just outside the range on each side.
        for (amount in listOf("0.5", "50000.01")) {
            h.type("100", amount)
            h.tap("去支付")
            h.expect("toast: 充值金额需在 1～50000 之间")
        }
        // a two-decimal amount is kept to the cent, not floored one cent low
        h.type("100", "19.99")
        h.expect("去支付 ¥19.99")
        h.type("100", "50000")
        h.press("去支付 ¥50000.00")
        h.expect("请输入支付密码")
        // 99 cents is one cent below 1 yuan and 5_000_001 one cent above 50000 yuan. The 5_000_000
        // below is accepted, so both bounds are inclusive.
        assertEquals(400 to "充值金额需在 1～50000 之间", place(99).let { it.first to it.second })
        assertEquals(400 to "充值金额需在 1～50000 之间", place(5_000_001).let { it.first to it.second })
        assertEquals(200, place(5_000_000).first)
    }

    @Test
    fun theWaitingPageShowsPaidFailedAndExpiredPaymentsAsTheServerReportsThem() {
        val u = h.walletUser(open = true)
        val ws = walletStore(h.server)
        fun waitOn(tx: String) = h.run("go /pages/profile/recharge-pay-waiting?transaction_id=$tx")

        val paid = place(1000).third.get("tx_number").asString
        // Settling before the page opens means its first status query already sees the payment as
        // paid.
        ws.settlePayment(paid)
        waitOn(paid)
        h.expect("toast: 支付成功", "充值到账可能有几秒延迟")
        assertEquals(1000L, u.balanceCents)

        val failed = place(1000).third.get("tx_number").asString
        waitOn(failed)
        h.expect("剩余时间", "取消支付")
        // The status changes while the page is open, and 我已完成支付 makes the page query again.
        ws.payments[failed]!!.apply { status = "failed"; errorMessage = "银行卡余额不足" }
        h.press("我已完成支付")
        h.expect("支付未完成", "银行卡余额不足")

        val expired = place(1000).third.get("tx_number").asString
        ws.payments[expired]!!.status = "expired"
        waitOn(expired)
        h.expect("支付已超时", "订单已自动取消")
        // Still 1000: only the settled order credited the balance.
        assertEquals(1000L, u.balanceCents)
    }
}
