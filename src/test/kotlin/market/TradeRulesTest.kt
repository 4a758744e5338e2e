/*
 * Drives the market store directly against its own server, checking the trade fee, taking sell
 * listings, selling into buy listings and the T+N holding lock. Each test builds traders with
 * trader, then calls instantBuy, sellIntoBuy and createListing and checks balances, listing state
 * and shard ownership. Refusals are compared by their exact ApiError message through refused.
 */
package market

import market.server.ApiError
import market.server.DAY_MS
import market.server.MarketServer
import market.server.marketStore
import market.server.sha256Hex
import market.server.userStore
import market.server.walletStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** Rules trades rest on: the fee, taking a listing (matching), T+N locks after a trade, paying from a buy listing's frozen amount. */
class TradeRulesTest {
    private val server = MarketServer.start(port = 0)
    private val m = marketStore(server)
    private val wallets = walletStore(server)
    /**
     * Pay passwords are kept and sent as this SHA-256 hex, so the same value is set on each trader
     * and passed to every paid call.
     */
    private val pay = sha256Hex("123456")

    @AfterEach
    fun stop() = server.stop()

    private fun refused(message: String, block: () -> Unit) = assertEquals(message, assertThrows<ApiError>(block).message)

    private fun trader(phone: String, cents: Long) = userStore(server).createUser(phone, "pass12345", "t").also { u ->
        u.walletOpenState = "opened"
        u.payPasswordSha = pay
        if (cents > 0) {
            val p = wallets.newPayment(u.userId, "recharge", cents, "alipay", "充值")
            // The credit is attached as the payment's onPaid before settlePayment runs, so the
            // balance grows by cents only when the recharge is settled.
            p.onPaid = { wallets.credit(u.userId, cents, "recharge", "充值", p.txNumber) }
            wallets.settlePayment(p.txNumber)
        }
    }

    @Test
    fun feeIsFlooredWithAOneCentMinimumAndTheMarketKeepsASeedSellersProceeds() {
        // The second argument works as a rate per ten thousand: 410000×200/10000 = 8200;
        // 12345×250/10000 = 308.6, floored to 308; 30×100/10000 = 0.3, raised to the one-cent
        // minimum; a zero rate or a zero amount gives 0.
        assertEquals(listOf(8200L, 308L, 1L, 0L, 0L), listOf(m.tradeFee(410000, 200), m.tradeFee(12345, 250), m.tradeFee(30, 100), m.tradeFee(1000, 0), m.tradeFee(0, 250)))
        val buyer = trader("13800001111", 300000)
        val seedSell = m.openListings("sell", 129).single()
        val t = m.instantBuy(buyer.userId, seedSell.id, 1, "balance", pay)
        // The buyer's balance drops by exactly 250000, so the 6250 fee (250000×250/10000) is not
        // taken from the buyer.
        assertEquals(6250L, t.feeCents)
        assertEquals(50000L, buyer.balanceCents)
        // only the buyer's line: the seed seller has no wallet
        assertEquals(listOf(buyer.userId to "market_buy"), wallets.logs.filter { it.orderType.startsWith("market") }.map { it.userId to it.orderType })
    }

    @Test
    fun takingASellListingAtItsPriceLowestSerialsFirstUntilItCloses() {
        val l = m.openListings("sell", 111).single()
        val poor = trader("13800001111", 0)
        val buyer = trader("13800002222", 3000000)
        refused("不能与自己的挂单成交") { m.instantBuy(l.userId, l.id, 1, "balance", pay) }
        refused("该挂单不是卖单") { m.instantBuy(buyer.userId, m.openListings("buy", 111).single().id, 1, "balance", pay) }
        refused("数量为 1～3") { m.instantBuy(buyer.userId, l.id, 4, "balance", pay) }
        refused("支付密码错误") { m.instantBuy(buyer.userId, l.id, 1, "balance", sha256Hex("654321")) }
        refused("余额不足") { m.instantBuy(poor.userId, l.id, 1, "balance", pay) }
        poor.walletOpenState = "none"
        refused("请先开通钱包") { m.instantBuy(poor.userId, l.id, 1, "balance", pay) }
        assertEquals(3000000L, buyer.balanceCents)

        // Two of the listing's three units go out as serials 1 and 2, which leaves it partial with
        // one unit, and the trade price becomes the product's latest price.
        assertEquals(listOf(1, 2), m.instantBuy(buyer.userId, l.id, 2, "balance", pay).shardNos)
        assertEquals("partial" to 1, l.status to l.remaining)
        assertEquals(598000L, m.product(111)!!.latestPriceCents)
        m.instantBuy(buyer.userId, l.id, 1, "balance", pay)
        assertEquals("filled", l.status)
        assertEquals(emptyList<Any>(), m.openListings("sell", 111))
        refused("挂单已结束") { m.instantBuy(buyer.userId, l.id, 1, "balance", pay) }
        assertEquals(3000000L - 3 * 598000L, buyer.balanceCents)
    }

    @Test
    fun unitsBoughtAreLockedForTNDaysFromTheTradeAndSellingIntoABuyListingTakesItsFrozenAmount() {
        val a = trader("13800001111", 600000)
        val shard = m.instantBuy(a.userId, m.openListings("sell", 129).single().id, 1, "balance", pay).shardNos.single()
        val seedBuy = m.openListings("buy", 129).single()
        // the seed shard was held 25 days, but its T+3 lock starts again with the new owner
        refused("序列号 #$shard 未满 T+3 锁定期") { m.sellIntoBuy(a.userId, seedBuy.id, 1, listOf(shard)) }
        refused("可出售份额不足（满 T+3 且未挂单的仅 0 份）") { m.createListing(a.userId, "sell", 129, 1, 246000, emptyList(), null) }
        // Moving acquiredAt back by exactly three days is enough to clear the T+3 lock.
        m.shardOf(129, shard)!!.acquiredAt -= 3 * DAY_MS
        refused("出售份数与所选序列号不一致") { m.sellIntoBuy(a.userId, seedBuy.id, 2, listOf(shard)) }

        val frozen = seedBuy.frozenCents
        val balance = a.balanceCents
        m.sellIntoBuy(a.userId, seedBuy.id, 1, listOf(shard))
        // The 240000 price comes out of the buy listing's frozen amount, and the seller gets it
        // less the 6000 fee (240000×250/10000).
        assertEquals(frozen - 240000, seedBuy.frozenCents)
        assertEquals(balance + 240000 - 6000, a.balanceCents)
        assertEquals(seedBuy.userId, m.shardOf(129, shard)!!.ownerId)
        assertEquals("partial" to 2, seedBuy.status to seedBuy.remaining)

        // a sell listing without serial numbers takes the lowest free ones past T+N
        val own = m.issueShards(a.userId, 129, 3, 246000)
        // The first issued shard keeps its fresh acquiredAt and stays locked, so only the other
        // two can be listed.
        own.drop(1).forEach { it.acquiredAt -= 3 * DAY_MS }
        assertEquals(own.drop(1).map { it.id }, m.createListing(a.userId, "sell", 129, 2, 246000, emptyList(), null).shardIds.toList())
    }
}
