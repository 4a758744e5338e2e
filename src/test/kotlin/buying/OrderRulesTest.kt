/*
 * Checks order rules through the server API and the list screen. A balance JSON fragment is
 * spliced into request bodies to pay with the stored password hash. One test builds orders in
 * every status and reads each card's status and buttons from the list screen text. Another posts
 * checkouts straight to the API to check totals and refusals, none of which may create an order or
 * move stock. A third calls the app's refund eligibility function on hand-built orders.
 */
package buying

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.MarketShopOrderDTO
import uni.UNI7F69CEE.marketRefundEligibility

class OrderRulesTest {
    /**
     * A JSON fragment without braces, spliced into larger bodies; the hash is the SHA-256 hex of
     * the password 123456 used on the pay prompts.
     */
    private val balance = """"paymentMode":"balance","paymentPassHash":"${market.server.sha256Hex("123456")}""""

    /** The status and the buttons of each order card of the list, by order id (cards in screen order). */
    private fun rowButtons(screen: String): Map<Long, Pair<String, List<String>>> {
        // Card headers give the order id and status in screen order.
        val heads = Regex("""订单号 (\d+) (\S+)""").findAll(screen).map { it.groupValues[1].toLong() to it.groupValues[2] }.toList()
        val cards = mutableListOf<MutableList<String>>()
        for (line in screen.lines()) {
            // An item line such as "[n] name xN" starts a new card, so each card must show exactly
            // one item line before its buttons for the indexes to match the headers.
            if (Regex("""^\s+\[\d+] .+ x\d+$""").matches(line)) cards.add(mutableListOf())
            val btn = Regex("""^\s+\[\d+] (取消|去支付|申请退款|详情)$""").find(line) ?: continue
            cards.last().add(btn.groupValues[1])
        }
        // Pairs the i-th header with the i-th card and keeps screen order in a LinkedHashMap.
        return heads.mapIndexed { i, (id, status) -> id to (status to cards[i].toList()) }.toMap(LinkedHashMap())
    }

    @Test
    fun theOrderListOffersTheActionsOfEachStatus() {
        val s = OrderShop()
        try {
            // 5000.00 funds the four balance orders below.
            s.settledRecharge(500000)
            val pending = s.checkout(101, 1)
            val paid = s.checkout(102, 1, balance)
            val shipped = s.checkout(103, 1, balance)
            s.orders.ship(shipped.id, "顺丰速运", "SF1001")
            val virtual = s.checkout(107, 1, balance)
            val reviewing = s.checkout(104, 1, balance)
            s.orders.ship(reviewing.id, "顺丰速运", "SF1002")
            // The refund of a shipped order goes to review instead of being credited.
            s.post("/api/v1/market/shop/orders/${reviewing.id}/refund", """{"reason":"破损"}""")
            val cancelled = s.checkout(105, 1)
            s.post("/api/v1/orders/${cancelled.id}/cancel", "{}")
            s.signIn()
            s.h.run("go /pages/order/list")
            val rows = rowButtons(s.h.run("wait 300"))
            assertEquals("待付款" to listOf("取消", "去支付", "详情"), rows[pending.id])
            assertEquals("待发货" to listOf("申请退款", "详情"), rows[paid.id])
            assertEquals("已发货" to listOf("申请退款", "详情"), rows[shipped.id])
            assertEquals("已完成" to listOf("详情"), rows[virtual.id])
            assertEquals("退款审核中" to listOf("详情"), rows[reviewing.id])
            assertEquals("已取消" to listOf("详情"), rows[cancelled.id])
            // the newest order comes first
            assertEquals(listOf(cancelled.id, reviewing.id, virtual.id, shipped.id, paid.id, pending.id), rows.keys.toList())
            // a virtual good is delivered as a code with the payment
            assertTrue(virtual.virtualInfo.startsWith("织锦纹样数字图库 ×1：兑换码 "))
            // shipped goods are refunded only after review: nothing is credited yet; codes are not refunded
            assertEquals(500000L - 19800 - 35600 - 120000 - 15900, s.user.balanceCents)
            assertEquals("虚拟商品发放后不支持退款", s.post("/api/v1/market/shop/orders/${virtual.id}/refund", """{"reason":""}""").get("message").asString)
        } finally {
            s.stop()
        }
    }

    @Test
    fun checkoutTotalsAndRefusals() {
        val s = OrderShop()
        try {
            val both = s.post("/api/v1/market/checkout", """{"lines":[{"lineType":"product","productId":106,"quantity":3},{"lineType":"package","packageId":301,"quantity":2},{"lineType":"product","productId":107,"quantity":1,"licenseMode":"commercial"}],"deliveryAddressId":${s.addressId},"paymentMode":"channel","paymentWay":"31"}""")
            val o = s.orders.orders[both.getAsJsonObject("data").get("orderId").asLong]!!
            // 26400 + 119800 + 360000 = 506200 cents, with the licence line at the commercial
            // price.
            assertEquals(3 * 8800L + 2 * 59900L + 360000L, o.totalCents)
            assertEquals("商业使用授权", o.lines[2].spec)
            // Payment way "31" becomes a wechat payment for the full total.
            assertEquals("wechat", s.wallet.payments[o.paymentRef]!!.payType)
            assertEquals(o.totalCents, s.wallet.payments[o.paymentRef]!!.amountCents)
            fun refusal(body: String) = s.post("/api/v1/market/checkout", body).get("message").asString
            val before = s.orders.orders.size
            // No recharge was made in this test, so the balance cannot cover the order.
            assertEquals("余额不足", refusal("""{"lines":[{"productId":101,"quantity":1}],"deliveryAddressId":${s.addressId},$balance}"""))
            assertEquals("支付密码错误", refusal("""{"lines":[{"productId":101,"quantity":1}],"deliveryAddressId":${s.addressId},"paymentMode":"balance","paymentPassHash":"00"}"""))
            // There is no address here either, yet the licence refusal comes back, so the licence
            // check runs before the address check.
            assertEquals("该授权方式不可购买", refusal("""{"lines":[{"productId":107,"quantity":1,"licenseMode":"lifetime"}],"paymentMode":"channel","paymentWay":"32"}"""))
            assertEquals("请选择收货地址", refusal("""{"lines":[{"productId":101,"quantity":1}],"paymentMode":"channel","paymentWay":"32"}"""))
            // Eleven units of product 114 are more than it has.
            assertEquals("「脱胎漆器首饰盒」库存不足", refusal("""{"lines":[{"productId":114,"quantity":11}],"deliveryAddressId":${s.addressId},"paymentMode":"channel","paymentWay":"32"}"""))
            assertEquals(before, s.orders.orders.size)
            // Product 101 keeps its 35 units after the refusals.
            assertEquals(35, market.server.catalogOf(s.h.server).product(101)!!.get("stock").asInt)
            // a balance payment of a pending order is refused when short, and the order keeps waiting
            assertEquals("余额不足", s.post("/api/v1/orders/${o.id}/pay", """{$balance}""").get("message").asString)
            assertEquals("pending_payment", o.status)
        } finally {
            s.stop()
        }
    }

    @Test
    fun refundEligibilityFollowsStatusShippingAndReview() {
        // Only the status, the shipping flag and the refund mode vary; the amount is always 19800.
        fun dto(status: String, ships: Boolean, mode: String = "") = MarketShopOrderDTO(1, status, 19800, "shop", "", 0, "", mode, ships)
        val paid = marketRefundEligibility(dto("paid", true, "pwd_confirm"))
        assertTrue(paid.eligible)
        assertEquals(19800, paid.amountCents.toInt())
        assertTrue(paid.hint.contains("验证支付密码"))
        val shipped = marketRefundEligibility(dto("shipped", true, "admin_review"))
        assertTrue(shipped.eligible)
        assertTrue(shipped.hint.contains("审核"))
        // A fulfilled order that does not ship is not refundable.
        assertFalse(marketRefundEligibility(dto("fulfilled", false)).eligible)
        assertFalse(marketRefundEligibility(dto("pending_payment", true)).eligible)
        assertEquals("退款审核中，请耐心等待", marketRefundEligibility(dto("refund_pending", true, "admin_review")).hint)
        assertFalse(marketRefundEligibility(dto("refunded", true)).eligible)
        // A null order is treated as not eligible.
        assertFalse(marketRefundEligibility(null).eligible)
    }
}
