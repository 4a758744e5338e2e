/*
 * Holds three numeric amounts and a status string as a JSON-mapped object, with every field marked
 * non-null.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WalletSummaryWithStatus(@JsonNotNull
var balanceCents: Number, @JsonNotNull
var availableCents: Number, @JsonNotNull
var lockedCents: Number, @JsonNotNull
var status: String) : UTSObject()
