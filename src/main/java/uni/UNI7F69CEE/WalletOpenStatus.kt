/*
 * Holds a wallet's state, open state, enrollment status and enabled flag as a JSON-mapped object;
 * enabled defaults to false.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WalletOpenStatus(@JsonNotNull
var state: String, @JsonNotNull
var open_state: String, @JsonNotNull
var enrollment_status: String, @JsonNotNull
var enabled: Boolean = false) : UTSObject()
