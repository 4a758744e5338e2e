/*
 * Checks the PKCE helpers: the S256 challenge against a known example, the shape and randomness of
 * verifiers, and that the token exchange refuses a code when the saved verifier does not match its
 * challenge.
 */
package rights

import accounts.AccountsHost
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.generateCodeChallenge
import uni.UNI7F69CEE.generateCodeVerifier
import uni.UNI7F69CEE.readPkceSession
import uni.UNI7F69CEE.savePkceSession

class CopyrightRulesTest {
    @Test
    fun theCodeChallengeIsS256OfTheVerifier() {
        // RFC 7636 appendix B
        assertEquals("E9Melhoa2OwvFrEMTJguCHaoeK1t8URWbuGJSstw-cM", generateCodeChallenge("dBytkGrV7XUM-uB69V58vsaQZE0r9z_pB2iCFRQUiHi"))
        val v = generateCodeVerifier()
        // A verifier must be 43 to 128 characters drawn from letters, digits, '-' and '_'.
        assertTrue(Regex("^[A-Za-z0-9_-]{43,128}$").matches(v), v)
        assertNotEquals(v, generateCodeVerifier())
    }

    @Test
    fun theTokenExchangeRefusesAWrongVerifier() {
        val h = AccountsHost()
        // This class has no @AfterEach, so the host is stopped in finally.
        try {
            h.signedInUser()
            // The saved verifier differs from the one whose challenge the code carries.
            savePkceSession("wrong-verifier-wrong-verifier-wrong-verifier", "s1", "13800001111")
            h.run("go " + h.partnerCallbackRoute("13800001111", "dBytkGrV7XUM-uB69V58vsaQZE0r9z_pB2iCFRQUiHi", "s1"))
            h.expect("获取令牌失败", "code_verifier 校验失败", "返回")
            assertFalse(h.partnerSignedIn("13800001111"))
            // a failed sign-in keeps its session for another try
            assertEquals("s1", readPkceSession().state)
        } finally {
            h.stop()
        }
    }
}
