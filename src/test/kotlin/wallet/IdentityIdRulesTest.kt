/*
 * Checks residentIdWellFormed on 18-character resident ID numbers. Length must be exactly 18, and
 * the last character must equal the check value computed from the first 17, with X accepted in
 * either case.
 */
package wallet

import market.server.residentIdWellFormed
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class IdentityIdRulesTest {
    @Test
    fun theResidentIdCheckDigitDecides() {
        // With prefix 11010519900307123 the only accepted last character is 9. The cases below
        // change that character or the length.
        assertTrue(residentIdWellFormed("110105199003071239"))
        assertFalse(residentIdWellFormed("110105199003071238"), "wrong check digit")
        assertFalse(residentIdWellFormed("11010519900307123"), "17 characters")
        assertFalse(residentIdWellFormed("1101051990030712390"), "19 characters")
        // For this prefix the check value is X, and lower-case x is accepted as well.
        assertTrue(residentIdWellFormed("11010519491231002X"), "X check digit")
        assertTrue(residentIdWellFormed("11010519491231002x"), "x check digit")
        // X is refused when the computed check is a digit, here 9.
        assertFalse(residentIdWellFormed("11010519900307123X"), "X where the check is a digit")
        assertFalse(residentIdWellFormed("110105199003071230"), "0 where the check is 9")
    }
}
