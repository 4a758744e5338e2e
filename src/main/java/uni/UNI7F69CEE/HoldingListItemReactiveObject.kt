/*
 * Wraps a HoldingListItem so that each property read and write goes through the uni-app reactivity
 * helpers instead of the wrapper's own fields. The constructor copies the raw item's values into
 * the inherited fields, but every property is overridden to read from and write to __v_raw, so the
 * raw item holds the live state. Reads pass the readonly and shallow flags to _tRG. Writes first
 * ask __v_canSet, then store on the raw item and report the old and new values to _tRS. __v_clone
 * makes a new wrapper with different flags over the same raw item.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class HoldingListItemReactiveObject(
    __v_raw: HoldingListItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): HoldingListItem(__v_raw.id, __v_raw.title, __v_raw.cover, __v_raw.price, __v_raw.gain, __v_raw.gainLabel, __v_raw.productId, __v_raw.packageId, __v_raw.holdingId, __v_raw.assetKind, __v_raw.publisherName, __v_raw.latestPriceCents, __v_raw.quantityAvailable, __v_raw.quantityLocked, __v_raw.quantityRightsExercised, __v_raw.quantityTotal, __v_raw.secondaryMarketTradable, __v_raw.secondaryTransferLockDays, __v_raw.category), IUTSReactive<HoldingListItem> {
    /**
     * The item that all properties delegate to; several wrappers made by __v_clone may share it,
     * so a write through one is seen by the others.
     */
    override var __v_raw: HoldingListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Runs after the HoldingListItem constructor has filled the inherited fields, and the
     * overridden getters never read those copies; only these four fields steer the properties.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Uses super<IUTSReactive> so the interface's implementation is chosen over the one inherited
     * through HoldingListItem; toLog and toLogV2Simple below make the same choice.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Keeps the same __v_raw and swaps only the flags; for example, cloning a writable wrapper
     * with __v_isReadonly true gives a readonly view of the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HoldingListItemReactiveObject {
        return HoldingListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows this pattern: the getter hands _tRG the raw object, the key as
     * a string, the current raw value and both flags, and returns whatever _tRG returns as the
     * property's own type.
     */
    override var id: String
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently, leaving the raw value
            // unchanged and calling no _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value; reading it after the assignment would pass the new value twice.
            val __v_old = this.__v_raw.id
            this.__v_raw.id = value
            // _tRS is called only after the raw field already holds the new value, with the same
            // key string that the getter passes to _tRG.
            _tRS(this.__v_raw, "id", __v_old, value)
        }
    override var title: String
        get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_old = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", __v_old, value)
        }
    override var cover: String
        get() = _tRG(this.__v_raw, "cover", this.__v_raw.cover, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            val __v_old = this.__v_raw.cover
            this.__v_raw.cover = value
            _tRS(this.__v_raw, "cover", __v_old, value)
        }
    override var price: String
        get() = _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val __v_old = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", __v_old, value)
        }
    override var gain: Number
        get() = _tRG(this.__v_raw, "gain", this.__v_raw.gain, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // Each setter checks permission with its own key string, so for any one property the
            // key given to __v_canSet, _tRG and _tRS must be identical.
            if (!__v_canSet("gain")) {
                return
            }
            val __v_old = this.__v_raw.gain
            this.__v_raw.gain = value
            _tRS(this.__v_raw, "gain", __v_old, value)
        }
    override var gainLabel: String
        get() = _tRG(this.__v_raw, "gainLabel", this.__v_raw.gainLabel, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("gainLabel")) {
                return
            }
            val __v_old = this.__v_raw.gainLabel
            this.__v_raw.gainLabel = value
            _tRS(this.__v_raw, "gainLabel", __v_old, value)
        }
    /**
     * Numeric fields such as this one are typed Number, so whatever Number subtype the caller
     * assigns is stored on the raw item unchanged.
     */
    override var productId: Number
        get() = _tRG(this.__v_raw, "productId", this.__v_raw.productId, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("productId")) {
                return
            }
            val __v_old = this.__v_raw.productId
            this.__v_raw.productId = value
            _tRS(this.__v_raw, "productId", __v_old, value)
        }
    override var packageId: Number
        get() = _tRG(this.__v_raw, "packageId", this.__v_raw.packageId, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("packageId")) {
                return
            }
            val __v_old = this.__v_raw.packageId
            this.__v_raw.packageId = value
            _tRS(this.__v_raw, "packageId", __v_old, value)
        }
    override var holdingId: Number
        get() = _tRG(this.__v_raw, "holdingId", this.__v_raw.holdingId, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("holdingId")) {
                return
            }
            val __v_old = this.__v_raw.holdingId
            this.__v_raw.holdingId = value
            _tRS(this.__v_raw, "holdingId", __v_old, value)
        }
    override var assetKind: String
        get() = _tRG(this.__v_raw, "assetKind", this.__v_raw.assetKind, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("assetKind")) {
                return
            }
            val __v_old = this.__v_raw.assetKind
            this.__v_raw.assetKind = value
            _tRS(this.__v_raw, "assetKind", __v_old, value)
        }
    override var publisherName: String
        get() = _tRG(this.__v_raw, "publisherName", this.__v_raw.publisherName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("publisherName")) {
                return
            }
            val __v_old = this.__v_raw.publisherName
            this.__v_raw.publisherName = value
            _tRS(this.__v_raw, "publisherName", __v_old, value)
        }
    override var latestPriceCents: Number
        get() = _tRG(this.__v_raw, "latestPriceCents", this.__v_raw.latestPriceCents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("latestPriceCents")) {
                return
            }
            val __v_old = this.__v_raw.latestPriceCents
            this.__v_raw.latestPriceCents = value
            _tRS(this.__v_raw, "latestPriceCents", __v_old, value)
        }
    override var quantityAvailable: Number
        get() = _tRG(this.__v_raw, "quantityAvailable", this.__v_raw.quantityAvailable, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantityAvailable")) {
                return
            }
            val __v_old = this.__v_raw.quantityAvailable
            this.__v_raw.quantityAvailable = value
            _tRS(this.__v_raw, "quantityAvailable", __v_old, value)
        }
    override var quantityLocked: Number
        get() = _tRG(this.__v_raw, "quantityLocked", this.__v_raw.quantityLocked, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantityLocked")) {
                return
            }
            val __v_old = this.__v_raw.quantityLocked
            this.__v_raw.quantityLocked = value
            _tRS(this.__v_raw, "quantityLocked", __v_old, value)
        }
    override var quantityRightsExercised: Number
        get() = _tRG(this.__v_raw, "quantityRightsExercised", this.__v_raw.quantityRightsExercised, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantityRightsExercised")) {
                return
            }
            val __v_old = this.__v_raw.quantityRightsExercised
            this.__v_raw.quantityRightsExercised = value
            _tRS(this.__v_raw, "quantityRightsExercised", __v_old, value)
        }
    /**
     * Writing quantityTotal does not touch the other quantity fields; each one is stored and
     * reported on its own.
     */
    override var quantityTotal: Number
        get() = _tRG(this.__v_raw, "quantityTotal", this.__v_raw.quantityTotal, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantityTotal")) {
                return
            }
            val __v_old = this.__v_raw.quantityTotal
            this.__v_raw.quantityTotal = value
            _tRS(this.__v_raw, "quantityTotal", __v_old, value)
        }
    /**
     * The false default from HoldingListItem applies only when the raw item is constructed; this
     * getter always reflects the raw item's current value.
     */
    override var secondaryMarketTradable: Boolean
        get() = _tRG(this.__v_raw, "secondaryMarketTradable", this.__v_raw.secondaryMarketTradable, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("secondaryMarketTradable")) {
                return
            }
            val __v_old = this.__v_raw.secondaryMarketTradable
            this.__v_raw.secondaryMarketTradable = value
            _tRS(this.__v_raw, "secondaryMarketTradable", __v_old, value)
        }
    override var secondaryTransferLockDays: Number
        get() = _tRG(this.__v_raw, "secondaryTransferLockDays", this.__v_raw.secondaryTransferLockDays, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("secondaryTransferLockDays")) {
                return
            }
            val __v_old = this.__v_raw.secondaryTransferLockDays
            this.__v_raw.secondaryTransferLockDays = value
            _tRS(this.__v_raw, "secondaryTransferLockDays", __v_old, value)
        }
    /**
     * This is the last overridden property. A property added to HoldingListItem needs a matching
     * override here and an argument in the superclass call; otherwise its reads and writes would
     * use the inherited copy and bypass __v_raw and the reactivity helpers.
     */
    override var category: String
        get() = _tRG(this.__v_raw, "category", this.__v_raw.category, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("category")) {
                return
            }
            val __v_old = this.__v_raw.category
            this.__v_raw.category = value
            _tRS(this.__v_raw, "category", __v_old, value)
        }
}
