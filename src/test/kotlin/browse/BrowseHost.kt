/*
 * Sets up one browsing session. It starts a MarketServer on a free port, optionally seeded from a
 * named catalog, and points the app at it through market.api.base. It then starts the host driver
 * on clean storage and waits out the splash. Every command goes through run, which keeps the
 * latest screen text, and every lookup and assertion reads that text. A lookup sees only what the
 * last command returned.
 */
package browse

import io.dcloud.uniapp.host.HostDriver
import market.server.MarketServer
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.fail

/**
 * The replacement backend in-process and the app in the host driver, past the splash, driven by
 * what the screen shows.
 */
class BrowseHost(catalogSeed: String? = null) {
    val server: MarketServer
    val driver: HostDriver
    var screen = ""

    init {
        // The seed property is set just before the server starts and cleared right after, so it
        // does not carry over to the next server started in the same JVM.
        if (catalogSeed != null) System.setProperty("market.server.catalogSeed", catalogSeed)
        server = MarketServer.start(port = 0)
        System.clearProperty("market.server.catalogSeed")
        System.setProperty("market.api.base", server.baseUrl)
        driver = HostDriver.start(clearStorage = true)
        // 3300 outlasts the splash's 3 s timer, so tests begin past it.
        run("wait 3300")
    }

    fun run(cmd: String): String {
        screen = driver.exec(cmd)
        return screen
    }

    /** The number of the first numbered line holding text. */
    fun n(text: String): Int {
        // Only lines carrying a [n] tag count, and when several hold the text the first one wins.
        val line = screen.lines().firstOrNull { it.contains(text) && Regex("""\[\d+]""").containsMatchIn(it) }
            ?: fail("no numbered node with '$text' on:\n$screen")
        return Regex("""\[(\d+)]""").find(line)!!.groupValues[1].toInt()
    }

    fun tap(text: String) = run("tap " + n(text))

    /** Taps the card holding text: the numbered line just above it (the view that takes the click). */
    fun tapCard(text: String) = run("tap " + (n(text) - 1))

    /**
     * A missing text fails with the whole screen in the message, which shows what was shown
     * instead.
     */
    fun expect(vararg texts: String) = texts.forEach { assertTrue(screen.contains(it), "'$it' not on:\n$screen") }

    fun expectNot(vararg texts: String) = texts.forEach { assertTrue(!screen.contains(it), "'$it' on:\n$screen") }

    /** Numbered lines holding text. */
    fun count(text: String) = screen.lines().count { it.contains(text) && Regex("""\[\d+]""").containsMatchIn(it) }

    /**
     * Stops the driver first, then the server it talks to.
     */
    fun stop() {
        driver.stop()
        server.stop()
    }
}
