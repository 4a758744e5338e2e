/*
 * Drives the holdings views through the host's screen script. A fresh account reaches the empty
 * holdings page from the market tab. A wallet user with a settled recharge buys one unit at market
 * price, and the test follows that unit to the holdings list and then to the asset detail, where
 * it shows as frozen.
 */
package market

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import wallet.settledRecharge
import wallet.walletUser

/** Jobs: the holdings page of a new user says it holds nothing; buying from a sell listing gives a locked holding. */
class HoldingsJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aNewUserHasNoHoldings() {
        h.account("13800002222", "pass12345", "小新")
        h.tap("开始探索")
        h.signIn("13800002222", "pass12345")
        h.run("go /pages/market/index")
        h.tap("可卖出 持仓")
        h.expect("navigate: navigateTo /pages/profile/my-holdings", "我的资产", "暂无持仓")
    }

    @Test
    fun buyingFromASellListingGivesAHoldingShownWithItsLock() {
        val u = h.walletUser(open = true)
        h.settledRecharge(300000)
        h.run("go /pages/market/index")
        h.tap("交易大厅")
        h.tap("竹林守艺人故事改编 最新价")
        h.expect("可用 0 份 · 锁定 0 份")
        h.press("市价买入")
        h.type("6 位支付密码", "123456")
        h.press("确认买入")
        h.expect("toast: 买入成功", "可用 0 份 · 锁定 1 份", "卖1 ¥2500.00 1 份", "最新价 ¥2500.00")
        // The 300000-cent recharge less the 250000-cent ask leaves 50000.
        assertEquals(50000L, u.balanceCents)

        // the holding: one unit, locked for the product's T+3 days
        h.run("go /pages/profile/my-holdings")
        h.expect("竹林守艺人故事改编", "可用 0 / 共 1 份")
        h.press("查看持仓")
        // The wait lets the navigation and the detail request finish before the screen is checked.
        h.run("wait 300")
        h.expect("== /pages/assets/detail", "持仓详情", "可用份数\n0 份", "冻结份数\n1 份", "持有总量\n1 份")
    }
}
