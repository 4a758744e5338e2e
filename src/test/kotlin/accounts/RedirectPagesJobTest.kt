/*
 * Covers the redirect pages. An account is created directly in the store and opens a protected
 * route while signed out, so it lands on login. After sign-in it must pass the service activation
 * page and arrive at settings, with the service field added to its activated fields. The realname
 * route is checked to forward to identity verification.
 */
package accounts

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RedirectPagesJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun anAccountWithoutThisAppsServiceIsActivatedAfterSignInThenContinues() {
        val u = h.store.createUser("13800001111", "pass12345", "小明")
        h.run("go /pages/profile/settings")
        h.expect("== /pages/login/index ==")
        // The two outputs are joined before searching, so the activation redirect is found whether
        // it shows at sign-in or during the 600 ms wait.
        val events = h.signIn("13800001111", "pass12345") + h.run("wait 600")
        assertTrue(events.contains("navigate: redirectTo /pages/service/activate\n"), events)
        h.expect("== /pages/profile/settings ==")
        assertTrue(u.activatedFields.contains(h.store.serviceField))
    }

    @Test
    fun realnameRedirectsToIdentityVerification() {
        h.run("go /pages/profile/realname?from=home")
        h.expect("pages/profile/identity-verify")
    }
}
