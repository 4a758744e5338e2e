/*
 * Reactive view model for a single holding's detail screen. It carries display strings, the
 * quantity split into available, locked and total, and the latest price in cents. It also holds
 * category data, the secondary-market eligibility and tradability flags, and the transfer lock
 * period in days.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HoldingDetailView(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var gain: Number,
    @JsonNotNull
    open var holdingId: Number,
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var quantityAvailable: Number,
    @JsonNotNull
    open var quantityLocked: Number,
    @JsonNotNull
    open var quantityTotal: Number,
    @JsonNotNull
    open var categoryLabel: String,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var latestPriceCents: Number,
    @JsonNotNull
    open var secondaryMarketEligible: Boolean = false,
    @JsonNotNull
    open var secondaryMarketTradable: Boolean = false,
    @JsonNotNull
    open var secondaryTransferLockDays: Number
) : UTSReactiveObject() {
    /**
     * Invoked by the reactivity system to wrap this holding in its generated reactive class,
     * passing through the readonly, shallow and skip flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HoldingDetailViewReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
