/*
 * Resumes a wallet enrollment that was started elsewhere and is waiting for signing. The
 * enrollment is seeded on the server with its own phone, and the profile tab offers 待完成签约.
 * Entering the new SMS code finishes signing.
 */
package wallet

import accounts.AccountsHost
import market.server.WalletEnrollment
import market.server.identityStore
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WalletOpenRoutingTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aPendingEnrollmentResumesFromTheProfileTabWithANewSmsCode() {
        // Opened elsewhere up to the signing step: this app has no enrollment session stored.
        val u = h.account("13800001111", "pass12345", "小明")
        // The enrollment's phone differs from the account phone, and the rest of the flow follows
        // it.
        identityStore(h.server).addEnrollment(WalletEnrollment("EA1", u.userId, "13800002222"))
        u.walletEnrollPhone = "13800002222"
        u.walletOpenState = "pending_enrollment"
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.expect("待完成签约")
        h.tap("待完成签约")
        // The masked phone is the enrollment phone, not the account's.
        h.expect("== /pages/profile/wallet-open-enroll-sms ==", "138 **** 2222")
        // The code is read for the enrollment phone.
        h.type("请输入 6 位验证码", h.code("13800002222"))
        h.press("进入签约")
        h.expect(" -> 200")
        assertEquals("opened", u.walletOpenState)
    }
}
