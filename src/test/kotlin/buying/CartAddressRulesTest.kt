/*
 * Checks the rules beneath the cart and address pages at two levels. The form is checked through
 * the page, and the backend is checked by calling the app's address functions directly, with
 * settle turning each call into a result whose exception message is the refusal text. The form
 * must refuse before posting anything. The backend must repeat the same checks, validate the
 * region against its table and keep exactly one default. The cart test seeds a quantity at the
 * stock limit and then checks the plus limit, the delete prompt, line selection and the total.
 */
package buying

import app.settle
import accounts.AccountsHost
import market.server.cartAddressStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.Address
import uni.UNI7F69CEE.addAddress
import uni.UNI7F69CEE.deleteAddress
import uni.UNI7F69CEE.getAddressList

/** Rules the cart and address jobs rest on: address checks in the form and the backend, one default; stock bounds, selection and total in the cart. */
class CartAddressRulesTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    /**
     * Goes through the app's addAddress call rather than the form; id 0 and a fixed detail leave
     * only the fields under test varying.
     */
    private fun add(name: String, phone: String, province: String, city: String, district: String, isDefault: Boolean = false) =
        settle { addAddress(Address(0, name, phone, province, city, district, "人民路 8 号", isDefault, "")) }

    @Test
    fun addressesAreCheckedInTheFormAndByTheBackendAndOneIsTheDefault() {
        h.account("13800001111", "pass12345", "小明")
        h.signInAs("13800001111", "pass12345")
        h.run("go /pages/profile/address-edit")
        h.press("保存")
        h.expect("toast: 请输入收货人姓名")
        h.type("请输入收货人姓名", "张三")
        h.type("请输入手机号", "1391111222")
        h.press("保存")
        // "1391111222" has ten digits, so it fails the 11-digit check.
        h.expect("toast: 请输入正确的 11 位手机号")
        h.type("请输入手机号", "13911112222")
        h.press("保存")
        h.expect("toast: 请选择完整省市区")
        assertFalse(h.server.requests.contains("POST /api/v1/addresses"))
        // the backend holds the same rules, and the region must be one branch of the region table
        assertEquals("请输入正确的 11 位手机号", add("张三", "23911112222", "江苏省", "苏州市", "虎丘区").exceptionOrNull()?.message)
        assertEquals("请选择完整省市区", add("张三", "13911112222", "江苏省", "苏州市", "").exceptionOrNull()?.message)
        // Both places exist in the table, but 虎丘区 does not sit under 南京市.
        assertEquals("所在地区不存在", add("张三", "13911112222", "江苏省", "南京市", "虎丘区").exceptionOrNull()?.message)
        // the first address is the default; a new default takes the flag from it; deleting the default hands it on
        add("张三", "13911112222", "北京市", "", "东城区").getOrThrow()
        add("李四", "13911112222", "江苏省", "苏州市", "虎丘区", isDefault = true).getOrThrow()
        add("王五", "13911112222", "上海市", "上海市", "徐汇区").getOrThrow()
        val list = settle { getAddressList() }.getOrThrow()
        // The default is listed first and the rest follow newest first, so 王五 comes before 张三.
        assertEquals(listOf("李四" to true, "王五" to false, "张三" to false), list.map { it.name to it.isDefault })
        settle { deleteAddress(list[0].id) }.getOrThrow()
        assertEquals(listOf("王五" to true, "张三" to false), settle { getAddressList() }.getOrThrow().map { it.name to it.isDefault })
    }

    @Test
    fun aQuantityStaysWithinStockAndTheTotalCountsOnlySelectedLines() {
        val store = cartAddressStore(h.server)
        val first = store.cart(BUYER_PHONE)[0]
        // The server-side quantity is set straight to 35, the stock of product 101, before the
        // cart page loads.
        store.setQuantity(BUYER_PHONE, first.id, 35)
        h.signInAs(BUYER_PHONE, BUYER_PASSWORD)
        h.run("go /pages/cart/index")
        // 35 × 268 = 9380, plus 2 × 88 and 1200, gives 10756.
        h.expect("竹编茶盘·细篾款 实物 ¥268.00 35", "¥10756.00")
        h.pressNth("+", 0)
        h.expect("toast: 库存不足，最多可购 35 件", "竹编茶盘·细篾款 实物 ¥268.00 35", "¥10756.00")
        // The refused plus leaves the stored quantity at the limit too, not only the screen.
        assertEquals(35, store.cart(BUYER_PHONE)[0].quantity)
        // below 1 asks to delete; cancelling keeps the line
        h.pressNth("-", 2)
        h.expect("确定删除该商品？")
        h.run("cancel")
        h.expect("织锦纹样数字图库 虚拟 ¥1200.00 1", "结算(3)")
        // unticking a line takes it out of the total; select-all ticks all, then none
        h.pressNth("✓", 1)
        // 10756 − 2 × 88 = 10580; the second line is the one unticked.
        h.expect("¥10580.00", "结算(2)")
        // The first tap of 全选 ticks every line because one was unticked; the second tap clears
        // them all.
        h.tap("全选")
        h.expect("¥10756.00", "结算(3)")
        h.tap("全选")
        h.expect("¥0.00", "结算(0)")
        h.press("结算(0)")
        // With nothing selected, pressing checkout does not move to the confirm page.
        assertFalse(h.screen.contains("pages/order/confirm"))
    }
}
