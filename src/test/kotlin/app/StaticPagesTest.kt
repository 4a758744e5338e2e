/*
 * Visits the static pages past the splash, with the backend unreachable: the user agreement and
 * its back arrow, the about page with its version, its privacy policy link and its expand control,
 * and the service page. The service page's smart support entry only shows a toast.
 */
package app

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Job: the static pages show their text and their links work; the header's back returns. */
class StaticPagesTest {
    @Test
    fun agreementPolicyAboutAndService() {
        System.setProperty("market.api.base", "http://127.0.0.1:1")
        val h = AppHost(clearStorage = true, pastSplash = true)
        try {
            h.run("go /pages/common/user-agreement")
            assertTrue(h.screen.contains("用户协议（正文未随本代码提供）"), h.screen)
            h.tap("‹")
            assertTrue(h.screen.contains("navigate: navigateBack"), h.screen)

            h.run("go /pages/profile/aboutus")
            assertTrue(h.screen.contains("v1.1.0 (1)"), h.screen)
            h.tap("隐私政策")
            assertTrue(h.screen.contains("== /pages/common/privacy-policy =="), h.screen)
            assertTrue(h.screen.contains("隐私政策（正文未随本代码提供）"), h.screen)
            // back returns to the about page, where the new screen lets the expand control be
            // found by its text.
            h.run("back")
            h.tap("展开全部")
            // 未来展望 must be on screen once the about text is expanded.
            assertTrue(h.screen.contains("未来展望"), h.screen)

            h.run("go /pages/profile/service")
            h.tap("智能客服")
            assertTrue(h.screen.contains("toast: 智能客服即将上线"), h.screen)
        } finally {
            h.driver.stop()
        }
    }
}
