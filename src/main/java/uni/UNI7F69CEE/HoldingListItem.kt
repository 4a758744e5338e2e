/*
 * Holds one holding's display, pricing, quantity and trading fields, each marked JsonNotNull, and
 * hands out a reactive wrapper over itself when the uni-app reactivity layer asks for one.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * secondaryMarketTradable is the only constructor parameter with a default, so it alone may be
 * omitted when an item is built.
 */
@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS", "DELEGATION_IN_FINAL_CLASS")
open class HoldingListItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var gain: Number,
    @JsonNotNull
    open var gainLabel: String,
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var packageId: Number,
    @JsonNotNull
    open var holdingId: Number,
    @JsonNotNull
    open var assetKind: String,
    @JsonNotNull
    open var publisherName: String,
    @JsonNotNull
    open var latestPriceCents: Number,
    @JsonNotNull
    open var quantityAvailable: Number,
    @JsonNotNull
    open var quantityLocked: Number,
    @JsonNotNull
    open var quantityRightsExercised: Number,
    @JsonNotNull
    open var quantityTotal: Number,
    @JsonNotNull
    open var secondaryMarketTradable: Boolean = false,
    @JsonNotNull
    open var secondaryTransferLockDays: Number,
    @JsonNotNull
    open var category: String
) : UTSReactiveObject() {

    /**
     * Passes this instance, not a copy, as the raw object, so writes made through the wrapper land
     * on this item's own fields; the three flags pass through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HoldingListItemReactiveObject(
            this,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }

}
