/*
 * Checks the network spike page end to end. A MarketServer and a host driver are started, and the
 * page is opened with reLaunch. Tapping its GET mall/meta button must show the seed meta's
 * service_field. The server is then stopped, and the same tap must show a network error. Driver
 * and server are both stopped in finally.
 */
package api

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.host.HostDriver
import market.server.MarketServer
import market.server.Seed
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Job: the network spike page asks the backend for the mall meta and shows the result or the error. */
class NetworkSpikeJobTest {
    @Test
    fun showsServiceFieldThenTheNetworkError() {
        val server = MarketServer.start(port = 0)
        System.setProperty("market.api.base", server.baseUrl)
        val d = HostDriver.start(clearStorage = true)
        try {
            // reLaunch (not the driver's navigateTo) unloads the splash, so its 3 s timer cannot
            // move the app on mid-test
            UniRuntime.post { reLaunch(ReLaunchOptions(url = "/pages/dev/network-spike")) }
            var screen = d.exec("show")
            // The button's node number is read from the screen rather than fixed: the regex
            // captures the digits of [n] on the line holding GET mall/meta.
            val button = Regex("""\[(\d+)]\s*GET mall/meta""").find(screen)?.groupValues?.get(1)
                ?: error("no button on:\n$screen")
            screen = d.exec("tap $button")
            // The expected value comes from the same seed file the server serves, so the test
            // follows the seed.
            val field = Seed.loadObject("meta").get("service_field").asString
            assertTrue(screen.contains("OK service_field=$field"), screen)

            // Stopping the server mid-test turns the same request into a connection failure
            // instead of a server reply.
            server.stop()
            screen = d.exec("tap $button")
            assertTrue(screen.contains("网络异常"), screen)
        } finally {
            d.stop()
            server.stop()
        }
    }
}
