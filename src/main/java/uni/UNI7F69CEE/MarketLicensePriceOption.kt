/*
 * Holds a mode string, a display label and a unit price in cents; all three are required
 * (@JsonNotNull) and are filled only from the constructor arguments in init.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketLicensePriceOption (
    mode: String,
    label: String,
    unitPriceCents: Number
, ) : UTSObject() {
    @JsonNotNull
    var mode: String
    @JsonNotNull
    var label: String
    @JsonNotNull
    var unitPriceCents: Number
    init {
        this.mode = mode
        this.label = label
        this.unitPriceCents = unitPriceCents
    }
}
