/*
 * Runs the backend in this process and the app under HostDriver, and exposes screen-level actions
 * for the tests. Every command stores the driver's text output in screen. tap, press and type find
 * their node number on that text, and expect checks against it, so each call sees the state after
 * the previous command. launch can restart the app on the same storage to test persistence.
 */
package accounts

import io.dcloud.uniapp.host.HostDriver
import market.server.MarketServer
import market.server.SmsGateway
import market.server.UserRecord
import market.server.userStore
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.fail
import uni.UNI7F69CEE.clearProfileCaches

/** The replacement backend in-process and the app in the host driver, driven by what the screen shows. */
class AccountsHost {
    /**
     * Port 0 lets the system choose a free port; the app learns the real address through baseUrl.
     */
    val server: MarketServer = MarketServer.start(port = 0)
    val store = userStore(server)
    lateinit var driver: HostDriver
    var screen = ""

    init {
        // The property is set before the first launch, so the app's requests go to this server
        // from the start.
        System.setProperty("market.api.base", server.baseUrl)
        launch(clearStorage = true)
    }

    /** Starts the app (again, on the same storage unless cleared) and opens the profile tab. */
    fun launch(clearStorage: Boolean) {
        clearProfileCaches() // a new app process starts without the in-memory counts
        // clearStorage false keeps the previous storage, which is how restart tests keep the
        // signed-in state.
        driver = HostDriver.start(clearStorage = clearStorage)
        run("go /pages/profile/index")
    }

    fun run(cmd: String): String {
        screen = driver.exec(cmd)
        return screen
    }

    private fun numberOf(line: String?, what: String): Int =
        Regex("""\[(\d+)]""").find(line ?: fail("no node $what on:\n$screen"))!!.groupValues[1].toInt()

    /** Taps the first numbered node whose line holds text. */
    fun tap(text: String) = run("tap " + numberOf(screen.lines().firstOrNull { it.contains(text) && it.contains("[") }, "with '$text'"))

    /** Taps the numbered node whose text is exactly label (a button). */
    fun press(label: String) = run("tap " + numberOf(screen.lines().firstOrNull { it.trim().matches(Regex("""\[\d+] """ + Regex.escape(label))) }, "'$label'"))

    /** Types into the input with this placeholder. */
    fun type(placeholder: String, value: String) =
        run("type " + numberOf(screen.lines().firstOrNull { it.contains("placeholder=\"$placeholder\"") }, "input '$placeholder'") + " " + value)

    /**
     * SmsGateway remembers the last code per phone, so this reads the code sent most recently.
     */
    fun code(phone: String): String = SmsGateway.lastCode(phone) ?: fail("no code sent to $phone")

    /**
     * Each text is a plain substring check on the current screen only.
     */
    fun expect(vararg texts: String) = texts.forEach { assertTrue(screen.contains(it), "'$it' not on:\n$screen") }

    /** An account made on the server, with this app's service opened. */
    fun account(phone: String, password: String, nickname: String): UserRecord =
        store.createUser(phone, password, nickname).also { it.activatedFields.add(store.serviceField) }

    /** On the login page: password sign-in, then the post-login navigation. */
    fun signIn(phone: String, password: String): String {
        type("请输入手机号", phone)
        type("请输入密码", password)
        press("登录")
        // The wait gives the post-login navigation time to finish before the screen is read.
        return run("wait 800")
    }

    fun stop() {
        // The app is stopped before the server.
        driver.stop()
        server.stop()
    }
}
