/*
 * Opens a wallet through the real form, the enrollment SMS and the signing web page. choose finds
 * a picker by scanning the screen text for the label and the first picker line below it, then
 * sends the driver's choose command. The state moves from none to pending_enrollment to opened,
 * and the pay password is stored hashed.
 */
package wallet

import accounts.AccountsHost
import market.server.sha256Hex
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.fail

/** Picks value i in the first picker below the field labelled label. */
internal fun AccountsHost.choose(label: String, i: Int): String {
    val lines = screen.lines()
    // When the label is missing, at is -1, drop(0) keeps every line and the first picker on the
    // screen is used.
    val at = lines.indexOfFirst { it.trim() == label }
    val picker = lines.drop(at + 1).firstOrNull { it.contains("] picker ") } ?: fail("no picker under '$label' on:\n$screen")
    // The picker's number is the first bracketed number on its line.
    return run("choose " + Regex("""\[(\d+)]""").find(picker)!!.groupValues[1] + " " + i)
}

class WalletOpenJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun theWalletOpensThroughTheFormTheEnrollmentSmsAndSigning() {
        val u = h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        Thread.sleep(600) // typed at the console: the app's 250 ms tick re-renders the page before the tap
        h.press("立即开通")
        // The phone field comes pre-filled with the account's phone.
        h.expect("== /pages/profile/identity-verify?mode=wallet ==", "value=\"13800001111\"")
        h.type("与身份证一致", "张三")
        h.type("18 位身份证号", "110105199003071239")
        h.type("详细地址", "朝阳路 1 号")
        h.choose("省/直辖市", 0)
        h.choose("市", 0)
        h.choose("区/县", 2)
        h.expect("picker 朝阳区")
        h.choose("证件有效期起", 20200105)
        h.press("长期")
        // Pressing 长期 marks the validity period as open-ended.
        h.expect("✓ 长期")
        h.run("pick " + idPhoto("front"))
        h.tap("身份证正面")
        h.run("pick " + idPhoto("back"))
        h.tap("身份证反面")
        h.type("开户时设置", "123456")
        h.type("再次输入", "123456")
        h.press("提交开户")
        h.expect("toast: 提交成功")
        h.run("wait 600")
        h.expect("== /pages/profile/wallet-open-enroll-sms ==", "138 **** 1111")
        // Submitting the form only moves the state to pending_enrollment.
        assertEquals("pending_enrollment", u.walletOpenState)
        // The enrollment code goes to the account's own phone here.
        h.type("请输入 6 位验证码", h.code("13800001111"))
        h.press("进入签约")
        // opening the signing page signs; the page's sync on show races that load: when it comes
        // after, it finds the wallet open and goes to it, else the user goes back
        h.expect("navigate: navigateTo /pages/profile/wallet-enroll-webview", "web-view: GET ", " -> 200")
        assertEquals("opened", u.walletOpenState)
        // The pay password set on the form is stored as its SHA-256 hex.
        assertEquals(sha256Hex("123456"), u.payPasswordSha)
        h.run("wait 600")
        // When the race went the other way the user is still on the signing page, so back is used.
        if (!h.screen.contains("== /pages/profile/wallet ==")) h.run("back")
        h.run("go /pages/profile/index")
        h.expect("¥0.00 钱包余额")
        // With the wallet open, the profile tab no longer shows the open-wallet prompt.
        assertFalse(h.screen.contains("开通钱包"))
    }
}
