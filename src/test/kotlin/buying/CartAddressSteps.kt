/*
 * Provides the shared steps for the buying tests as extensions on the accounts host. They locate
 * numbered nodes in the rendered screen text by their exact label and issue tap or choose commands
 * with the node number. They also seed an address straight into the server. The buyer constants
 * name the seeded account whose cart the cart tests expect.
 */
package buying

import accounts.AccountsHost
import market.server.ShippingAddress
import market.server.cartAddressStore
import org.junit.jupiter.api.fail

/** The account seeded from stubs/market-server/seed/accounts.json, its cart filled. */
const val BUYER_PHONE = "13900002222"
const val BUYER_PASSWORD = "buyer2222"

/**
 * Signing in always starts from the login page.
 */
fun AccountsHost.signInAs(phone: String, password: String) {
    run("go /pages/login/index")
    signIn(phone, password)
}

/** Taps the n-th (from 0) numbered node whose text is exactly label. */
fun AccountsHost.pressNth(label: String, n: Int): String {
    // The trimmed line must be exactly "[number] label", and Regex.escape makes labels such as "+"
    // match literally; a missing n-th match fails the test with the whole screen printed.
    val line = screen.lines().filter { it.trim().matches(Regex("""\[\d+] """ + Regex.escape(label))) }.getOrNull(n)
        ?: fail("no node '$label' #$n on:\n$screen")
    // The node number is taken from the bracket and returned with the output of the tap command.
    return run("tap " + Regex("""\[(\d+)]""").find(line)!!.groupValues[1])
}

/** Picks value i in the n-th (from 0) picker on the screen. */
fun AccountsHost.choosePicker(n: Int, i: Int): String {
    // Pickers are counted in screen order, so with the address form, 0 is the province, 1 the city
    // and 2 the district.
    val line = screen.lines().filter { it.contains("] picker ") }.getOrNull(n) ?: fail("no picker #$n on:\n$screen")
    return run("choose " + Regex("""\[(\d+)]""").find(line)!!.groupValues[1] + " " + i)
}

/** An address put straight into the server's book of this account. */
fun AccountsHost.address(phone: String, name: String, province: String, city: String, district: String, detail: String): ShippingAddress =
    cartAddressStore(server).addAddress(phone, ShippingAddress(0, name, "13911112222", province, city, district, detail, "", false))
