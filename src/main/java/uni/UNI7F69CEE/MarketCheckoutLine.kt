/*
 * One checkout line: line type, product and package ids, quantity and license mode, all marked
 * non-null for JSON.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MarketCheckoutLine (
    @JsonNotNull
    open var lineType: String,
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var packageId: Number,
    @JsonNotNull
    open var quantity: Number,
    @JsonNotNull
    open var licenseMode: String,
) : UTSObject()
