/*
 * Binds a first bank card from the empty bank-card list through the SMS step. It checks both the
 * screen and the server's card record, which goes from pending to active and becomes the default.
 */
package wallet

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BankCardBindJobTest {
    private val b = BankCardHost()
    private val h = b.h

    @AfterEach
    fun stop() = b.stop()

    @Test
    fun aCardIsBoundWithTheSmsCodeSentToItsReservedPhoneAndBecomesTheDefault() {
        h.tap("银行卡")
        h.expect("== /pages/profile/bank-cards ==", "暂无可用银行卡")
        h.press("添加银行卡")
        h.type("请输入银行卡号", "6230610012345678001")
        // The wait lets the card-number lookup return, so the bank name and card type appear.
        h.run("wait 600")
        h.expect("中国工商银行", "借记卡")
        b.submitCard("6230610012345678001")
        h.expect("== /pages/profile/bank-card-verify?tx_number=")
        assertEquals("pending", b.card("6230610012345678001").status)
        // The code is read for the reserved phone given on the form, not for the account's own
        // phone.
        b.confirm(h.code("13900002222"))
        h.expect("toast: 验证成功")
        h.run("wait 800")
        // The bound card is shown masked, with only its last four digits visible.
        h.expect("== /pages/profile/bank-cards ==", "中国工商银行", "**** **** **** 8001", "默认")
        assertEquals("active", b.card("6230610012345678001").status)
    }
}
