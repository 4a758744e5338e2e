/*
 * Shows a user without an opened wallet the open-wallet prompts on the profile tab, the wallet
 * page and the recharge page. Recharge stays blocked until the account's state is set to opened,
 * and then the wallet page shows balance and actions.
 */
package wallet

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

class WalletJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aNewUserSeesTheOpenWalletCallToActionAndCannotRechargeUntilTheWalletIsOpen() {
        val u = h.walletUser(open = false)
        h.expect("开通钱包 开通后可充值、提现与支付")
        h.run("go /pages/profile/wallet")
        h.expect("== /pages/profile/wallet ==", "钱包尚未开通", "立即开通", "暂无可用银行卡", "暂无交易记录")
        // The action=recharge query makes the wallet page ask about opening, after its load.
        h.run("go /pages/profile/wallet?action=recharge")
        h.run("wait 400")
        h.expect("modal: 请先开通钱包 | 充值/提现前需开通支付钱包", "== /pages/profile/wallet?action=recharge ==")
        h.run("cancel")
        h.run("go /pages/profile/recharge")
        h.press("去支付 ¥100.00")
        h.expect("modal: 请先开通钱包", "== /pages/profile/recharge ==")
        h.run("cancel")

        // The state is changed straight in the store, and the page is not reloaded yet.
        u.walletOpenState = "opened"
        h.run("back")
        h.run("back")
        // Going back twice and waiting shows the wallet page with the new opened state.
        h.run("wait 300")
        h.expect("== /pages/profile/wallet ==", "可用余额（元）", "¥0.00", "账户充值", "账户提现")
    }
}
