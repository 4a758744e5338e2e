/*
 * Declares a product record whose nine fields are all marked `@JsonNotNull`. Only
 * `secondaryMarketTradable` has a default, which is false, so the other eight must be supplied
 * when constructing it.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class HoldingEdgesProduct(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var unitPriceCents: Number,
    @JsonNotNull
    open var latestPriceCents: Number,
    @JsonNotNull
    open var publisherName: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var secondaryMarketTradable: Boolean = false,
    @JsonNotNull
    open var secondaryTransferLockDays: Number
) : UTSObject()
