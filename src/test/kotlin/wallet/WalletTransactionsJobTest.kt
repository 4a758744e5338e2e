/*
 * Lists a settled recharge and a withdraw on the transactions page. The income and expense filters
 * show only their own direction, and a withdraw's detail shows its number, amount and target card.
 */
package wallet

import accounts.AccountsHost
import market.server.sha256Hex
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class WalletTransactionsJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun theTransactionsPageListsRechargesAndWithdrawsByDirectionWithTheirDetail() {
        h.walletUser(open = true)
        // 10000 cents makes a 100 yuan recharge, settled at once.
        h.settledRecharge(10000)
        val (status, message, data) = h.api("POST", "/api/v1/wallet/withdraw",
            """{"money": "30", "payment_pass_hash": "${sha256Hex("123456")}", "arrival_type": "10", "binding_tx_sn": "BIND-1"}""")
        // On failure the server's message becomes the assertion message.
        assertEquals(200, status, message)
        h.tap("≡ 交易记录")
        h.run("wait 300")
        // A 30 yuan withdraw is listed together with its separate 0.20 fee entry.
        h.expect("== /pages/profile/transactions ==", "提现手续费", "-0.20", "提现", "-30.00", "充值", "+100.00", "没有更多了")
        h.press("收入")
        h.expect("充值", "+100.00")
        assertFalse(h.screen.contains("-30.00"))
        h.press("支出")
        h.expect("-30.00", "-0.20")
        assertFalse(h.screen.contains("+100.00"))
        h.tap("-30.00")
        // The target card is the default card from walletUser, with tail 1234.
        h.expect("== /pages/profile/transaction-detail?id=", "交易单号", data.get("tx_number").asString, "¥30.00", "-30.00", "到招商银行（尾号1234）")
    }
}
