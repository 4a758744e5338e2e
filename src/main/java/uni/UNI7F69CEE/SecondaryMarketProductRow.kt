/*
 * Holds one product's market summary: cent prices, remaining buy and sell quantities, today's
 * traded quantity and the public sell and buy order lists, with every field marked @JsonNotNull.
 * Making the row reactive hands off to SecondaryMarketProductRowReactiveObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class SecondaryMarketProductRow (
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var latestPriceCents: Number,
    @JsonNotNull
    open var baselinePriceCents: Number,
    @JsonNotNull
    open var lowestSellPriceCents: Number,
    @JsonNotNull
    open var highestBuyPriceCents: Number,
    @JsonNotNull
    open var sellRemainingQuantity: Number,
    @JsonNotNull
    open var buyRemainingQuantity: Number,
    @JsonNotNull
    open var todayTradeQuantity: Number,
    @JsonNotNull
    open var sellOrders: UTSArray<MarketListingPublicRow>,
    @JsonNotNull
    open var buyOrders: UTSArray<MarketListingPublicRow>
): UTSReactiveObject() {
    /**
     * Passes the readonly, shallow and skip flags through, and gives this instance as the raw row,
     * so writes made through the returned wrapper land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SecondaryMarketProductRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
