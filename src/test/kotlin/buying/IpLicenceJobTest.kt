/*
 * Buys the non-exclusive licence of product 111. The first attempt is refused for lack of an
 * on-chain licence key. Submitting real-name identity gives the user a key that the profile info
 * page shows. A settled recharge of 6000.00 then lets the licence be bought by balance with the
 * payment password, and the order ends fulfilled with a code.
 */
package buying

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import wallet.submitIdentity

/** Job: an IP licence good is refused until real-name verification brings the 授权标识, then bought by balance. */
class IpLicenceJobTest {
    private val s = OrderShop()

    @AfterEach
    fun stop() = s.stop()

    @Test
    fun verificationBringsTheKeyThatBuyingAnIpLicenceNeeds() {
        val h = s.h
        s.signIn()
        h.run("go /pages/product/detail?id=111")
        h.tap("非独家授权")
        h.press("立即购买")
        // The refusal keeps the buyer on the detail page; no confirm page opens.
        h.expect("toast: IP数字授权商品需先开通链上授权密钥后才能交易", "== /pages/product/detail?id=111 ==")
        // real-name verification on the profile tab
        h.run("go /pages/profile/index")
        h.tap("实名认证")
        h.submitIdentity("张三", "110105199003071239")
        h.expect("toast: 资料已提交")
        // The key is read from the server's user record after the identity submission.
        val key = s.user.zslNftKey
        assertTrue(key.isNotEmpty())
        h.run("go /pages/profile/info")
        h.run("wait 300")
        h.expect("授权标识\n$key")
        // with money from a settled recharge, the licence is bought by balance
        s.settledRecharge(600000)
        h.run("go /pages/product/detail?id=111")
        h.tap("非独家授权")
        h.press("立即购买")
        // 5800.00 against an available 6000.00, so the balance covers it.
        h.expect("== /pages/order/confirm?productId=111&qty=1&market=1&licenseMode=non_exclusive", "¥5800.00 × 1", "余额支付 可用余额 ¥6000.00")
        h.press("提交订单")
        h.type("6 位支付密码", "123456")
        h.press("确认")
        h.run("wait 800")
        val o = s.orders.ordersOf(s.phone).single()
        assertEquals("non_exclusive" to "fulfilled", o.lines[0].licenseMode to o.status)
        // The order page shows the code that follows "：兑换码 " in the stored delivery text.
        h.expect("== /pages/order/detail?id=${o.id}", o.virtualInfo.substringAfter("：兑换码 "))
    }
}
