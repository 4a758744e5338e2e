/*
 * Adds a second card next to an existing default card, moves the default to it, then unbinds the
 * first card through its confirm modal. activeCard returns the very object stored on the server,
 * so the assertions on first read server state directly.
 */
package wallet

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BankCardManageJobTest {
    private val b = BankCardHost()
    private val h = b.h

    @AfterEach
    fun stop() = b.stop()

    @Test
    fun aSecondCardIsBoundMadeTheDefaultAndTheFirstUnbound() {
        // The seeded card starts as the only card and the default.
        val first = b.activeCard("6217850098765432009", "CCB", "中国建设银行", isDefault = true)
        h.tap("银行卡")
        h.press("添加银行卡")
        b.submitCard("6236680011223346")
        b.confirm(h.code("13900002222"))
        h.run("wait 800")
        h.expect("== /pages/profile/bank-cards ==", "中国建设银行", "招商银行", "**** **** **** 3346")
        assertFalse(b.card("6236680011223346").isDefault, "a second card does not take the default")
        h.tap("设为默认")
        h.expect("toast: 已设为默认")
        assertTrue(b.card("6236680011223346").isDefault)
        // Setting a new default clears the flag on the previous one.
        assertFalse(first.isDefault)
        // The default card is listed first, so the first card's 解绑 is the last one on the screen.
        h.run("tap " + Regex("""\[(\d+)] 解绑""").findAll(h.screen).last().groupValues[1])
        h.expect("modal: 解绑银行卡", "中国建设银行")
        h.run("ok")
        h.expect("toast: 已解绑")
        // Unbinding marks the card unbound in the store instead of removing it, while the list no
        // longer shows it.
        assertEquals("unbound", first.status)
        assertFalse(h.screen.contains("中国建设银行"), h.screen)
        h.expect("招商银行", "默认")
    }
}
