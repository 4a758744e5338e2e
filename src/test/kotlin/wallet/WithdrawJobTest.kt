/*
 * Withdraws from the wallet page. With no balance the withdraw is refused and nothing is logged.
 * After a recharge is settled through the store, a fast withdraw takes its amount and its fee.
 * withdraw fills the form and confirms with the fixture's pay password.
 */
package wallet

import accounts.AccountsHost
import market.server.walletStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WithdrawJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    /** From the wallet page. */
    private fun withdraw(amount: String, arrival: String) {
        // Must start on the wallet page, where 账户提现 is shown.
        h.press("账户提现")
        h.run("wait 300")
        h.type("请输入提现金额", amount)
        h.tap(arrival)
        h.press("确认提现")
        h.type("6 位支付密码", "123456")
        h.press("确认")
    }

    @Test
    fun aWithdrawIsRefusedForWantOfBalance() {
        val u = h.walletUser(open = true)
        h.tap("▧ 钱包")
        // The user has a zero balance, so any amount is too much.
        withdraw("50", "普通到账")
        h.expect("toast: 余额不足", "== /pages/profile/withdraw ==")
        assertEquals(0L, u.balanceCents)
        // A refused withdraw leaves no wallet log entry.
        assertEquals(0, walletStore(h.server).logs.size)
    }

    @Test
    fun aSettledRechargeCreditsTheWalletAndAWithdrawTakesTheAmountAndItsFee() {
        val u = h.walletUser(open = true)
        h.recharge("100", "微信支付")
        // The order is settled before 我已完成支付, so the page's check finds it paid.
        h.walletStore().settlePayment(h.payments.single().txNumber) // the gateway stand-in's own call
        h.press("我已完成支付")
        h.expect("toast: 支付成功", "支付成功")
        h.press("返回钱包")
        h.run("wait 300")
        h.expect("== /pages/profile/wallet ==", "¥100.00", "充值", "+100.00")
        withdraw("50", "快速到账")
        h.expect("toast: 提现申请已提交")
        h.run("wait 900")
        // 100.00 - 50.00 - 0.30 fee = 49.70, stored as 4970 cents.
        h.expect("== /pages/profile/wallet ==", "¥49.70", "提现", "-50.00", "提现手续费", "-0.30")
        assertEquals(4970L, u.balanceCents)
    }
}

/**
 * A file-private shorthand for walletStore on this host's server.
 */
private fun AccountsHost.walletStore() = walletStore(server)
