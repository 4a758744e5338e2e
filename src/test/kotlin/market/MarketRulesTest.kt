/*
 * Tests the market tab's listing helpers as pure functions on hand-built rows, then the market
 * store's listing rules on a private server that the test starts and stops itself. The store part
 * runs in order: issue shards, age them past the lock, probe both edges of the price band, list
 * twice, cancel, then fund a buyer through a settled recharge to test freezing. Each refusal is
 * checked by its exact ApiError message.
 */
package market

import market.server.ApiError
import market.server.DAY_MS
import market.server.MarketServer
import market.server.marketStore
import market.server.sha256Hex
import market.server.userStore
import market.server.walletStore
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import uni.UNI7F69CEE.MarketListingPublicRow
import uni.UNI7F69CEE.PLACEHOLDER_IMAGE
import uni.UNI7F69CEE.listingAssetTypeLabel
import uni.UNI7F69CEE.listingCoverUrl
import uni.UNI7F69CEE.listingPriceYuan
import uni.UNI7F69CEE.listingRemainPercent

/** Rules the market tab and its listings rest on: remain share, labels, the price band, T+N locks, freezing. */
class MarketRulesTest {
    /**
     * Only asset type, quantity, remaining, price and image vary between rows; every other field
     * is fixed.
     */
    private fun row(assetType: String, quantity: Number, remaining: Number, priceCents: Number, image: String) =
        MarketListingPublicRow(1, "", "", "u", "sell", assetType, 111, 0, quantity, remaining, priceCents, "manual", "open", "n", image)

    @Test
    fun remainShareLabelsPriceAndCoverOfAListing() {
        // 3 of 8 remaining is 37.5%.
        assertEquals(37.5, listingRemainPercent(row("product", 8, 3, 598000, "")).toDouble())
        // A quantity of zero gives 0 rather than a division by zero.
        assertEquals(0.0, listingRemainPercent(row("product", 0, 0, 1, "")).toDouble())
        // Remaining above quantity is capped at 100.
        assertEquals(100.0, listingRemainPercent(row("product", 2, 5, 1, "")).toDouble())
        assertEquals("商品", listingAssetTypeLabel(row("product", 1, 1, 1, "")))
        assertEquals("套餐", listingAssetTypeLabel(row("package", 1, 1, 1, "")))
        // 598000 cents is 5980.00 yuan, with two decimals.
        assertEquals("5980.00", listingPriceYuan(row("product", 1, 1, 598000, "")))
        assertEquals("0.00", listingPriceYuan(null))
        // A blank image, here a single space, falls back to the placeholder.
        assertEquals(PLACEHOLDER_IMAGE, listingCoverUrl(row("product", 1, 1, 1, " ")))
        // The property is set for the whole JVM and never reset, so later code sees this base
        // unless it sets its own.
        System.setProperty("market.api.base", "http://localhost:1")
        // A path starting with / is joined to the API base.
        assertEquals("http://localhost:1/files/p.png", listingCoverUrl(row("product", 1, 1, 1, "/files/p.png")))
    }

    /**
     * refused requires the block to throw ApiError and compares its message exactly.
     */
    private fun refused(message: String, block: () -> Unit) = assertEquals(message, assertThrows<ApiError>(block).message)

    @Test
    fun priceBandLocksAndFreezingOfListings() {
        val server = MarketServer.start(port = 0)
        try {
            val m = marketStore(server)
            val users = userStore(server)
            val wallets = walletStore(server)
            val seller = users.createUser("13800004444", "pass12345", "卖家").userId
            // latest 1005: the band is rounded outward, 904..1106
            m.product(124)!!.latestPriceCents = 1005
            // This seller's two shards come out as #4 and #5, as the listings below use them; #1
            // is not among them.
            val shards = m.issueShards(seller, 124, 2, 1000)
            refused("序列号 #4 未满 T+5 锁定期") { m.createListing(seller, "sell", 124, 1, 1000, listOf(4), null) }
            // Backdating exactly five days is enough to meet T+5.
            shards.forEach { it.acquiredAt -= 5 * DAY_MS }
            // 903 and 1107 are one cent outside each bound, while 904 and 1106 below are accepted.
            refused("挂单价需在最新价上下 10% 内") { m.createListing(seller, "sell", 124, 1, 903, listOf(4), null) }
            refused("挂单价需在最新价上下 10% 内") { m.createListing(seller, "sell", 124, 1, 1107, listOf(4), null) }
            refused("序列号 #1 不在你的持仓中") { m.createListing(seller, "sell", 124, 1, 1000, listOf(1), null) }
            val low = m.createListing(seller, "sell", 124, 1, 904, listOf(4), null)
            m.createListing(seller, "sell", 124, 1, 1106, listOf(5), null)
            refused("序列号 #4 已在出售中") { m.createListing(seller, "sell", 124, 1, 1000, listOf(4), null) }
            // Both shards are on listings, so none is available and both are locked.
            assertEquals(listOf(2, 0, 2), m.holdings(seller).single().let { listOf(it.total, it.available, it.locked) })
            m.cancelListing(seller, low.id)
            // Cancelling the low listing returns #4 to available.
            assertEquals(1, m.holdings(seller).single().available)

            // a buy listing freezes quantity × price of the available balance until it is cancelled
            val buyer = users.createUser("13800005555", "pass12345", "买家")
            buyer.walletOpenState = "opened"
            buyer.payPasswordSha = sha256Hex("123456")
            val pay = wallets.newPayment(buyer.userId, "recharge", 500000, "quick", "充值")
            // onPaid credits the wallet when settlePayment runs, so the buyer has 500000 cents.
            pay.onPaid = { wallets.credit(buyer.userId, 500000, "recharge", "充值", pay.txNumber) }
            wallets.settlePayment(pay.txNumber)
            refused("支付密码错误") { m.createListing(buyer.userId, "buy", 129, 2, 240000, emptyList(), sha256Hex("654321")) }
            val buy = m.createListing(buyer.userId, "buy", 129, 2, 240000, emptyList(), sha256Hex("123456"))
            // 2 × 240000 = 480000 cents frozen.
            assertEquals(480000L, buyer.lockedCents)
            // One more unit at 240000 needs more than the 20000 cents still available.
            refused("余额不足") { m.createListing(buyer.userId, "buy", 129, 1, 240000, emptyList(), sha256Hex("123456")) }
            refused("只能撤销自己的挂单") { m.cancelListing(seller, buy.id) }
            m.cancelListing(buyer.userId, buy.id)
            assertEquals(0L, buyer.lockedCents)
            // A cancelled listing cannot be cancelled a second time.
            refused("挂单已结束，无法撤销") { m.cancelListing(buyer.userId, buy.id) }
        } finally {
            server.stop()
        }
    }
}
