package accounts

import io.dcloud.uniapp.host.HostDriver
import market.server.MarketServer
import market.server.SmsGateway
import market.server.UserRecord
import market.server.userStore
import org.junit.jupiter.api.fail

/** The replacement backend in-process plus the app in the host driver, driven by screen text. */
class AccountsHost {
    val server: MarketServer = MarketServer.start(port = 0)
    val store = userStore(server)
    lateinit var driver: HostDriver
    var screen = ""

    init {
        System.setProperty("market.api.base", server.baseUrl)
        launch(clearStorage = true)
    }

    /** Starts the app (again), past the splash, on the profile tab. */
    fun launch(clearStorage: Boolean) {
        driver = HostDriver.start(clearStorage = clearStorage)
        run("go /pages/profile/index")
    }

    fun run(cmd: String): String {
        screen = driver.exec(cmd)
        return screen
    }

    /** The number of the first numbered line holding text. */
    fun n(text: String): Int {
        val line = screen.lines().firstOrNull { it.contains(text) && Regex("""\[\d+]""").containsMatchIn(it) }
            ?: fail("no numbered node with '$text' on:\n$screen")
        return Regex("""\[(\d+)]""").find(line)!!.groupValues[1].toInt()
    }

    fun tap(text: String) = run("tap " + n(text))

    /** Types into the input with this placeholder. */
    fun type(placeholder: String, value: String) = run("type " + n("placeholder=\"$placeholder\"") + " " + value)

    fun code(phone: String): String = SmsGateway.lastCode(phone) ?: fail("no code sent to $phone")

    /** An account made on the server, activated for this app. */
    fun account(phone: String, password: String, nickname: String): UserRecord =
        store.createUser(phone, password, nickname).also { it.activatedFields.add(store.serviceField) }

    /** Password sign-in from the login page. */
    fun signIn(phone: String, password: String): String {
        type("请输入手机号", phone)
        type("请输入密码", password)
        run("tap " + n("登录") .let { loginButton() })
        return run("wait 800")
    }

    private fun loginButton(): Int {
        val line = screen.lines().lastOrNull { Regex("""\[\d+] 登录$""").containsMatchIn(it.trim()) }
            ?: fail("no login button on:\n$screen")
        return Regex("""\[(\d+)]""").find(line)!!.groupValues[1].toInt()
    }

    fun stop() {
        driver.stop()
        server.stop()
    }
}
