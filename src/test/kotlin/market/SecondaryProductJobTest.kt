/*
 * Opens a market product page as a guest from the trading hall and checks the seeded order book.
 * While the page stays open, it lists a cheaper unit through the store, then waits without any tap
 * so the page must pick the change up by polling.
 */
package market

import accounts.AccountsHost
import market.server.DAY_MS
import market.server.marketStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

/** Job: a market product's page (from the trading hall's 市场行情 rows) shows its order book and keeps it fresh while shown. */
class SecondaryProductJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun theProductPageShowsTheOrderBookAndPollsIt() {
        h.tap("开始探索")
        h.run("go /pages/market/index")
        h.tap("交易大厅")
        h.tap("竹林守艺人故事改编 最新价")
        h.expect("== /pages/market/secondary-product?id=129 ==", "最新价 ¥2460.00", "基准价 ¥2400.00", "登录后查看持仓",
            "卖 2 份 · 买 3 份", "卖1 ¥2500.00 2 份", "买1 ¥2400.00 3 份", "可买 2 份 · 最低卖价 ¥2500.00")

        // another account lists a cheaper unit: the next poll puts it first in the book
        val m = marketStore(h.server)
        val other = h.account("13800003333", "pass12345", "卖家")
        val shard = m.issueShards(other.userId, 129, 1, 246000).single().also { it.acquiredAt -= 4 * DAY_MS }
        // 245001 cents is ¥2450.01, below the best ask of ¥2500.00, so it becomes 卖1.
        m.createListing(other.userId, "sell", 129, 1, 245001, listOf(shard.shardNo), null)
        // The wait must span at least one poll, or the old book is still on screen.
        h.run("wait 3200")
        h.expect("卖 3 份 · 买 3 份", "卖1 ¥2450.01 1 份", "卖2 ¥2500.00 2 份", "可买 3 份 · 最低卖价 ¥2450.01")
    }
}
