/*
 * Toggles the theme on the theme spike page and reads the resulting colours with show styles. In
 * light mode the primary swatch is #E05A20, and in dark mode both the label and the primary swatch
 * change colour. The driver is then restarted without clearing storage and themeModeRef is reset
 * to light, yet the stored dark mode must come back. Toggling back to light must turn another
 * page's background white.
 */
package app

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.themeModeRef

/** Job: the theme spike toggles light/dark, the colours follow, and the mode outlives a restart. */
class ThemeSpikeTest {
    @Test
    fun toggleRecoloursAndPersists() {
        System.setProperty("market.api.base", "http://127.0.0.1:1")
        var h = AppHost(clearStorage = true, pastSplash = true)
        h.run("go /pages/dev/theme-spike")
        assertTrue(h.screen.contains("当前：浅色"), h.screen)
        // show styles adds each node's style map to its line, such as {bg=#E05A20}, so colours can
        // be asserted as text.
        h.run("show styles")
        assertTrue(h.screen.contains("主色  {bg=#E05A20"), h.screen)
        h.tap("切换主题")
        assertTrue(h.screen.contains("toast: 深色"), h.screen)
        h.run("show styles")
        assertTrue(h.screen.contains("当前：深色  {bg=#1C1F1D"), h.screen)
        assertTrue(h.screen.contains("主色  {bg=#F08A4A"), h.screen)
        h.driver.stop()

        themeModeRef.value = "light" // a new process starts light; the stored mode must win
        h = AppHost(clearStorage = false, pastSplash = true)
        try {
            h.run("go /pages/dev/theme-spike")
            assertTrue(h.screen.contains("当前：深色"), h.screen)
            h.tap("切换主题")
            // The colour is checked on a different page, so the new mode must reach pages other
            // than the spike page.
            h.run("go /pages/common/user-agreement")
            h.run("show styles")
            assertTrue(h.screen.contains("用户协议（正文未随本代码提供）  {bg=#FFFFFF"), h.screen)
        } finally {
            h.driver.stop()
        }
    }
}
