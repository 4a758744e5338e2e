/*
 * Tests two rules other tests rely on. formatPriceYuan shows cents as yuan with two decimals, and
 * yuanInputToCents parses typed yuan. The header's back arrow goes to the previous page when there
 * is one, else to the home tab. The back check points the API base at an unreachable port, so it
 * needs no backend.
 */
package app

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSEventLoop
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.formatPriceYuan
import uni.UNI7F69CEE.yuanInputToCents

/** Rules the jobs rest on: price formatting and the header's back-or-home. */
class SharedRulesTest {
    @Test
    fun pricesAreCentsShownAsYuanWithTwoDecimals() {
        assertEquals("19.99", formatPriceYuan(1999))
        assertEquals("0.05", formatPriceYuan(5))
        // A fractional cent is rounded: 1999.5 becomes 2000 cents, which shows as 20.00.
        assertEquals("20.00", formatPriceYuan(1999.5))
        assertEquals("-1.50", formatPriceYuan(-150))
        // Input is trimmed before parsing: " 12.5 " becomes 1250 cents, which formats as 12.50.
        assertEquals("12.50", formatPriceYuan(yuanInputToCents(" 12.5 ")))
        // Text that is not a number gives 0 cents rather than an error.
        assertEquals(0, yuanInputToCents("abc").toInt())
    }

    @Test
    fun backGoesToThePreviousPageElseToTheHomeTab() {
        System.setProperty("market.api.base", "http://127.0.0.1:1")
        val h = AppHost(clearStorage = true, pastSplash = true)
        try {
            h.run("go /pages/profile/service")
            h.tap("‹")
            // With a page below service on the stack, back uses navigateBack.
            assertTrue(h.screen.contains("navigate: navigateBack"), h.screen)
            // alone on the stack: the home tab (not in this build yet, so the driver says so)
            UTSEventLoop.post { reLaunch(ReLaunchOptions(url = "/pages/profile/service")) }
            h.run("show")
            assertTrue(h.screen.contains("== /pages/profile/service =="), h.screen)
            h.tap("‹")
            assertTrue(h.screen.contains("pages/index/index"), h.screen)
        } finally {
            h.driver.stop()
        }
    }
}
