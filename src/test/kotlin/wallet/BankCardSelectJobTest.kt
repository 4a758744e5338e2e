/*
 * Checks that the bank-card picker hands the chosen card back to the page that opened it. The
 * opener registers a callback through openBankCardSelect. Tapping a card returns to the profile
 * page and calls the callback once, and a later consumeBankCardSelectResult delivers nothing
 * again. Both calls are posted to UTSEventLoop, so they run on the app's loop instead of the test
 * thread.
 */
package wallet

import io.dcloud.uts.UTSEventLoop
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.BankCardItem
import uni.UNI7F69CEE.OpenBankCardSelectOptions
import uni.UNI7F69CEE.consumeBankCardSelectResult
import uni.UNI7F69CEE.openBankCardSelect

class BankCardSelectJobTest {
    private val b = BankCardHost()
    private val h = b.h

    @AfterEach
    fun stop() = b.stop()

    @Test
    fun theCardPickedOnBankCardSelectGoesBackToItsOpener() {
        b.activeCard("6217850098765432009", "CCB", "中国建设银行", isDefault = false)
        val cmb = b.activeCard("6236680011223346", "CMB", "招商银行", isDefault = true)
        var picked: BankCardItem? = null
        // The opener (a payment form on the profile tab here) opens the picker with its callback.
        UTSEventLoop.post { openBankCardSelect(OpenBankCardSelectOptions(onSelected = { picked = it })) }
        h.run("wait 300")
        h.expect("== /pages/profile/bank-card-select ==", "招商银行", "中国建设银行", "快捷支付仅支持已签约的借记卡")
        h.tap("中国建设银行")
        h.run("wait 300")
        h.expect("== /pages/profile/index ==")
        // the pick reaches the opener's callback, once (an opener's onShow that reads it again finds nothing)
        assertEquals("6217850098765432009", picked?.bankAccountNumber)
        // The returned binding serial is the one the server stored for that card.
        assertEquals(b.card("6217850098765432009").bindingTxSn, picked?.bindingTxSn)
        // Clearing picked first means any second delivery would show up in the assertNull below.
        picked = null
        UTSEventLoop.post { consumeBankCardSelectResult() }
        h.run("wait 100")
        assertNull(picked)
        // cmb is the stored object, so this reads the server's default flag.
        assertEquals(true, cmb.isDefault, "picking does not change the default card")
    }
}
