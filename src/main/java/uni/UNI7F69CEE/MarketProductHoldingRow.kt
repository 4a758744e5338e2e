/*
 * Holds one product holding row with three quantity counts and an optional HoldingEdgesProduct.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * product is the only nullable field and defaults to null.
 */
open class MarketProductHoldingRow (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var quantityAvailable: Number,
    @JsonNotNull
    open var quantityLocked: Number,
    @JsonNotNull
    open var quantityRightsExercised: Number,
    open var product: HoldingEdgesProduct? = null,
) : UTSObject()
