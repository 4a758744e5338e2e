/*
 * Holds one public market listing row as fifteen required fields, with no logic beyond storage.
 * Every field is open so that a reactive subclass can override its accessors. The reactive runtime
 * calls __v_create to wrap an instance, and the result is a MarketListingPublicRowReactiveObject
 * that reads and writes through to this object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MarketListingPublicRow (
    id: Number,
    createdAt: String,
    updatedAt: String,
    userId: String,
    side: String,
    assetType: String,
    productId: Number,
    packageId: Number,
    quantity: Number,
    remainingQuantity: Number,
    priceCents: Number,
    matchMode: String,
    status: String,
    assetName: String,
    assetImageUrl: String
, ) : UTSReactiveObject() {
    // Initializers write the backing fields directly, so overridden accessors are not called during construction
    @JsonNotNull
    open var id: Number = id
    @JsonNotNull
    open var createdAt: String = createdAt
    @JsonNotNull
    open var updatedAt: String = updatedAt
    @JsonNotNull
    open var userId: String = userId
    @JsonNotNull
    open var side: String = side
    @JsonNotNull
    open var assetType: String = assetType
    @JsonNotNull
    open var productId: Number = productId
    @JsonNotNull
    open var packageId: Number = packageId
    @JsonNotNull
    open var quantity: Number = quantity
    @JsonNotNull
    open var remainingQuantity: Number = remainingQuantity
    @JsonNotNull
    open var priceCents: Number = priceCents
    @JsonNotNull
    open var matchMode: String = matchMode
    @JsonNotNull
    open var status: String = status
    @JsonNotNull
    open var assetName: String = assetName
    @JsonNotNull
    open var assetImageUrl: String = assetImageUrl
    /**
     * Passes this as the raw target, so the wrapper and this row share one set of values; the
     * three flags are handed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MarketListingPublicRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
