/*
 * Registers a guest from the profile tab's 去注册 link: nickname, phone, the SMS code the host hands
 * out for that phone, and a password. After the 800 ms wait the app must be back on the profile
 * tab, showing the new user and the menus of a signed-in account.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RegisterJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aGuestSignsUpWithAnSmsCodeAndLandsBackOnTheProfileTab() {
        h.tap("去注册")
        h.expect("== /pages/login/register ==")
        h.type("昵称（可选）", "小明")
        h.type("请输入手机号", "13800001111")
        h.press("获取验证码")
        h.expect("toast: 验证码已发送")
        h.type("请输入验证码", h.code("13800001111"))
        h.type("设置密码（至少 8 位）", "pass12345")
        h.press("注册")
        h.expect("toast: 注册成功")
        h.run("wait 800")
        h.expect("== /pages/profile/index ==", "小明", "开通钱包", "版权方服务", "交易管理")
        val u = h.store.users["13800001111"]!!
        assertTrue(h.store.checkPassword("pass12345", u.loginPassword))
        // Together with the checkPassword check above, this shows the stored password matches the
        // plain text without containing it.
        assertFalse(u.loginPassword.contains("pass12345"))
    }
}
