/*
 * Signs in and opens settings, where the phone must show masked as 138****1111. It then deletes
 * the account and confirms with ok, which removes the user from the store. After the 1000 ms wait
 * the app is on login, and the old credentials are rejected there with the wrong-credentials
 * message.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Test

class SettingsJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aDeletedAccountCannotSignInAgain() {
        h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.tap("⚙")
        h.expect("138****1111")
        h.press("注销账号")
        h.run("ok")
        h.expect("toast: 账号已注销")
        assertFalse(h.store.users.containsKey("13800001111"))
        h.run("wait 1000")
        h.expect("== /pages/login/index ==")
        h.signIn("13800001111", "pass12345")
        h.expect("账号或密码错误", "== /pages/login/index ==")
    }
}
