/*
 * Follows the launch path, from the splash through the entrance guide to home, together with the
 * cold-start flag in storage. After the splash's 3 s timer the app reLaunches the guide, whose
 * slides come from the backend meta. Each launch sets the flag to true, and leaving the guide for
 * home sets it to false. While the flag is false, opening the guide goes straight on to home. One
 * server serves the class, and each test points market.api.base at it and stops its driver in
 * finally.
 */
package app

import io.dcloud.uniapp.extapi.getStorageSync
import market.server.MarketServer
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import uni.UNI7F69CEE.COLD_START_PENDING_STORAGE_KEY

/** Job: launch -> splash -> entrance guide from the backend's meta -> home; the cold-start flag. */
class StartPathTest {
    companion object {
        lateinit var server: MarketServer

        @JvmStatic @BeforeAll
        fun start() {
            server = MarketServer.start(port = 0)
        }

        @JvmStatic @AfterAll
        fun stop() = server.stop()
    }

    @Test
    fun splashThenGuideSlidesThenSkipGoesHome() {
        System.setProperty("market.api.base", server.baseUrl)
        val h = AppHost(clearStorage = true)
        try {
            // AppHost keeps the screen from launch, so the splash is visible before any wait.
            assertTrue(h.screen.startsWith("== /pages/splash/index =="), h.screen)
            // getStorageSync is called here straight from the test, reading the same storage the
            // app writes.
            assertEquals(true, getStorageSync(COLD_START_PENDING_STORAGE_KEY))
            // 3300 lets the splash's 3 s timer fire with a margin.
            h.run("wait 3300")
            assertTrue(h.screen.contains("navigate: reLaunch /pages/entrance/index"), h.screen)
            // the three enabled entry pages of the meta; the disabled one is left out
            assertTrue(h.screen.contains("swiper 1/3") && h.screen.contains("发现文化好物"), h.screen)
            // 跳过 is absent on the first slide; it appears only on the last.
            assertFalse(h.screen.contains("跳过"), h.screen)
            // A swipe to position 2 reaches the last of the three slides, where 开启旅程 and the 5 s
            // countdown to home appear.
            h.run("swipe " + h.n("swiper") + " 2")
            assertTrue(h.screen.contains("开启旅程") && h.screen.contains("5s 后进入首页"), h.screen)
            h.tap("跳过")
            assertTrue(h.screen.contains("pages/index/index"), h.screen)
            assertEquals(false, getStorageSync(COLD_START_PENDING_STORAGE_KEY))
            // the flag is consumed: coming back to the guide bounces on to home
            h.run("go /pages/entrance/index")
            assertTrue(h.screen.contains("pages/index/index"), h.screen)
            assertFalse(h.screen.contains("发现文化好物"), h.screen)
        } finally {
            h.driver.stop()
        }
    }

    @Test
    fun eachLaunchArmsTheColdStartFlagAgain() {
        System.setProperty("market.api.base", server.baseUrl)
        // A first launch on clean storage runs the guide to its end, so the flag is false before
        // the second launch.
        AppHost(clearStorage = true).apply { run("wait 3300"); run("swipe " + n("swiper") + " 2"); tap("跳过"); driver.stop() }
        assertEquals(false, getStorageSync(COLD_START_PENDING_STORAGE_KEY))
        // clearStorage = false keeps the stored false, so reading true next can only come from
        // this launch setting the flag again.
        val h = AppHost(clearStorage = false)
        try {
            assertEquals(true, getStorageSync(COLD_START_PENDING_STORAGE_KEY))
            h.run("wait 3300")
            // With the flag set again, the guide shows its slides instead of going on to home.
            assertTrue(h.screen.contains("发现文化好物"), h.screen)
        } finally {
            h.driver.stop()
        }
    }

    @Test
    fun withoutTheBackendTheGuideGoesStraightOn() {
        // With the backend unreachable the guide has no meta to build slides from. It goes
        // straight on to home and still clears the flag.
        System.setProperty("market.api.base", "http://127.0.0.1:1")
        val h = AppHost(clearStorage = true)
        try {
            h.run("wait 3300")
            assertTrue(h.screen.contains("pages/index/index"), h.screen)
            assertEquals(false, getStorageSync(COLD_START_PENDING_STORAGE_KEY))
        } finally {
            h.driver.stop()
        }
    }
}
