/*
 * Carries the phone, new password, SMS session key and SMS code needed to reset a password.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResetPasswordParams (
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var password: String,
    @JsonNotNull
    open var smsSessionKey: String,
    @JsonNotNull
    open var smsCode: String,
) : UTSObject() {
}
