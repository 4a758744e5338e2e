package rights

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.savePkceSession

class CopyrightJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun registrationAsksConsentThenSignsInAtThePartnerAndOpensTheRegistrationPage() {
        h.signedInUser()
        h.tap("版权登记")
        h.expect("== /pages/profile/copyright-register-auth ==", "13800001111", "小明", "138****1111")
        h.press("同意并进入登记")
        // Pressing without the consent tick leaves the user on the consent page.
        h.expect("== /pages/profile/copyright-register-auth ==")
        h.tap("我已阅读并同意上述说明")
        h.press("同意并进入登记")
        // the signed link finds no partner sign-in yet: the partner sends the app to its sign-in
        // start, the authorize answer comes back to the callback, which opens the registration page
        h.expect("web-view: GET " + h.server.baseUrl + "/bmark/register?uid=13800001111&ts=",
            "-> 302 uni7f69cee://pages/profile/copyright-bmark-oauth-start",
            "navigate: redirectTo /pages/profile/copyright-bmark-oauth-callback?code=",
            "navigate: redirectTo /pages/profile/copyright-register-webview?url=",
            "web-view: GET " + h.server.baseUrl + "/bmark/register -> 200",
            "web-view src=" + h.server.baseUrl + "/bmark/register")
        assertTrue(h.partnerSignedIn("13800001111"))
        // signed in at the partner, the next visit opens the signed page at once
        h.run("back")
        h.press("同意并进入登记")
        h.expect("/bmark/register?uid=13800001111&ts=", "-> 200")
        // The second visit makes no trip through the sign-in routes.
        assertFalse(h.screen.contains("oauth"))
    }

    @Test
    fun aCallbackWithAnotherStateIsRefusedAndItsCodeStaysUnspent() {
        h.signedInUser()
        val verifier = "dBjftJeZ4CVP-mB92K27uhbUJU1p1r_wW1gFWFOEjXk"
        // The stored session holds the verifier and the expected state; the forged route carries a
        // code made with the same verifier but a different state.
        savePkceSession(verifier, "state-of-this-sign-in", "13800001111")
        val forged = h.partnerCallbackRoute("13800001111", verifier, "another-state")
        h.run("go $forged")
        h.expect("安全校验失败", "state 不匹配或已过期，请重新发起授权。", "返回")
        assertFalse(h.partnerSignedIn("13800001111"))
        // The same code with the stored state still signs in, so the refused callback did not use
        // it up.
        h.run("go " + forged.replace("another-state", "state-of-this-sign-in"))
        h.expect("navigate: redirectTo /pages/profile/copyright-register-webview?url=", "/bmark/register -> 200")
        assertTrue(h.partnerSignedIn("13800001111"))
    }
}
