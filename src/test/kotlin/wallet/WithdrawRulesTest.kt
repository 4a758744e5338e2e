package wallet

import accounts.AccountsHost
import market.server.sha256Hex
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WithdrawRulesTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    private fun withdraw(money: String, arrival: String = "10", pwd: String = "123456", card: String = "BIND-1"): Pair<Int, String> =
        h.api("POST", "/api/v1/wallet/withdraw", """{"money": "$money", "payment_pass_hash": "${sha256Hex(pwd)}", "arrival_type": "$arrival", "binding_tx_sn": "$card"}""")
            .let { it.first to it.second }

    @Test
    fun thePageChecksTheMinimumAndThatTheBalanceCoversAmountAndFee() {
        h.walletUser(open = true)
        h.settledRecharge(10000)
        h.run("go /pages/profile/withdraw")
        h.run("wait 300")
        h.expect("¥100.00", "最低提现：", "¥1.00")
        h.type("请输入提现金额", "0.5")
        h.press("确认提现")
        h.expect("toast: 提现金额不能低于 ¥1.00")
        h.type("请输入提现金额", "100")
        h.press("确认提现")
        h.expect("toast: 可用余额需覆盖到账 ¥100.00 与手续费 ¥0.20")
        h.tap("快速到账")
        h.type("请输入提现金额", "10")
        h.expect("手续费：\n¥0.30", "余额将扣减：\n¥10.30")
    }

    @Test
    fun theServerTakesAmountPlusTheArrivalFeeWithinItsLimits() {
        val u = h.walletUser(open = true)
        h.settledRecharge(10000)
        assertEquals(400 to "余额不足", withdraw("100")) // the whole balance, but the fee does not fit
        assertEquals(10_000L, u.balanceCents)
        assertEquals(400 to "支付密码错误", withdraw("10", pwd = "654321"))
        assertEquals(400 to "不支持的到账方式", withdraw("10", arrival = "30"))
        assertEquals(400 to "请选择已签约的提现银行卡", withdraw("10", card = "BIND-9"))
        assertEquals(400 to "提现金额不能低于 ¥1.00", withdraw("0.99"))
        assertEquals(400 to "单笔提现不能超过 ¥50000.00", withdraw("50000.01"))
        repeat(2) { h.settledRecharge(5_000_000) }
        assertEquals(200, withdraw("50000", arrival = "20").first)
        assertEquals(200, withdraw("50000").first)
        assertEquals(400 to "超出每日提现限额 ¥100000.00", withdraw("1"))
        assertEquals(10_010_000L - 10_000_000L - 30 - 20, u.balanceCents)
    }
}
