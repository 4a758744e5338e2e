/*
 * Checks the account rules in two ways. Some checks call the API functions directly, wrapped in
 * settle, and compare the rejection messages. Others drive the app's screens through AccountsHost
 * and compare what they show. Expiry is tested by moving the store's clock through h.store.now
 * rather than waiting.
 */
package accounts

import app.settle
import io.dcloud.uts.UTSPromise
import market.server.DAY_MS
import market.server.SMS_CODE_TTL_MS
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.LoginWithSmsParams
import uni.UNI7F69CEE.loginWithSms
import uni.UNI7F69CEE.sendLoginSmsCode
import uni.UNI7F69CEE.sendRegisterSmsCode

/** Rules the account jobs rest on: codes expire, are used once and belong to one purpose; sign-in returns to the asking page; tokens expire. */
class AccountRulesTest {
    /**
     * Each test instance starts its own server and app with cleared storage, so no state carries
     * between tests.
     */
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    private fun <T> run(block: () -> UTSPromise<T>): Result<T> = settle(block)

    private fun smsLogin(key: String, code: String) = run { loginWithSms(LoginWithSmsParams("13800001111", key, code)) }

    @Test
    fun smsCodesAreCheckedUsedOnceAndExpire() {
        h.account("13800001111", "pass12345", "小明")
        val key = run { sendLoginSmsCode("13800001111") }.getOrThrow().sessionKey
        val code = h.code("13800001111")
        // The wrong code is always different from the real one: 222222 when the real code is
        // 111111, otherwise 111111.
        assertEquals("验证码错误", smsLogin(key, if (code == "111111") "222222" else "111111").exceptionOrNull()?.message)
        assertEquals("13800001111", smsLogin(key, code).getOrThrow().user.id)
        // The same key and code that just succeeded are refused the second time.
        assertEquals("验证码已使用，请重新获取", smsLogin(key, code).exceptionOrNull()?.message)
        val key2 = run { sendLoginSmsCode("13800001111") }.getOrThrow().sessionKey
        val code2 = h.code("13800001111")
        val start = System.currentTimeMillis()
        // The server clock is moved one second past the code lifetime. Since key2's code was never
        // used, expiry is the only reason it can fail.
        h.store.now = { start + SMS_CODE_TTL_MS + 1000 }
        assertEquals("验证码已过期，请重新获取", smsLogin(key2, code2).exceptionOrNull()?.message)
        // A register code is refused for a phone that already has an account.
        assertEquals("该手机号已注册", run { sendRegisterSmsCode("13800001111") }.exceptionOrNull()?.message)
    }

    @Test
    fun aPageThatNeedsSignInSendsToLoginAndComesBackAfterIt() {
        h.account("13800001111", "pass12345", "小明")
        h.run("go /pages/profile/info")
        h.expect("navigate: navigateTo /pages/login/index", "== /pages/login/index ==")
        h.signIn("13800001111", "pass12345")
        // The return to the asked-for page uses redirectTo, and the phone is shown masked.
        h.expect("navigate: redirectTo /pages/profile/info", "== /pages/profile/info ==", "小明", "138****1111")
    }

    @Test
    fun anExpiredTokenCountsAsSignedOut() {
        h.account("13800001111", "pass12345", "小明")
        val now = System.currentTimeMillis()
        // The server clock is set eight days back before sign-in. The profile tab afterwards still
        // shows the signed-out prompts, which is what the test name means by the token counting as
        // signed out.
        h.store.now = { now - 8 * DAY_MS }
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.run("go /pages/profile/index")
        h.expect("探索应用", "开始探索")
    }
}
