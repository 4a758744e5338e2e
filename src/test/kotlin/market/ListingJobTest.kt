/*
 * Drives the sell-listing and buy-order pages as traders set up on the host, then checks the
 * market store directly. The sell case ages its issued shards past the lock and shows that a price
 * outside the band lists nothing while a price inside lists exactly the chosen shard. The buy case
 * shows that a refused order freezes no cents and leaves no listing.
 */
package market

import accounts.AccountsHost
import market.server.DAY_MS
import market.server.marketStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** Jobs that place listings: held units for sale within the price band, and a buy order the wallet must cover. */
class ListingJobTest {
    private val h = AccountsHost()
    private val m = marketStore(h.server)

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun listingHeldUnitsForSaleWithinThePriceBand() {
        val u = h.trader("13800003333", "卖家")
        // Backdating acquiredAt by six days puts both shards past the T+5 lock the page names.
        val shards = m.issueShards(u.userId, 124, 2, 360000).onEach { it.acquiredAt -= 6 * DAY_MS }
        h.startAs("13800003333")
        h.run("go /pages/market/listing-sell?productId=124&maxQty=2&latestPriceCents=372000&title=%E7%BB%98%E6%9C%AC")
        // The band is the latest 3720.00 ± 10%: 3348.00 to 4092.00.
        h.expect("允许挂单价：¥3348.00～¥4092.00", "满足 T+5 且未锁定的序列号才可出售")
        h.tap("#" + shards[1].shardNo)
        // 4200 is above the upper bound of 4092.00.
        h.type("请输入单价", "4200")
        // outside the band the button stays disabled: nothing is listed
        h.press("确认挂单")
        h.expect("已选 1 份", "¥4200.00")
        assertEquals(emptyList<Any>(), m.listings.filter { it.userId == u.userId })
        h.type("请输入单价", "3900")
        h.press("确认挂单")
        h.expect("toast: 挂单成功")
        val listing = m.openListings("sell", 124).first { it.userId == u.userId }
        assertEquals(390000L to 1, listing.priceCents to listing.remaining)
        assertEquals(listOf(shards[1].shardNo), m.listingJson(listing)["shardNos"])
        // Of the two units, the listed one is locked, so one stays available.
        assertEquals(listOf(1, 1), m.holdings(u.userId).single().let { listOf(it.available, it.locked) })
    }

    @Test
    fun aBuyOrderTheWalletCannotCoverIsRefused() {
        val u = h.trader("13800002222", "买家")
        h.startAs("13800002222")
        h.run("go /pages/market/exchange-buy")
        h.type("输入名称关键词", "山水")
        h.press("搜索")
        h.tap("山水行旅形象授权 参考价 ¥4150.00")
        h.type("请输入单价", "4100")
        h.type("份数", "2")
        // 4100 × 2 = 8200.00.
        h.expect("意向总额（估算）", "¥8200.00")
        h.press("提交买单")
        h.payWith("确认")
        h.expect("toast: 余额不足")
        assertEquals(0L, u.lockedCents)
        assertEquals(emptyList<Any>(), m.listings.filter { it.userId == u.userId })
    }
}
