/*
 * Runs password and SMS sign-in through the login page. Each form check is driven by pressing 登录
 * with one more field filled, and the page the user lands on after sign-in is checked.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

class LoginJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun passwordSignInChecksTheFormThenTheServerThenReturnsToTheProfile() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.expect("== /pages/login/index ==")
        // With an empty form the first complaint is the missing account.
        h.press("登录")
        h.expect("请输入账号")
        h.type("请输入手机号", "13800001111")
        h.press("登录")
        h.expect("请输入密码")
        h.type("请输入密码", "wrongpass1")
        h.press("登录")
        // A wrong password shows the server's message and stays on the login page.
        h.expect("账号或密码错误", "== /pages/login/index ==")
        h.signIn("13800001111", "pass12345")
        h.expect("== /pages/profile/index ==", "小明 ›")
    }

    @Test
    fun smsSignInAfterSigningOut() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.tap("⚙")
        h.press("退出登录")
        // "ok" confirms the sign-out dialog.
        h.run("ok")
        h.expect("toast: 已退出", "== /pages/login/index ==")
        h.press("短信登录")
        // A seven-digit phone is refused by the form before any code is asked for.
        h.type("请输入手机号", "1380000")
        h.press("登录")
        h.expect("请输入正确的手机号")
        h.type("请输入手机号", "13800001111")
        h.press("获取验证码")
        h.type("请输入验证码", h.code("13800001111"))
        h.press("登录")
        h.expect("toast: 登录成功")
        h.run("wait 800")
        // Sign-out started from settings, and SMS sign-in comes back to settings rather than the
        // profile tab.
        h.expect("== /pages/profile/settings ==", "小明")
    }
}
