/*
 * Holds one package holding row: its ids, packageName, three quantity counts, and the unit and
 * latest prices, both in cents.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * All eight constructor parameters are required; none has a default.
 */
open class MarketPackageHoldingRow (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var quantityAvailable: Number,
    @JsonNotNull
    open var quantityLocked: Number,
    @JsonNotNull
    open var quantityRightsExercised: Number,
    @JsonNotNull
    open var packageId: Number,
    @JsonNotNull
    open var packageName: String,
    @JsonNotNull
    open var unitPriceCents: Number,
    @JsonNotNull
    open var latestPriceCents: Number,
) : UTSObject()
