/*
 * Wraps a HoldingDetailView so that each of its fifteen properties is read and written through the
 * uni-app Vue reactive helpers instead of directly. Every getter hands `_tRG` the raw object, the
 * property key, its current raw value and the readonly and shallow flags. Every setter first asks
 * `__v_canSet`, then writes the raw object and passes the old and new values to `_tRS`. All data
 * lives in `__v_raw`, which any clone shares.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive

/**
 * Being both a HoldingDetailView and an IUTSReactive lets this wrapper stand wherever a plain view
 * object is expected.
 */
internal class HoldingDetailViewReactiveObject : HoldingDetailView, IUTSReactive<HoldingDetailView> {
    /**
     * The one object that every accessor below reads and writes. A setter call therefore changes
     * the instance the caller passed in.
     */
    override var __v_raw: HoldingDetailView;
    /**
     * Passed to `_tRG` on every read together with `__v_isShallow`. Neither flag is passed to
     * `_tRS` on writes.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * Only stored here and carried over by `__v_clone`. No accessor in this class reads it.
     */
    override var __v_skip: Boolean;
    /**
     * The superclass receives the raw object's values as they are at construction. The getters
     * read `__v_raw` instead, so later changes to the raw object still show through this wrapper.
     */
    constructor(__v_raw: HoldingDetailView, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.cover, __v_raw.price, __v_raw.gain, __v_raw.holdingId, __v_raw.productId, __v_raw.quantityAvailable, __v_raw.quantityLocked, __v_raw.quantityTotal, __v_raw.categoryLabel, __v_raw.category, __v_raw.latestPriceCents, __v_raw.secondaryMarketEligible, __v_raw.secondaryMarketTradable, __v_raw.secondaryTransferLockDays) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds a second wrapper around the same `__v_raw` with new flags. For example, a readonly
     * clone and a writable one share data, so a write through the writable one is visible when
     * reading the readonly one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HoldingDetailViewReactiveObject {
        return HoldingDetailViewReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String
        get() {
            // For example, if the raw title is "A", the call is `_tRG(raw, "title", "A", readonly,
            // shallow)`, and the getter returns whatever that call returns.
            return io.dcloud.uniapp.vue.`_tRG`<String>(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When the check fails, the assignment is dropped silently. No exception is thrown,
            // and both the raw object and `_tRS` are left untouched.
            if (!__v_canSet("title")) {
                return;
            }
            // The old value must be read before the overwrite. Read afterwards, both values passed
            // to `_tRS` would be the new one.
            val rawValue = __v_raw.title;
            __v_raw.title = value;
            // Runs only after the raw field already holds the new value.
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "title", rawValue, value);
        }
    override var cover: String
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<String>(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("cover")) {
                return;
            }
            val rawValue = __v_raw.cover;
            __v_raw.cover = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "cover", rawValue, value);
        }
    override var price: String
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<String>(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("price")) {
                return;
            }
            val rawValue = __v_raw.price;
            __v_raw.price = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "price", rawValue, value);
        }
    override var gain: Number
        get() {
            // Reads the raw `gain` as stored. The getter does not derive it from `price` or
            // `latestPriceCents`.
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "gain", __v_raw.gain, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("gain")) {
                return;
            }
            val rawValue = __v_raw.gain;
            __v_raw.gain = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "gain", rawValue, value);
        }
    override var holdingId: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "holdingId", __v_raw.holdingId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("holdingId")) {
                return;
            }
            val rawValue = __v_raw.holdingId;
            // Changing the id only rewrites this field. No other property is reloaded or reset.
            __v_raw.holdingId = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "holdingId", rawValue, value);
        }
    override var productId: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "productId", __v_raw.productId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("productId")) {
                return;
            }
            val rawValue = __v_raw.productId;
            __v_raw.productId = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "productId", rawValue, value);
        }
    override var quantityAvailable: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "quantityAvailable", __v_raw.quantityAvailable, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("quantityAvailable")) {
                return;
            }
            val rawValue = __v_raw.quantityAvailable;
            // The three quantity setters are independent. Raising `quantityAvailable` by 2 leaves
            // `quantityTotal` as it was unless that property is set too.
            __v_raw.quantityAvailable = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "quantityAvailable", rawValue, value);
        }
    override var quantityLocked: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "quantityLocked", __v_raw.quantityLocked, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("quantityLocked")) {
                return;
            }
            val rawValue = __v_raw.quantityLocked;
            // No check here ties `quantityLocked` to `quantityAvailable` or `quantityTotal`. Any
            // Number is written.
            __v_raw.quantityLocked = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "quantityLocked", rawValue, value);
        }
    override var quantityTotal: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "quantityTotal", __v_raw.quantityTotal, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("quantityTotal")) {
                return;
            }
            val rawValue = __v_raw.quantityTotal;
            __v_raw.quantityTotal = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "quantityTotal", rawValue, value);
        }
    override var categoryLabel: String
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<String>(__v_raw, "categoryLabel", __v_raw.categoryLabel, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("categoryLabel")) {
                return;
            }
            val rawValue = __v_raw.categoryLabel;
            __v_raw.categoryLabel = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "categoryLabel", rawValue, value);
        }
    override var category: String
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<String>(__v_raw, "category", __v_raw.category, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("category")) {
                return;
            }
            val rawValue = __v_raw.category;
            __v_raw.category = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "category", rawValue, value);
        }
    override var latestPriceCents: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "latestPriceCents", __v_raw.latestPriceCents, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("latestPriceCents")) {
                return;
            }
            val rawValue = __v_raw.latestPriceCents;
            __v_raw.latestPriceCents = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "latestPriceCents", rawValue, value);
        }
    override var secondaryMarketEligible: Boolean
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Boolean>(__v_raw, "secondaryMarketEligible", __v_raw.secondaryMarketEligible, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // Eligibility and tradability are separate flags. Each goes through its own
            // `__v_canSet` check and `_tRS` call.
            if (!__v_canSet("secondaryMarketEligible")) {
                return;
            }
            val rawValue = __v_raw.secondaryMarketEligible;
            __v_raw.secondaryMarketEligible = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "secondaryMarketEligible", rawValue, value);
        }
    override var secondaryMarketTradable: Boolean
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Boolean>(__v_raw, "secondaryMarketTradable", __v_raw.secondaryMarketTradable, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("secondaryMarketTradable")) {
                return;
            }
            val rawValue = __v_raw.secondaryMarketTradable;
            __v_raw.secondaryMarketTradable = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "secondaryMarketTradable", rawValue, value);
        }
    override var secondaryTransferLockDays: Number
        get() {
            return io.dcloud.uniapp.vue.`_tRG`<Number>(__v_raw, "secondaryTransferLockDays", __v_raw.secondaryTransferLockDays, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("secondaryTransferLockDays")) {
                return;
            }
            val rawValue = __v_raw.secondaryTransferLockDays;
            // The lock-day count is written as given. Zero or a negative value passes straight
            // through to the raw object.
            __v_raw.secondaryTransferLockDays = value;
            io.dcloud.uniapp.vue.`_tRS`(__v_raw, "secondaryTransferLockDays", rawValue, value);
        }
}
