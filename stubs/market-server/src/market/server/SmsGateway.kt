// Stand-in for the SMS delivery service: the replacement backend cannot reach a phone, so each code is
// printed on the server's console as `[sms] <phone> code <code> (<purpose>)`, where a person trying the
// app reads it. Tests read the last code with SmsGateway.lastCode(phone). Not a real SMS gateway.
package market.server

import java.util.concurrent.ConcurrentHashMap

object SmsGateway {
    private val last = ConcurrentHashMap<String, String>()

    fun send(phone: String, code: String, purpose: String) {
        last[phone] = code
        println("[sms] $phone code $code ($purpose)")
        System.out.flush()
    }

    /** The last code sent to the phone, or null. */
    fun lastCode(phone: String): String? = last[phone]
}
