/*
 * Wraps a HostDriver for tests that drive the app by what its screen says. Every command goes
 * through run, which keeps the latest screen text. Lookups by text read that text, so they see
 * only what the last command returned. settle serves tests that call promise-returning app code
 * directly: it posts the call to the UTS event loop, drives the loop and returns the outcome as a
 * Result.
 */
package app

import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.rejectionToThrowable
import org.junit.jupiter.api.fail

/**
 * The app in the host driver, driven by screen text. With pastSplash it first waits out the
 * splash, whose timer would otherwise reLaunch the entrance page in the middle of a test.
 */
class AppHost(clearStorage: Boolean, pastSplash: Boolean = false) {
    val driver: HostDriver = HostDriver.start(clearStorage = clearStorage)
    /**
     * Holds the screen right after launch, so a test can assert on the splash before issuing any
     * command.
     */
    var screen = driver.screen()

    init {
        // A 3300 wait outlasts the splash's 3 s timer.
        if (pastSplash) run("wait 3300")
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
}

/** Runs an app call on the event loop and waits for its promise. */
fun <T> settle(block: () -> UTSPromise<T>): Result<T> {
    var out: Result<T>? = null
    UTSEventLoop.post {
        // Both callbacks write to out; rejectionToThrowable turns whatever the promise rejected
        // with into a Throwable for Result.failure.
        block().then({ v: T -> out = Result.success(v) }, { e: Any? -> out = Result.failure(rejectionToThrowable(e)) })
    }
    // Drives the loop with a bound of 10000; if the promise is still pending afterwards, out stays
    // null and the test fails.
    UTSEventLoop.settle(10000)
    return out ?: fail("promise did not settle")
}
