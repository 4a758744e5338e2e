/*
 * Holds one holding row as a UTSObject: its id, its productId, and its available and locked
 * quantities, each a required Number.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserProductHoldingRow(
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var quantityAvailable: Number,
    @JsonNotNull
    var quantityLocked: Number,
    @JsonNotNull
    var productId: Number
) : UTSObject()
