/*
 * Wraps a MarketListingPublicRow so that every read or write of its fifteen fields goes through
 * the reactive runtime. Each overridden getter fetches the value from __v_raw via _tRG, passing
 * the readonly and shallow flags. Each setter first asks __v_canSet, then writes __v_raw and
 * reports the old and new values to _tRS. This class reads and writes data only through __v_raw,
 * which makes the raw row the single store. __v_clone builds another wrapper over the same raw row
 * with different flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments are a snapshot of __v_raw taken only to satisfy the base constructor;
 * later changes to the raw row show up through the overridden getters, not through these copies.
 */
class MarketListingPublicRowReactiveObject(__v_raw: MarketListingPublicRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MarketListingPublicRow(__v_raw.id, __v_raw.createdAt, __v_raw.updatedAt, __v_raw.userId, __v_raw.side, __v_raw.assetType, __v_raw.productId, __v_raw.packageId, __v_raw.quantity, __v_raw.remainingQuantity, __v_raw.priceCents, __v_raw.matchMode, __v_raw.status, __v_raw.assetName, __v_raw.assetImageUrl), IUTSReactive<MarketListingPublicRow> {
    /**
     * Every getter and setter below goes to this object, so a write made through this wrapper is
     * visible on the raw row and in any other wrapper built over it.
     */
    override var __v_raw: MarketListingPublicRow = __v_raw
        get() {
            return field
        }
    /**
     * __v_isReadonly and __v_isShallow are passed to _tRG on every read; this class only stores
     * and exposes __v_skip.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
        get() {
            return field
        }
    override var __v_isShallow: Boolean = __v_isShallow
        get() {
            return field
        }
    override var __v_skip: Boolean = __v_skip
        get() {
            return field
        }
    /**
     * Keeps the same __v_raw but takes all three flags from the arguments, so a readonly clone of
     * a writable wrapper still shares its data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarketListingPublicRowReactiveObject {
        return MarketListingPublicRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each accessor passes its own property name as the key to both _tRG and _tRS, so renaming a
     * property means changing both strings along with it.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without error: the raw
            // value stays as it was and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both; for example,
            // setting id from 5 to 7 reports oldValue 5 and value 7.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var createdAt: String
        get() {
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val oldValue = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", oldValue, value)
        }
    override var updatedAt: String
        get() {
            return _tRG(__v_raw, "updatedAt", __v_raw.updatedAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updatedAt")) {
                return
            }
            val oldValue = __v_raw.updatedAt
            __v_raw.updatedAt = value
            _tRS(__v_raw, "updatedAt", oldValue, value)
        }
    override var userId: String
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val oldValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
    override var side: String
        get() {
            return _tRG(__v_raw, "side", __v_raw.side, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("side")) {
                return
            }
            val oldValue = __v_raw.side
            __v_raw.side = value
            _tRS(__v_raw, "side", oldValue, value)
        }
    override var assetType: String
        get() {
            return _tRG(__v_raw, "assetType", __v_raw.assetType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetType")) {
                return
            }
            val oldValue = __v_raw.assetType
            __v_raw.assetType = value
            _tRS(__v_raw, "assetType", oldValue, value)
        }
    /**
     * Number fields such as productId go through the same generic _tRG and _tRS calls as the
     * string fields; no conversion happens in this class.
     */
    override var productId: Number
        get() {
            return _tRG(__v_raw, "productId", __v_raw.productId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productId")) {
                return
            }
            val oldValue = __v_raw.productId
            __v_raw.productId = value
            _tRS(__v_raw, "productId", oldValue, value)
        }
    override var packageId: Number
        get() {
            return _tRG(__v_raw, "packageId", __v_raw.packageId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("packageId")) {
                return
            }
            val oldValue = __v_raw.packageId
            __v_raw.packageId = value
            _tRS(__v_raw, "packageId", oldValue, value)
        }
    override var quantity: Number
        get() {
            return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            val oldValue = __v_raw.quantity
            __v_raw.quantity = value
            _tRS(__v_raw, "quantity", oldValue, value)
        }
    /**
     * remainingQuantity has its own key and setter, separate from quantity; nothing here links the
     * two, so updating one leaves the other unchanged.
     */
    override var remainingQuantity: Number
        get() {
            return _tRG(__v_raw, "remainingQuantity", __v_raw.remainingQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remainingQuantity")) {
                return
            }
            val oldValue = __v_raw.remainingQuantity
            __v_raw.remainingQuantity = value
            _tRS(__v_raw, "remainingQuantity", oldValue, value)
        }
    /**
     * priceCents is stored exactly as given; apart from the __v_canSet check, this class does no
     * validation.
     */
    override var priceCents: Number
        get() {
            return _tRG(__v_raw, "priceCents", __v_raw.priceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priceCents")) {
                return
            }
            val oldValue = __v_raw.priceCents
            __v_raw.priceCents = value
            _tRS(__v_raw, "priceCents", oldValue, value)
        }
    override var matchMode: String
        get() {
            return _tRG(__v_raw, "matchMode", __v_raw.matchMode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("matchMode")) {
                return
            }
            val oldValue = __v_raw.matchMode
            __v_raw.matchMode = value
            _tRS(__v_raw, "matchMode", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var assetName: String
        get() {
            return _tRG(__v_raw, "assetName", __v_raw.assetName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetName")) {
                return
            }
            val oldValue = __v_raw.assetName
            __v_raw.assetName = value
            _tRS(__v_raw, "assetName", oldValue, value)
        }
    override var assetImageUrl: String
        get() {
            return _tRG(__v_raw, "assetImageUrl", __v_raw.assetImageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetImageUrl")) {
                return
            }
            val oldValue = __v_raw.assetImageUrl
            // As in every setter, the raw write happens before _tRS, so at the time of the call
            // __v_raw already holds the new value.
            __v_raw.assetImageUrl = value
            _tRS(__v_raw, "assetImageUrl", oldValue, value)
        }
}
