/*
 * Wraps a SecondaryMarketProductRow so that reads and writes of its fields go through the uni-app
 * reactivity helpers. Each getter reads the field from the wrapped raw row and passes it to _tRG
 * with the readonly and shallow flags. Each setter first asks __v_canSet, then writes the raw row
 * and hands the old and new values to _tRS. The raw row is the shared state: the accessors keep no
 * values of their own, and clones made by __v_clone point at the same row.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class SecondaryMarketProductRowReactiveObject : SecondaryMarketProductRow, IUTSReactive<SecondaryMarketProductRow> {
    /**
     * The base constructor receives the raw row's current values, but the overridden accessors
     * below never read those copies; they go to __v_raw instead.
     */
    constructor(__v_raw: SecondaryMarketProductRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        __v_raw.productId,
        __v_raw.name,
        __v_raw.description,
        __v_raw.imageUrl,
        __v_raw.latestPriceCents,
        __v_raw.baselinePriceCents,
        __v_raw.lowestSellPriceCents,
        __v_raw.highestBuyPriceCents,
        __v_raw.sellRemainingQuantity,
        __v_raw.buyRemainingQuantity,
        __v_raw.todayTradeQuantity,
        __v_raw.sellOrders,
        __v_raw.buyOrders
    ) {
        // Stores the row it was given rather than a copy, so edits through this wrapper change the
        // caller's object.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * This is the target of every getter and setter here, and clones from __v_clone share it.
     */
    override var __v_raw: SecondaryMarketProductRow
    /**
     * Passed to _tRG on each read, together with __v_isShallow.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and carried into clones, but no accessor shown here reads it.
     */
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same raw row with new flags. No state is duplicated, so a
     * readonly clone and a writable one see the same values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SecondaryMarketProductRowReactiveObject {
        return SecondaryMarketProductRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * All thirteen properties follow this pattern and differ only in field name and type.
     */
    override var productId: Number
        get() {
            // Reads straight from __v_raw, so a value written to the raw row outside this wrapper
            // is returned on the next read.
            return _tRG(this.__v_raw, "productId", this.__v_raw.productId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: there is no
            // write, no exception and no _tRS call.
            if (!__v_canSet("productId")) {
                return
            }
            val oldValue = this.__v_raw.productId
            this.__v_raw.productId = value
            // _tRS runs after the raw row already holds the new value, so any code reached from it
            // that reads the field sees the update.
            _tRS(this.__v_raw, "productId", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", oldValue, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val oldValue = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", oldValue, value)
        }
    override var latestPriceCents: Number
        get() {
            return _tRG(this.__v_raw, "latestPriceCents", this.__v_raw.latestPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latestPriceCents")) {
                return
            }
            // Example: setting latestPriceCents from 1500 to 1650 stores 1650 on the raw row, then
            // calls _tRS with 1500 as old and 1650 as new.
            val oldValue = this.__v_raw.latestPriceCents
            this.__v_raw.latestPriceCents = value
            _tRS(this.__v_raw, "latestPriceCents", oldValue, value)
        }
    override var baselinePriceCents: Number
        get() {
            return _tRG(this.__v_raw, "baselinePriceCents", this.__v_raw.baselinePriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("baselinePriceCents")) {
                return
            }
            val oldValue = this.__v_raw.baselinePriceCents
            this.__v_raw.baselinePriceCents = value
            _tRS(this.__v_raw, "baselinePriceCents", oldValue, value)
        }
    override var lowestSellPriceCents: Number
        get() {
            return _tRG(this.__v_raw, "lowestSellPriceCents", this.__v_raw.lowestSellPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lowestSellPriceCents")) {
                return
            }
            val oldValue = this.__v_raw.lowestSellPriceCents
            this.__v_raw.lowestSellPriceCents = value
            _tRS(this.__v_raw, "lowestSellPriceCents", oldValue, value)
        }
    override var highestBuyPriceCents: Number
        get() {
            return _tRG(this.__v_raw, "highestBuyPriceCents", this.__v_raw.highestBuyPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("highestBuyPriceCents")) {
                return
            }
            val oldValue = this.__v_raw.highestBuyPriceCents
            this.__v_raw.highestBuyPriceCents = value
            _tRS(this.__v_raw, "highestBuyPriceCents", oldValue, value)
        }
    /**
     * Quantities, like the cent prices, are plain Number values passed through unchanged, with no
     * rounding or range check here.
     */
    override var sellRemainingQuantity: Number
        get() {
            return _tRG(this.__v_raw, "sellRemainingQuantity", this.__v_raw.sellRemainingQuantity, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellRemainingQuantity")) {
                return
            }
            val oldValue = this.__v_raw.sellRemainingQuantity
            this.__v_raw.sellRemainingQuantity = value
            _tRS(this.__v_raw, "sellRemainingQuantity", oldValue, value)
        }
    override var buyRemainingQuantity: Number
        get() {
            return _tRG(this.__v_raw, "buyRemainingQuantity", this.__v_raw.buyRemainingQuantity, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buyRemainingQuantity")) {
                return
            }
            val oldValue = this.__v_raw.buyRemainingQuantity
            this.__v_raw.buyRemainingQuantity = value
            _tRS(this.__v_raw, "buyRemainingQuantity", oldValue, value)
        }
    override var todayTradeQuantity: Number
        get() {
            return _tRG(this.__v_raw, "todayTradeQuantity", this.__v_raw.todayTradeQuantity, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("todayTradeQuantity")) {
                return
            }
            val oldValue = this.__v_raw.todayTradeQuantity
            this.__v_raw.todayTradeQuantity = value
            _tRS(this.__v_raw, "todayTradeQuantity", oldValue, value)
        }
    override var sellOrders: UTSArray<MarketListingPublicRow>
        get() {
            // The whole UTSArray goes through _tRG with the shallow flag. The setter below only
            // fires when the array reference is replaced, not when its elements are edited in
            // place.
            return _tRG(this.__v_raw, "sellOrders", this.__v_raw.sellOrders, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sellOrders")) {
                return
            }
            val oldValue = this.__v_raw.sellOrders
            this.__v_raw.sellOrders = value
            _tRS(this.__v_raw, "sellOrders", oldValue, value)
        }
    override var buyOrders: UTSArray<MarketListingPublicRow>
        get() {
            return _tRG(this.__v_raw, "buyOrders", this.__v_raw.buyOrders, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buyOrders")) {
                return
            }
            // Replacing buyOrders swaps the reference on the raw row; the old array goes to _tRS
            // and is otherwise left as it was.
            val oldValue = this.__v_raw.buyOrders
            this.__v_raw.buyOrders = value
            _tRS(this.__v_raw, "buyOrders", oldValue, value)
        }
}
