/*
 * Record for a resend result: a signing URL, enrollment phone, apply number and status, plus open
 * and general state strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WalletEnrollmentResendResult (
    @JsonNotNull
    open var sign_url: String,
    @JsonNotNull
    open var enrollment_phone: String,
    @JsonNotNull
    open var enrollment_apply_no: String,
    @JsonNotNull
    open var enrollment_status: String,
    @JsonNotNull
    open var open_state: String,
    @JsonNotNull
    open var state: String,
) : UTSObject() {
}
