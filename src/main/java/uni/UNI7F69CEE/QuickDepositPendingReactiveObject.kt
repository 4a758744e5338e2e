/*
 * Reactive view over a QuickDepositPending, made by its __v_create. Each of the five properties
 * goes to the wrapped __v_raw. Getters pass the raw object, the key, the raw value and the
 * readonly and shallow flags to _tRG and return its result. Setters check __v_canSet, store into
 * __v_raw, then report the key with its old and new values to _tRS. The accessors never read the
 * wrapper's own inherited copies of the fields.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class QuickDepositPendingReactiveObject: QuickDepositPending, IUTSReactive<QuickDepositPending> {
    override var __v_raw: QuickDepositPending
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call needs the raw object's current values to fill its required parameters, but
     * the accessors below read __v_raw instead of them.
     */
    constructor(__v_raw: QuickDepositPending, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.txNumber, __v_raw.paymentTxSn, __v_raw.amountCents, __v_raw.field, __v_raw.serviceField) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a second wrapper over the same __v_raw, so a readonly or shallow clone and the
     * original see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): QuickDepositPendingReactiveObject {
        return QuickDepositPendingReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow,__v_skip)
    }
    override var txNumber: String
        get() {
            return _tRG(__v_raw, "txNumber", __v_raw.txNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("txNumber")) {
                return
            }
            // The old value is read before the write so that _tRS gets both; changing txNumber
            // from A to B reports A, then B.
            val oldValue = __v_raw.txNumber
            __v_raw.txNumber = value
            _tRS(__v_raw, "txNumber", oldValue, value)
        }
    override var paymentTxSn: String
        get() {
            return _tRG(__v_raw, "paymentTxSn", __v_raw.paymentTxSn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("paymentTxSn")) {
                return
            }
            val oldValue = __v_raw.paymentTxSn
            __v_raw.paymentTxSn = value
            _tRS(__v_raw, "paymentTxSn", oldValue, value)
        }
    override var amountCents: Number
        get() {
            return _tRG(__v_raw, "amountCents", __v_raw.amountCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amountCents")) {
                return
            }
            val oldValue = __v_raw.amountCents
            __v_raw.amountCents = value
            _tRS(__v_raw, "amountCents", oldValue, value)
        }
    override var field: String
        get() {
            return _tRG(__v_raw, "field", __v_raw.field, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("field")) {
                return
            }
            val oldValue = __v_raw.field
            __v_raw.field = value
            _tRS(__v_raw, "field", oldValue, value)
        }
    override var serviceField: String
        get() {
            return _tRG(__v_raw, "serviceField", __v_raw.serviceField, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serviceField")) {
                return
            }
            val oldValue = __v_raw.serviceField
            __v_raw.serviceField = value
            _tRS(__v_raw, "serviceField", oldValue, value)
        }
}
