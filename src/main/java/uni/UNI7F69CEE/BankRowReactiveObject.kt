/*
 * Wraps a BankRow so its four fields go through the raw row: getters pass key, raw value and flags
 * to _tRG, and setters check __v_canSet, write the raw field and report old and new values to
 * _tRS. Several proxies made by __v_clone share one raw row.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a BankRow: reads are tracked and writes trigger through the raw object.
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class BankRowReactiveObject : BankRow, IUTSReactive<BankRow> {
    override var __v_raw: BankRow
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * New proxy over the same raw row with other flags; the row is not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BankRowReactiveObject {
        return BankRowReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * super receives a snapshot of the raw row's values; the overridden accessors below always use
     * __v_raw instead.
     */
    constructor(__v_raw: BankRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.bankName, __v_raw.cardNoMasked, __v_raw.isDefault) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the raw row unchanged and skipping _tRS.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var bankName: String
        get() {
            return _tRG(__v_raw, "bankName", __v_raw.bankName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bankName")) {
                return
            }
            val oldValue = __v_raw.bankName
            __v_raw.bankName = value
            _tRS(__v_raw, "bankName", oldValue, value)
        }
    override var cardNoMasked: String
        get() {
            return _tRG(__v_raw, "cardNoMasked", __v_raw.cardNoMasked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cardNoMasked")) {
                return
            }
            // Captured before the write: changing cardNoMasked from "**** 1111" to "**** 2222"
            // stores the new string, then _tRS gets both, old first.
            val oldValue = __v_raw.cardNoMasked
            __v_raw.cardNoMasked = value
            _tRS(__v_raw, "cardNoMasked", oldValue, value)
        }
    override var isDefault: Boolean
        get() {
            return _tRG(__v_raw, "isDefault", __v_raw.isDefault, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDefault")) {
                return
            }
            val oldValue = __v_raw.isDefault
            __v_raw.isDefault = value
            // Notifies only after the raw field already holds the new value.
            _tRS(__v_raw, "isDefault", oldValue, value)
        }
}
