/*
 * Covers both ways of changing the login password. One is the forgot-password page with an SMS
 * code while signed out. The other is the settings page while signed in. The first test checks
 * through sign-in attempts, the second through the server store.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PasswordResetJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun forgotPasswordResetsBySmsAndOnlyTheNewPasswordSignsIn() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.tap("忘记密码？")
        h.type("请输入手机号", "13800001111")
        h.press("获取验证码")
        h.type("请输入验证码", h.code("13800001111"))
        h.type("新密码（至少 8 位）", "newpass123")
        // The repeat differs in its last digit only, so the mismatch check runs before anything is
        // sent.
        h.type("再次输入新密码", "newpass124")
        h.press("确认重置")
        h.expect("两次密码不一致")
        h.type("再次输入新密码", "newpass123")
        h.press("确认重置")
        h.expect("toast: 密码已重置")
        h.run("wait 800")
        h.expect("== /pages/login/index ==")
        // After the reset the old password is refused, and only the new one signs in.
        h.signIn("13800001111", "pass12345")
        h.expect("账号或密码错误")
        h.signIn("13800001111", "newpass123")
        h.expect("== /pages/profile/index ==", "小明 ›")
    }

    @Test
    fun aSignedInUserSetsANewLoginPasswordFromSettings() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.tap("⚙")
        h.tap("登录密码")
        // The phone field comes filled with the signed-in user's phone.
        h.expect("== /pages/profile/set-login-pwd ==", "value=\"13800001111\"")
        h.press("获取验证码")
        h.type("短信验证码", h.code("13800001111"))
        h.type("至少 8 位", "newpass123")
        h.type("再次输入", "newpass123")
        h.press("提交")
        h.expect("toast: 设置成功")
        // The stored value is checked with store.checkPassword, not compared as plain text.
        assertTrue(h.store.checkPassword("newpass123", h.store.users["13800001111"]!!.loginPassword))
    }
}
