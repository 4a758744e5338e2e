/*
 * Wraps a ProductShardRow in a reactive view for the uni-app Vue layer, where every property
 * accessor forwards to the wrapped raw row instead of the wrapper's own inherited fields. Reads
 * pass the raw value, the key and the readonly and shallow flags to _tRG. Writes first ask
 * __v_canSet, then store into the raw row and hand the old and new values to _tRS.
 * ProductShardRow.__v_create builds these wrappers, and __v_clone makes another one over the same
 * raw row, so all wrappers of one row share its data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Subclassing ProductShardRow lets a wrapper stand wherever a row is expected, while IUTSReactive
 * supplies the shared reactive behaviour.
 */
@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
class ProductShardRowReactiveObject : ProductShardRow, IUTSReactive<ProductShardRow> {
    /**
     * Set by the constructor; each getter passes __v_isReadonly and __v_isShallow to _tRG on every
     * read.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The row that holds the real data; every overridden accessor reads and writes here, so it
     * must be assigned before any accessor runs.
     */
    override var __v_raw: ProductShardRow
    /**
     * The super call copies the raw row's current values into the inherited fields, but the
     * overridden accessors below bypass those copies and go to __v_raw; the body then stores the
     * raw row and the three flags.
     */
    constructor(__v_raw: ProductShardRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, shardId = __v_raw.shardId, assetId = __v_raw.assetId, txHash = __v_raw.txHash, status = __v_raw.status, issuePlatform = __v_raw.issuePlatform, issuerId = __v_raw.issuerId, issuerName = __v_raw.issuerName, licenseMode = __v_raw.licenseMode, licenseTerm = __v_raw.licenseTerm, licenseEndDate = __v_raw.licenseEndDate, issueQuantity = __v_raw.issueQuantity, productName = __v_raw.productName, createdAt = __v_raw.createdAt, updatedAt = __v_raw.updatedAt, transferredAt = __v_raw.transferredAt) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * ProductShardRow and IUTSReactive both supply toJSON, toLog and toLogV2Simple, so Kotlin
     * requires an explicit override, and these three choose the interface version.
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
     * Returns a new wrapper over the same raw row rather than a copy, so a write through either
     * wrapper is seen by the other; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductShardRowReactiveObject {
        return ProductShardRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * All sixteen properties follow this pattern: the getter returns whatever _tRG gives back for
     * the raw row, the key, the raw value and the two flags, and each key string equals its
     * property name.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no error is
            // raised, the raw row keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before overwriting so _tRS gets both, as in setting id from 3
            // to 7, which ends with _tRS(__v_raw, "id", 3, 7); there is no equality check, so
            // assigning the same value still reaches _tRS.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var shardId: Number
        get() {
            return _tRG(__v_raw, "shardId", __v_raw.shardId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("shardId")) {
                return
            }
            val oldValue = __v_raw.shardId
            __v_raw.shardId = value
            _tRS(__v_raw, "shardId", oldValue, value)
        }
    override var assetId: String
        get() {
            return _tRG(__v_raw, "assetId", __v_raw.assetId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("assetId")) {
                return
            }
            val oldValue = __v_raw.assetId
            __v_raw.assetId = value
            _tRS(__v_raw, "assetId", oldValue, value)
        }
    override var txHash: String
        get() {
            return _tRG(__v_raw, "txHash", __v_raw.txHash, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("txHash")) {
                return
            }
            val oldValue = __v_raw.txHash
            __v_raw.txHash = value
            _tRS(__v_raw, "txHash", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            // Setting status from "minted" to "sold" stores "sold" in the raw row and then calls
            // _tRS(__v_raw, "status", "minted", "sold").
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var issuePlatform: String
        get() {
            return _tRG(__v_raw, "issuePlatform", __v_raw.issuePlatform, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issuePlatform")) {
                return
            }
            val oldValue = __v_raw.issuePlatform
            __v_raw.issuePlatform = value
            _tRS(__v_raw, "issuePlatform", oldValue, value)
        }
    override var issuerId: String
        get() {
            return _tRG(__v_raw, "issuerId", __v_raw.issuerId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issuerId")) {
                return
            }
            val oldValue = __v_raw.issuerId
            __v_raw.issuerId = value
            _tRS(__v_raw, "issuerId", oldValue, value)
        }
    override var issuerName: String
        get() {
            return _tRG(__v_raw, "issuerName", __v_raw.issuerName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issuerName")) {
                return
            }
            val oldValue = __v_raw.issuerName
            __v_raw.issuerName = value
            _tRS(__v_raw, "issuerName", oldValue, value)
        }
    override var licenseMode: String
        get() {
            return _tRG(__v_raw, "licenseMode", __v_raw.licenseMode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("licenseMode")) {
                return
            }
            val oldValue = __v_raw.licenseMode
            __v_raw.licenseMode = value
            _tRS(__v_raw, "licenseMode", oldValue, value)
        }
    override var licenseTerm: String
        get() {
            return _tRG(__v_raw, "licenseTerm", __v_raw.licenseTerm, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("licenseTerm")) {
                return
            }
            val oldValue = __v_raw.licenseTerm
            __v_raw.licenseTerm = value
            _tRS(__v_raw, "licenseTerm", oldValue, value)
        }
    override var licenseEndDate: String
        get() {
            return _tRG(__v_raw, "licenseEndDate", __v_raw.licenseEndDate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("licenseEndDate")) {
                return
            }
            val oldValue = __v_raw.licenseEndDate
            __v_raw.licenseEndDate = value
            _tRS(__v_raw, "licenseEndDate", oldValue, value)
        }
    override var issueQuantity: Number
        get() {
            // The Number is passed through as stored, with no conversion between integer and
            // floating types.
            return _tRG(__v_raw, "issueQuantity", __v_raw.issueQuantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issueQuantity")) {
                return
            }
            val oldValue = __v_raw.issueQuantity
            __v_raw.issueQuantity = value
            _tRS(__v_raw, "issueQuantity", oldValue, value)
        }
    override var productName: String
        get() {
            return _tRG(__v_raw, "productName", __v_raw.productName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productName")) {
                return
            }
            val oldValue = __v_raw.productName
            __v_raw.productName = value
            _tRS(__v_raw, "productName", oldValue, value)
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
    override var transferredAt: String
        get() {
            // Last of the sixteen overrides; a field added to ProductShardRow needs a matching
            // getter and setter here, or reads and writes of it through the wrapper would use the
            // inherited copy instead of __v_raw.
            return _tRG(__v_raw, "transferredAt", __v_raw.transferredAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("transferredAt")) {
                return
            }
            val oldValue = __v_raw.transferredAt
            __v_raw.transferredAt = value
            _tRS(__v_raw, "transferredAt", oldValue, value)
        }
}
