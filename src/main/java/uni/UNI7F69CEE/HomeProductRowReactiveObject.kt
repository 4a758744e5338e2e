/*
 * Wraps a HomeProductRow so that reads and writes of its fields pass through the uni-app Vue
 * reactivity helpers _tRG and _tRS. All state lives in the wrapped raw row: each overridden
 * property reads from and writes to __v_raw rather than to fields of this object. Reads hand the
 * key, the raw value and the readonly and shallow flags to _tRG and return its result. Writes
 * first ask __v_canSet, then store into the raw row and pass the old and new values to _tRS.
 * __v_clone makes another wrapper over the same raw row with other flags, so every clone sees the
 * same data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends HomeProductRow so a wrapper can stand wherever a plain row is expected, and implements
 * IUTSReactive typed to the same row class so __v_raw holds the unwrapped row.
 */
class HomeProductRowReactiveObject: HomeProductRow, IUTSReactive<HomeProductRow> {
    /**
     * The unwrapped row that holds the real field values; it is only assigned in the constructor
     * and is shared with every wrapper made by __v_clone.
     */
    override var __v_raw: HomeProductRow
    /**
     * These flags are passed unchanged to _tRG on every read, while __v_skip is only stored here
     * and forwarded by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass arguments copy the raw row's values in the order of HomeProductRow's
     * constructor parameters. A field added to HomeProductRow needs its argument here in the same
     * position and its own overridden accessor below, since only overridden accessors go through
     * __v_raw.
     */
    constructor(__v_raw: HomeProductRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.goodsId, __v_raw.name, __v_raw.priceCents, __v_raw.imageUrl, __v_raw.institution, __v_raw.hotKind, __v_raw.packageId, __v_raw.fromMarket, __v_raw.category, __v_raw.subCategory, __v_raw.salesCount, __v_raw.partnerInstitutionId, __v_raw.publisherName, __v_raw.creatorName, __v_raw.licenseRegion, __v_raw.exerciseCount) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw with the given flags rather than copying the row.
     * A change made through a writable clone is therefore the value that a readonly clone of the
     * same row then passes to _tRG.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeProductRowReactiveObject {
        return HomeProductRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every accessor pair below names its field with a string key equal to the property name. The
     * same key goes to _tRG, __v_canSet and _tRS, so a renamed property needs all three of its key
     * strings changed with it.
     */
    override var id: Number
        get() {
            // The value returned is whatever _tRG gives back for the raw row, the key and the
            // current raw value under this wrapper's readonly and shallow flags, not the raw field
            // itself.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without writing or calling _tRS,
            // so the assignment is silently dropped and no error is raised.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment below; read afterwards, it would
            // equal the new value and _tRS would get the same value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // _tRS is called only after the raw row already holds the new value, and it gets the
            // raw row, not this wrapper, as its target.
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var goodsId: Number
        get() {
            return _tRG(this.__v_raw, "goodsId", this.__v_raw.goodsId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goodsId")) {
                return
            }
            val oldValue = this.__v_raw.goodsId
            this.__v_raw.goodsId = value
            _tRS(this.__v_raw, "goodsId", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var priceCents: Number
        get() {
            return _tRG(this.__v_raw, "priceCents", this.__v_raw.priceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("priceCents")) {
                return
            }
            val oldValue = this.__v_raw.priceCents
            this.__v_raw.priceCents = value
            _tRS(this.__v_raw, "priceCents", oldValue, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("imageUrl")) {
                return
            }
            val oldValue = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", oldValue, value)
        }
    override var institution: String
        get() {
            return _tRG(this.__v_raw, "institution", this.__v_raw.institution, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("institution")) {
                return
            }
            val oldValue = this.__v_raw.institution
            this.__v_raw.institution = value
            _tRS(this.__v_raw, "institution", oldValue, value)
        }
    override var hotKind: String
        get() {
            return _tRG(this.__v_raw, "hotKind", this.__v_raw.hotKind, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("hotKind")) {
                return
            }
            val oldValue = this.__v_raw.hotKind
            this.__v_raw.hotKind = value
            _tRS(this.__v_raw, "hotKind", oldValue, value)
        }
    override var packageId: Number
        get() {
            return _tRG(this.__v_raw, "packageId", this.__v_raw.packageId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("packageId")) {
                return
            }
            val oldValue = this.__v_raw.packageId
            this.__v_raw.packageId = value
            _tRS(this.__v_raw, "packageId", oldValue, value)
        }
    override var fromMarket: Boolean
        get() {
            return _tRG(this.__v_raw, "fromMarket", this.__v_raw.fromMarket, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fromMarket")) {
                return
            }
            val oldValue = this.__v_raw.fromMarket
            this.__v_raw.fromMarket = value
            _tRS(this.__v_raw, "fromMarket", oldValue, value)
        }
    override var category: String
        get() {
            return _tRG(this.__v_raw, "category", this.__v_raw.category, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("category")) {
                return
            }
            val oldValue = this.__v_raw.category
            this.__v_raw.category = value
            _tRS(this.__v_raw, "category", oldValue, value)
        }
    override var subCategory: String
        get() {
            return _tRG(this.__v_raw, "subCategory", this.__v_raw.subCategory, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("subCategory")) {
                return
            }
            val oldValue = this.__v_raw.subCategory
            this.__v_raw.subCategory = value
            _tRS(this.__v_raw, "subCategory", oldValue, value)
        }
    override var salesCount: Number
        get() {
            return _tRG(this.__v_raw, "salesCount", this.__v_raw.salesCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("salesCount")) {
                return
            }
            val oldValue = this.__v_raw.salesCount
            this.__v_raw.salesCount = value
            _tRS(this.__v_raw, "salesCount", oldValue, value)
        }
    override var partnerInstitutionId: Number
        get() {
            return _tRG(this.__v_raw, "partnerInstitutionId", this.__v_raw.partnerInstitutionId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("partnerInstitutionId")) {
                return
            }
            val oldValue = this.__v_raw.partnerInstitutionId
            this.__v_raw.partnerInstitutionId = value
            _tRS(this.__v_raw, "partnerInstitutionId", oldValue, value)
        }
    override var publisherName: String
        get() {
            return _tRG(this.__v_raw, "publisherName", this.__v_raw.publisherName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("publisherName")) {
                return
            }
            val oldValue = this.__v_raw.publisherName
            this.__v_raw.publisherName = value
            _tRS(this.__v_raw, "publisherName", oldValue, value)
        }
    override var creatorName: String
        get() {
            return _tRG(this.__v_raw, "creatorName", this.__v_raw.creatorName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("creatorName")) {
                return
            }
            val oldValue = this.__v_raw.creatorName
            this.__v_raw.creatorName = value
            _tRS(this.__v_raw, "creatorName", oldValue, value)
        }
    override var licenseRegion: String
        get() {
            return _tRG(this.__v_raw, "licenseRegion", this.__v_raw.licenseRegion, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("licenseRegion")) {
                return
            }
            val oldValue = this.__v_raw.licenseRegion
            this.__v_raw.licenseRegion = value
            _tRS(this.__v_raw, "licenseRegion", oldValue, value)
        }
    /**
     * This is the last field in the super call. Each accessor here repeats the id pattern, so a
     * change to that pattern must be copied across all seventeen properties.
     */
    override var exerciseCount: Number
        get() {
            return _tRG(this.__v_raw, "exerciseCount", this.__v_raw.exerciseCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("exerciseCount")) {
                return
            }
            val oldValue = this.__v_raw.exerciseCount
            this.__v_raw.exerciseCount = value
            _tRS(this.__v_raw, "exerciseCount", oldValue, value)
        }
}
