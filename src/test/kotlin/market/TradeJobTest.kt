/*
 * Drives the listing detail, sell and buy-create pages through the host's screen script, with
 * traders and shards prepared in the market store and balances read back from the user records.
 * Each test ends by checking store state: remaining quantities, balances, locked cents, wallet log
 * entries and holdings. The last test switches accounts with startAs on the same host, playing
 * buyer, then seller, then buyer again against one order.
 */
package market

import accounts.AccountsHost
import market.server.DAY_MS
import market.server.marketStore
import market.server.walletStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Jobs on one listing: opening it, buying from a sell listing, selling into a buy listing and cancelling one's own. */
class TradeJobTest {
    private val h = AccountsHost()
    private val m = marketStore(h.server)

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun openingAListingFromTheTradingHallShowsIt() {
        h.account("13800002222", "pass12345", "小市")
        h.tap("开始探索")
        h.signIn("13800002222", "pass12345")
        h.run("go /pages/market/index")
        h.tap("交易大厅")
        h.tap("卖单 商品 竹林守艺人故事改编")
        h.expect("== /pages/market/exchange-detail?id=", "卖单", "竹林守艺人故事改编", "¥2500.00", "剩余 2 / 挂牌 2 · 挂单中", "] 立即买入")
    }

    @Test
    fun theSellPageReadsAYuanPriceToTheCent() {
        // Aging the shard eight days puts it past the lock, so the sell page has a unit it can
        // offer.
        m.issueShards(h.trader("13800003333", "卖家").userId, 124, 1, 380000).forEach { it.acquiredAt -= 8 * DAY_MS }
        h.startAs("13800003333")
        h.run("go /pages/market/sell?productId=124&per_price=19.99")
        // 19.99 must read as 1999 cents, with no rounding.
        h.expect("预计收入", "¥19.99")
    }

    @Test
    fun aBuyWithNoBalanceIsRefused() {
        val u = h.trader("13800002222", "小市")
        h.startAs("13800002222")
        // single asserts that the seed has exactly one open sell listing on product 129.
        val sell = m.openListings("sell", 129).single()
        h.run("go /pages/market/exchange-detail?id=${sell.id}")
        h.press("立即买入")
        h.payWith("确认买入")
        h.expect("toast: 余额不足", "剩余 2 / 挂牌 2 · 挂单中")
        // The refused purchase leaves both the remaining count and the holdings unchanged.
        assertEquals(2, sell.remaining)
        assertEquals(emptyList<Any>(), m.holdings(u.userId))
    }

    @Test
    fun buyingFromAnotherAccountsSellListingLocksTheUnitAndPaysTheSeller() {
        val seller = h.trader("13800003333", "卖家")
        val shards = m.issueShards(seller.userId, 124, 2, 360000).onEach { it.acquiredAt -= 6 * DAY_MS }
        // Quantity is passed as 0, yet the listing shows 2 listed, the number of shard numbers
        // given.
        val listing = m.createListing(seller.userId, "sell", 124, 0, 380000, shards.map { it.shardNo }, null)
        val buyer = h.trader("13800002222", "买家", 500000)
        h.startAs("13800002222")
        h.run("go /pages/market/exchange-detail?id=${listing.id}")
        h.press("立即买入")
        h.payWith("确认买入")
        h.expect("toast: 买入成功", "剩余 1 / 挂牌 2 · 部分成交")
        // the buyer paid 3800.00; the seller got it less the 3% fee (114.00)
        assertEquals(120000L, buyer.balanceCents)
        assertEquals(380000L - 11400L, seller.balanceCents)
        // The buy is logged at the full price and the sell at the net 368600.
        assertEquals(listOf("market_buy" to 380000L, "market_sell" to 368600L), walletStore(h.server).logs.filter { it.orderType.startsWith("market") }.map { it.orderType to it.amountCents })
        // the unit is the buyer's, locked for T+5 from now: the sell page offers nothing yet
        assertEquals(listOf(1, 0, 1), m.holdings(buyer.userId).single().let { listOf(it.total, it.available, it.locked) })
        h.run("go /pages/market/listing-sell?productId=124&maxQty=1&latestPriceCents=380000&title=x")
        // The bought unit is listed, with a toast that no unit passes the lock.
        h.expect("toast: 暂无满足锁定期的可出售序列号", "满足 T+5 且未锁定的序列号才可出售", "#" + shards.first().shardNo)
        h.tap("#" + shards.first().shardNo)
        h.expect("toast: 该序列号暂不可上架", "已选 0 份")
    }

    @Test
    fun sellingIntoABuyOrderThenItsOwnerCancelsTheRest() {
        val buyer = h.trader("13800002222", "买家", 1000000)
        val seller = h.trader("13800003333", "卖家")
        m.issueShards(seller.userId, 121, 2, 415000).forEach { it.acquiredAt -= 8 * DAY_MS }
        h.startAs("13800002222")
        h.run("go /pages/market/buy-create?productId=121")
        h.type("请输入求购单价", "4100")
        h.type("请输入数量", "2")
        // 4100 × 2 = 8200.00; the shown fee of 164.00 is 2% of it, leaving the seller 8036.00.
        h.expect("订单价格", "¥8200.00", "预计卖方实得", "¥8036.00", "成交手续费", "¥164.00")
        h.press("提交订单")
        h.payWith("确认")
        h.expect("toast: 发布成功")
        // The whole order value, 820000 cents, is frozen when the order is published.
        assertEquals(820000L, buyer.lockedCents)
        val order = m.openListings("buy", 121).first { it.userId == buyer.userId }

        h.startAs("13800003333")
        h.run("go /pages/market/exchange-detail?id=${order.id}")
        h.press("卖出给该买单")
        h.tap("#5")
        h.press("确认成交")
        h.expect("toast: 成交成功")
        assertEquals(1, order.remaining)
        // The seller gets 410000 less 8200, which is 2% of it.
        assertEquals(410000L - 8200L, seller.balanceCents)
        // The frozen amount drops by one unit's 410000, and the balance falls from 1000000 to
        // 590000.
        assertEquals(listOf(410000L, 590000L), listOf(buyer.lockedCents, buyer.balanceCents))

        h.startAs("13800002222")
        h.run("go /pages/market/exchange-detail?id=${order.id}")
        h.expect("剩余 1 / 挂牌 2 · 部分成交", "这是您发布的买单，可随时撤销。")
        h.press("撤销挂单")
        h.expect("toast: 已撤销", "已撤销")
        // The balance stays 590000 while 410000 is unfrozen, so locked cents are counted within
        // the balance and cancelling only releases them.
        assertEquals(listOf(0L, 590000L), listOf(buyer.lockedCents, buyer.balanceCents))
        // the unit sold into the order is the buyer's, locked for T+7 from the trade
        assertEquals(listOf(1, 0, 1), m.holdings(buyer.userId).single().let { listOf(it.total, it.available, it.locked) })
    }
}
