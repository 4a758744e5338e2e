/*
 * Walks the seeded cart through checkout. The confirm page lists all three lines with a 1644.00
 * total and a zero balance. Submitting without an address sends the buyer to the address book in
 * select mode, where an address is added and then picked. Balance payment is refused first because
 * the wallet is not opened, and after the wallet is flipped open in the server store it is refused
 * for lack of funds. No order exists at the end.
 */
package buying

import accounts.AccountsHost
import market.server.orderStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Job: the seeded cart checked out with a new address, paid by balance: refused while the wallet is shut, then 余额不足. */
class CheckoutBalanceJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun cartCheckoutWithANewAddressIsRefusedByBalance() {
        h.signInAs(BUYER_PHONE, BUYER_PASSWORD)
        h.run("go /pages/cart/index")
        h.press("结算(3)")
        // The confirm route carries all three cart ids, and the total matches the cart: 268 + 2 ×
        // 88 + 1200.
        h.expect("== /pages/order/confirm?cartIds=c1,c2,c3&market=1 ==", "竹编茶盘·细篾款", "¥268.00 × 1", "刺绣书签礼盒", "¥88.00 × 2",
            "织锦纹样数字图库", "¥1200.00 × 1", "合计：\n¥1644.00", "余额支付 可用余额 ¥0.00")
        // goods are shipped: no address yet, so the address book opens to add one
        h.press("提交订单")
        // A missing address does not block the page; it redirects into the book in select mode.
        h.expect("toast: 请选择收货地址", "== /pages/profile/address?mode=select ==")
        h.press("新增地址")
        h.type("请输入收货人姓名", "张三")
        h.type("请输入手机号", "13911112222")
        h.choosePicker(0, 2)
        h.choosePicker(1, 1)
        h.choosePicker(2, 0)
        h.press("保存")
        h.expect("toast: 请输入详细地址", "== /pages/profile/address-edit ==")
        h.type("街道、楼牌号等详细信息", "人民路 8 号")
        h.press("保存")
        // Allows the editor to save and return to the book before the new entry is tapped.
        h.run("wait 800")
        // back in the book, the new address is picked for the checkout
        h.tap("张三 139****2222")
        h.expect("== /pages/order/confirm?cartIds=c1,c2,c3&market=1 ==", "张三  139****2222 江苏省 苏州市 虎丘区 人民路 8 号")
        // balance (the default) needs an opened wallet: the page refuses before any order is made
        h.press("提交订单")
        h.expect("modal: 请先开通钱包")
        h.run("ok")
        h.expect("navigate: navigateTo /pages/profile/wallet-open")
        // opened meanwhile; back on the checkout the wallet is read again
        h.store.users[BUYER_PHONE]!!.walletOpenState = "opened"
        h.run("back")
        h.press("提交订单")
        // Balance 0.00 against 1644.00, so the modal offers recharge instead of placing the order.
        h.expect("modal: 余额不足", "可用余额 ¥0.00，本单需支付 ¥1644.00")
        h.run("ok")
        h.expect("navigate: navigateTo /pages/profile/recharge")
        // Neither refusal left an order behind.
        assertTrue(orderStore(h.server).ordersOf(BUYER_PHONE).isEmpty())
    }
}
