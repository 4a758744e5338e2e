/*
 * Walks the bank-card add form through its refusals: an unsupported card prefix, a number with a
 * bad check digit, a holder name that differs from the real name, and a wrong SMS code. The user
 * stays on the add or verify page each time.
 */
package wallet

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BankCardRulesTest {
    private val b = BankCardHost()
    private val h = b.h

    @AfterEach
    fun stop() = b.stop()

    @Test
    fun unknownBinsBadCheckDigitsWrongHoldersAndWrongSmsCodesAreRefused() {
        h.run("go /pages/profile/bank-card-add")
        h.type("请输入银行卡号", "6999990000000000")
        h.run("wait 600")
        h.expect("暂不支持该种银行卡")
        // This number differs from the accepted one only in its last digit.
        b.submitCard("6230610012345678002")
        h.expect("toast: 银行卡号有误，请核对后重试", "== /pages/profile/bank-card-add ==")
        // Once a real name is set, the default holder 小明 no longer matches it.
        h.store.users[b.phone]!!.realName = "张三"
        b.submitCard("6230610012345678001")
        h.expect("toast: 持卡人须与实名认证姓名一致", "== /pages/profile/bank-card-add ==")
        b.submitCard("6230610012345678001", holder = "张三")
        h.expect("== /pages/profile/bank-card-verify?tx_number=")
        val code = h.code("13900002222")
        // The code typed is chosen to differ from the one actually sent.
        b.confirm(if (code == "000000") "111111" else "000000")
        h.expect("toast: 验证码错误", "== /pages/profile/bank-card-verify")
        // A wrong code leaves the card pending rather than active.
        assertEquals("pending", b.card("6230610012345678001").status)
    }
}
