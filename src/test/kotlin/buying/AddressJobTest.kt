/*
 * Exercises the address book pages end to end for one signed-in account. Each test seeds the
 * account, drives the pages by text commands and then checks the server's stored book through
 * cartAddressStore. The picker helpers choose province, city and district by index, in that order.
 * The tests cover adding, editing, changing the default, deleting after a confirm, and select
 * mode, which hands a picked address back through storage. The host is stopped after each test.
 */
package buying

import accounts.AccountsHost
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import market.server.cartAddressStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class AddressJobTest {
    private val h = AccountsHost()
    private val phone = "13800001111"
    /**
     * A getter rather than a stored value, so every use re-reads the server's current list for the
     * phone after the page has acted.
     */
    private val book get() = cartAddressStore(h.server).listAddresses(phone)

    @AfterEach
    fun stop() = h.stop()

    private fun signIn() {
        h.account(phone, "pass12345", "小明")
        h.signInAs(phone, "pass12345")
    }

    @Test
    fun addAnAddressTheFormRefusingAMissingDetail() {
        signIn()
        h.run("go /pages/profile/address")
        h.expect("暂无收货地址")
        h.press("新增地址")
        h.type("请输入收货人姓名", "张三")
        h.type("请输入手机号", "13911112222")
        // Indexes 2, 1 and 0 of the province, city and district pickers give 江苏省 苏州市 虎丘区, as the
        // list line checked after saving shows.
        h.choosePicker(0, 2)
        h.choosePicker(1, 1)
        h.choosePicker(2, 0)
        h.press("保存")
        // A missing detail is caught by the form itself: the editor stays open, and the next
        // assertion proves no create request reached the server.
        h.expect("toast: 请输入详细地址", "== /pages/profile/address-edit ==")
        assertFalse(h.server.requests.contains("POST /api/v1/addresses"))
        h.type("街道、楼牌号等详细信息", "人民路 8 号")
        h.press("保存")
        h.expect("toast: 已保存")
        // Waits for the page to return to the book after the success toast.
        h.run("wait 500")
        h.expect("== /pages/profile/address ==", "张三 139****2222 默认 江苏省 苏州市 虎丘区 人民路 8 号")
        // The form never ticks a default, yet the only address in the book comes back as the
        // default.
        assertEquals(listOf("张三|江苏省|苏州市|虎丘区|true"), book.map { "${it.name}|${it.province}|${it.city}|${it.district}|${it.isDefault}" })
    }

    @Test
    fun editAnAddressToAMunicipality() {
        signIn()
        h.address(phone, "张三", "江苏省", "苏州市", "虎丘区", "人民路 8 号")
        h.run("go /pages/profile/address")
        h.press("编辑")
        h.expect("编辑地址", "value=\"张三\"", "picker 苏州市", "picker 虎丘区", "value=\"人民路 8 号\"")
        h.type("请输入收货人姓名", "王五")
        // Province index 0 must be picked before the city and district, whose options follow it;
        // index 1 of its districts gives 西城区, as the saved line shows.
        h.choosePicker(0, 0)
        h.choosePicker(1, 0)
        h.choosePicker(2, 1)
        h.type("街道、楼牌号等详细信息", "长安街 1 号")
        h.press("保存")
        h.run("wait 500")
        h.expect("== /pages/profile/address ==", "王五 139****2222 默认 北京市 西城区 长安街 1 号")
        assertEquals(listOf("王五|北京市|西城区|长安街 1 号"), book.map { "${it.name}|${it.province}|${it.district}|${it.detail}" })
    }

    @Test
    fun setAnotherAddressAsTheDefault() {
        signIn()
        h.address(phone, "张三", "江苏省", "苏州市", "虎丘区", "人民路 8 号")
        h.address(phone, "李四", "上海市", "上海市", "徐汇区", "漕溪路 2 号")
        h.run("go /pages/profile/address")
        // The first address seeded holds the default; the second shows no 默认 mark, so the single
        // 设为默认 button belongs to it.
        h.expect("张三 139****2222 默认", "李四 139****2222 上海市 徐汇区")
        h.press("设为默认")
        h.expect("toast: 已设为默认", "李四 139****2222 默认")
        // The new default is listed first and the former one loses its flag, so only one address
        // is ever the default.
        assertEquals(listOf("李四" to true, "张三" to false), book.map { it.name to it.isDefault })
    }

    @Test
    fun deleteAnAddressAfterConfirming() {
        signIn()
        h.address(phone, "张三", "江苏省", "苏州市", "虎丘区", "人民路 8 号")
        h.address(phone, "李四", "上海市", "上海市", "徐汇区", "漕溪路 2 号")
        h.run("go /pages/profile/address")
        h.pressNth("删除", 0)
        h.expect("确定删除「张三」的收货地址？")
        h.run("ok")
        // Deleting the default hands the flag to the remaining address.
        h.expect("toast: 已删除", "李四 139****2222 默认")
        assertFalse(h.screen.contains("张三"))
        assertEquals(listOf("李四" to true), book.map { it.name to it.isDefault })
    }

    @Test
    fun selectModeHandsThePickedAddressBack() {
        signIn()
        val first = h.address(phone, "张三", "江苏省", "苏州市", "虎丘区", "人民路 8 号")
        val second = h.address(phone, "李四", "上海市", "上海市", "徐汇区", "漕溪路 2 号")
        // The route opens the book in select mode with the first address marked as the current
        // choice.
        h.run("go /pages/profile/address?mode=select&selectedId=" + first.id)
        h.expect("选择地址")
        assertFalse(h.screen.contains("编辑") || h.screen.contains("设为默认"))
        h.tap("李四")
        h.expect("navigate: navigateBack")
        // The picked address is left as a JSON string in local storage before navigating back; the
        // id is compared as a double because it is read back as a JSON number.
        val picked = JSON.parse(getStorageSync("cdcee_confirm_selected_address") as String) as UTSJSONObject
        assertEquals(second.id.toDouble(), picked.getNumber("id")!!.toDouble())
        assertEquals("漕溪路 2 号", picked.getString("detail"))
    }
}
