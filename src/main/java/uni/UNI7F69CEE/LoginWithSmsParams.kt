/*
 * Carries a phone number, an SMS session key and a code, each a string marked non-null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginWithSmsParams (
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var smsSessionKey: String,
    @JsonNotNull
    open var smsCode: String,
) : UTSObject()
