/*
 * Sets the six-digit pay password from settings with an SMS code, and checks the result both on
 * screen and in the server store.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PayPasswordJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun theSixDigitPayPasswordIsSetWithAnSmsCode() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.tap("⚙")
        h.tap("支付密码")
        h.expect("== /pages/profile/set-pay-pwd ==", "value=\"13800001111\"")
        h.press("获取验证码")
        h.type("短信验证码", h.code("13800001111"))
        h.type("6 位数字", "123456")
        h.type("再次输入", "123456")
        h.press("提交")
        h.expect("toast: 设置成功")
        h.run("wait 800")
        h.expect("== /pages/profile/settings ==")
        // The pay password is stored apart from the login password and checked through
        // store.checkPassword.
        assertTrue(h.store.checkPassword("123456", h.store.users["13800001111"]!!.payPassword))
    }
}
