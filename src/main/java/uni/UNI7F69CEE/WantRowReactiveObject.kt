/*
 * Wraps one WantRow so that every property read and write on the wrapper goes to the wrapped row.
 * Reads hand the raw value and the readonly and shallow flags to _tRG. Writes first ask
 * __v_canSet, then store into the raw row, then pass the key with the old and new values to _tRS.
 * Each of the eight properties repeats this same getter and setter pattern.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * 属性代理类
 * 用于代理响应式对象的方法和属性
 */
class WantRowReactiveObject : WantRow, IUTSReactive<WantRow> {
    /**
     * The wrapped row. The property accessors here read and write it directly, so any change made
     * through the wrapper is also visible to code that holds the raw WantRow.
     */
    override var __v_raw: WantRow
    /**
     * Passed to _tRG on every read, together with __v_isShallow.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Only stored here and handed on by __v_clone; no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * The values given to the WantRow constructor only satisfy that constructor. The overridden
     * properties below read __v_raw instead of those inherited values.
     */
    constructor(__v_raw: WantRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.label, __v_raw.priceDisplay, __v_raw.priceCents, __v_raw.qty, __v_raw.qtyText, __v_raw.assetName, __v_raw.coverUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WantRowReactiveObject {
        // The clone shares the same __v_raw, so a readonly clone and a writable wrapper of one row
        // see each other's writes.
        return WantRowReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() = _tRG<Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the assignment is silently dropped with no exception, and
            // _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value has to be captured before the raw field is overwritten. Reversing
            // these two steps would pass the new value to _tRS twice.
            val __v_old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", __v_old, value)
        }
    override var label: String
        get() = _tRG<String>(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("label")) {
                return
            }
            val __v_old = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", __v_old, value)
        }
    override var priceDisplay: String
        get() = _tRG<String>(this.__v_raw, "priceDisplay", this.__v_raw.priceDisplay, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("priceDisplay")) {
                return
            }
            val __v_old = this.__v_raw.priceDisplay
            this.__v_raw.priceDisplay = value
            _tRS(this.__v_raw, "priceDisplay", __v_old, value)
        }
    override var priceCents: Number
        get() = _tRG<Number>(this.__v_raw, "priceCents", this.__v_raw.priceCents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("priceCents")) {
                return
            }
            val __v_old = this.__v_raw.priceCents
            this.__v_raw.priceCents = value
            _tRS(this.__v_raw, "priceCents", __v_old, value)
        }
    override var qty: Number
        get() = _tRG<Number>(this.__v_raw, "qty", this.__v_raw.qty, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("qty")) {
                return
            }
            val __v_old = this.__v_raw.qty
            this.__v_raw.qty = value
            _tRS(this.__v_raw, "qty", __v_old, value)
        }
    override var qtyText: String
        get() = _tRG<String>(this.__v_raw, "qtyText", this.__v_raw.qtyText, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("qtyText")) {
                return
            }
            val __v_old = this.__v_raw.qtyText
            this.__v_raw.qtyText = value
            _tRS(this.__v_raw, "qtyText", __v_old, value)
        }
    override var assetName: String
        get() = _tRG<String>(this.__v_raw, "assetName", this.__v_raw.assetName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("assetName")) {
                return
            }
            val __v_old = this.__v_raw.assetName
            this.__v_raw.assetName = value
            _tRS(this.__v_raw, "assetName", __v_old, value)
        }
    override var coverUrl: String
        get() = _tRG<String>(this.__v_raw, "coverUrl", this.__v_raw.coverUrl, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("coverUrl")) {
                return
            }
            val __v_old = this.__v_raw.coverUrl
            this.__v_raw.coverUrl = value
            _tRS(this.__v_raw, "coverUrl", __v_old, value)
        }
}
