/*
 * Holds a phone number and a signing template string as a two-field record.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WalletEnrollSession (
    @JsonNotNull
    open var signTemplate: String,
    @JsonNotNull
    open var phone: String,
) : UTSObject() {
}
