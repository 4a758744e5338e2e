/*
 * Record for a sync result: enrollment status, phone, signing URL, an enabled flag, and open and
 * general state strings.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only enabled has a default, which is false.
 */
open class WalletEnrollmentSyncResult (
    @JsonNotNull
    open var enrollment_status: String,
    @JsonNotNull
    open var enrollment_phone: String,
    @JsonNotNull
    open var sign_url: String,
    @JsonNotNull
    open var enabled: Boolean = false,
    @JsonNotNull
    open var open_state: String,
    @JsonNotNull
    open var state: String,
) : UTSObject() {
}
