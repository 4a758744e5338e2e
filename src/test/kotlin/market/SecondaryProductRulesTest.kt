/*
 * Drives the trading page of product 129 for a wallet user holding three shards in different
 * states, to check what the page computes itself: which book rows are the user's, what the buyable
 * count leaves out and which serial numbers the sell pickers offer. The second test checks the
 * limit-price hint against exact cent arithmetic.
 */
package market

import accounts.AccountsHost
import market.server.DAY_MS
import market.server.marketStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import wallet.walletUser

/** Rules the trading page computes itself: own orders flagged and not taken, the book's money, and only serial numbers past their T+N lock offered. */
class SecondaryProductRulesTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun ownOrdersAreFlaggedAndOnlySerialNumbersPastTheLockAreOffered() {
        val u = h.walletUser(open = true)
        val m = marketStore(h.server)
        // #7 bought today (in its T+3 lock); #8 and #9 held for four days, #9 on my own sell order
        val (_, s8, s9) = m.issueShards(u.userId, 129, 3, 246000)
        s8.acquiredAt -= 4 * DAY_MS
        s9.acquiredAt -= 4 * DAY_MS
        m.createListing(u.userId, "sell", 129, 1, 246050, listOf(9), null)
        h.run("go /pages/market/secondary-product?id=129")
        // The user's own ask is flagged and left out of the buyable count and lowest price, which
        // come from the other sell row.
        h.expect("可用 1 份 · 锁定 2 份", "卖1 ¥2460.50 1 份 我的", "卖2 ¥2500.00 2 份", "可买 2 份 · 最低卖价 ¥2500.00")
        assertFalse(h.screen.contains("¥2500.00 2 份 我的"), h.screen)
        h.tap("卖1 ¥2460.50")
        h.expect("toast: 这是您自己的卖单")

        // selling into a buy order: the picker offers #8 only, and no more than the quantity
        h.tap("买1 ¥2400.00")
        h.expect("选择出售序列号", "卖给买单 ¥2400.00 · 请选择 1 个（已选 0）", "] #8")
        assertFalse(h.screen.contains("#7") || h.screen.contains("#9"), h.screen)
        h.tap("] #8")
        h.expect("已选 1")
        h.press("取消")

        // a limit sell of one unit lists #8, not the locked #7
        h.tap("市价 ▾")
        h.run("ok")
        h.type("请输入单价", "2460")
        h.press("挂单卖出")
        h.expect("toast: 挂单成功")
        // The last listing is the one just placed; its shard ids are mapped back to serial numbers
        // through the store.
        assertEquals(listOf(8), m.listings.last().shardIds.map { id -> m.shards.first { it.id == id }.shardNo })
    }

    @Test
    fun theLimitPriceHintShowsTheBandTheServerChecks() {
        // latest 4150.00: 4150 × 1.1 in floating point would round the upper bound up to 4565.01
        h.run("go /pages/market/secondary-product?id=121")
        h.tap("市价 ▾")
        h.run("ok")
        // In integer cents, 415000 × 0.9 = 373500 and 415000 × 1.1 = 456500 exactly.
        h.expect("限价范围 ¥3735.00～¥4565.00")
    }
}
