/*
 * Drives real-name verification from the profile tab. idPhoto writes a small temporary image, and
 * submitIdentity picks it for each ID side, fills name and number and submits. A wrong number is
 * refused with nothing stored, and a correct one marks the account verified and shows a masked
 * number.
 */
package wallet

import accounts.AccountsHost
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.File

/** A small image file standing for an ID photo (what the driver's `pick` hands to the page). */
internal fun idPhoto(name: String): String =
    File.createTempFile(name, ".png").apply { deleteOnExit(); writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3, 4)) }.absolutePath

/** On the real-name page: both ID photos, the name and the ID number, then 提交审核. */
internal fun AccountsHost.submitIdentity(name: String, idNumber: String): String {
    // The driver's pick must come before the tap on a photo slot, because the tap consumes the
    // file picked last.
    run("pick " + idPhoto("front"))
    tap("身份证正面")
    run("pick " + idPhoto("back"))
    tap("身份证反面")
    type("与身份证一致", name)
    type("18 位身份证号", idNumber)
    return press("提交审核")
}

class IdentityVerifyJobTest {
    private val h = AccountsHost()

    @AfterEach
    fun stop() = h.stop()

    @Test
    fun aBadIdNumberIsRefusedAndAGoodOneShowsVerifiedOnTheProfileTab() {
        // u is the live account record, so identityStatus reflects what the server stored.
        val u = h.account("13800001111", "pass12345", "小明")
        h.tap("开始探索")
        h.signIn("13800001111", "pass12345")
        h.expect("未实名")
        h.tap("实名认证")
        h.expect("== /pages/profile/identity-verify?mode=identity ==")
        h.submitIdentity("张三", "110105199003071238")
        h.expect("toast: 身份证号码有误，请核对后重新输入")
        assertEquals("none", u.identityStatus)
        // Only the ID number is retyped, since the photos and name stay filled after the refused
        // attempt.
        h.type("18 位身份证号", "110105199003071239")
        h.press("提交审核")
        // The number is shown masked, with its first three and last three characters kept.
        h.expect("toast: 资料已提交", "证件号：110******239")
        assertEquals("verified", u.identityStatus)
        h.press("返回")
        h.expect("== /pages/profile/index ==", "已实名")
    }
}
