/*
 * Plain data record for one asset row, carrying display text, available and total quantities, and
 * product, package and holding ids.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every constructor property is non-null and has no default, so each must be passed.
 */
open class VirtualRow (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var quantityAvailable: Number,
    @JsonNotNull
    open var quantityTotal: Number,
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var packageId: Number,
    @JsonNotNull
    open var holdingId: Number,
    @JsonNotNull
    open var assetKind: String,
    @JsonNotNull
    open var summary: String,
) : UTSObject() {
}
