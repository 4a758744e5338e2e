/*
 * Drives the market tab with state planted in the server stores before sign-in: a pending-payment
 * counter, two cart lines and one aged holding, so each badge has a known value. It then switches
 * to the trading hall and filters by side. After another account lists a unit through the store, a
 * pull-down refresh on the quotes list must show the new depth.
 */
package market

import accounts.AccountsHost
import market.server.DAY_MS
import market.server.cartAddressStore
import market.server.marketStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

/** Job: the market tab shows its badges and goods, and the trading hall the seed's market products and listings by side. */
class MarketTabJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun browsePaneWithBadgesThenTradingHallBySideAndRefresh() {
        val m = marketStore(h.server)
        val u = h.account("13800002222", "pass12345", "小市")
        // The counter is a function, so its value is read on each request.
        h.store.counters["pendingPaymentOrders"] = { 2 }
        // the cart badge counts items, not lines
        cartAddressStore(h.server).addToCart(u.userId, 101, 3)
        // 3 + 1 items make the cart badge 4.
        cartAddressStore(h.server).addToCart(u.userId, 102, 1)
        // one unit of an IP licence held past its T+3 lock: one sellable holding
        m.issueShards(u.userId, 129, 1, 246000).forEach { it.acquiredAt -= 4 * DAY_MS }
        h.tap("开始探索")
        h.signIn("13800002222", "pass12345")
        h.run("go /pages/market/index")
        h.expect("[1] 逛市集", "待付款 2", "全部订单 履约", "购物车 4", "可卖出 1", "竹编茶盘·细篾款 青溪竹艺工坊")

        h.tap("交易大厅")
        h.expect("swiper 2/2", "馆藏青花纹样授权 最新价 ¥5920.00 基准价 ¥5800.00 卖 3 买 2", "] 发布买单", "] 发布卖单",
            "卖单 商品 馆藏青花纹样授权 ¥5980.00 / 份 剩余 3 / 4", "买单 商品 竹林守艺人故事改编 ¥2400.00 / 份 剩余 3 / 3")
        h.press("买单")
        h.expect("买单 商品 馆藏青花纹样授权 ¥5850.00 / 份 剩余 2 / 2")
        assertFalse(h.screen.contains("卖单 商品"), h.screen)

        h.press("全部")
        // another account lists a unit for sale: a pull-down refresh shows it and the new depth
        val other = h.account("13800003333", "pass12345", "卖家")
        val shard = m.issueShards(other.userId, 124, 1, 372000).single().also { it.acquiredAt -= 6 * DAY_MS }
        m.createListing(other.userId, "sell", 124, 1, 372000, listOf(shard.shardNo), null)
        // The refresh target is the id in brackets on the line holding 市场行情, read from the current
        // screen, not fixed.
        h.run("refresh " + h.screen.lines().first { it.contains("市场行情") }.substringAfter("[").substringBefore("]"))
        h.expect("墨香社绘本改编权 最新价 ¥3720.00 基准价 ¥3600.00 卖 2 买 0", "卖单 商品 墨香社绘本改编权 ¥3720.00 / 份 剩余 1 / 1")
    }
}
