/*
 * Wraps a BankCardItem so each of its eleven overridden fields is read and written through the
 * wrapped raw object, not through the proxy's own inherited storage. Getters hand _tRG the field
 * key, the raw value and the readonly and shallow flags. Setters ask __v_canSet first, write the
 * raw field, then pass the old and new values to _tRS. Clones keep the same raw reference, so a
 * write through any of them lands in one shared object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a BankCardItem: reads are tracked and writes trigger through the raw object.
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class BankCardItemReactiveObject : BankCardItem, IUTSReactive<BankCardItem> {
    /**
     * The wrapped object; every accessor below reads and writes this, never the values stored by
     * the superclass constructor.
     */
    override var __v_raw: BankCardItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * No accessor in this class reads __v_skip; __v_clone takes the value from its own parameter.
     */
    override var __v_skip: Boolean
    /**
     * Builds a new proxy over the same __v_raw reference with the given flags; the raw object is
     * not copied, so both proxies read and write the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BankCardItemReactiveObject {
        return BankCardItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * super gets the raw object's current values; because every property below is overridden to
     * use __v_raw, that inherited copy is a snapshot the accessors here never consult.
     */
    constructor(__v_raw: BankCardItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.bankCode, __v_raw.bankName, __v_raw.bankAccountNumber, __v_raw.bankAccountName, __v_raw.isDefault, __v_raw.status, __v_raw.bindingTxSn, __v_raw.realBankId, __v_raw.realCardType, __v_raw.protocolNo) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            // The key string matches the property name, as in every accessor here; keep them in
            // step when renaming, since _tRG and _tRS receive only the string as the key.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns with the raw field unchanged and no _tRS
            // call is made.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so _tRS gets both; e.g. changing id from 3 to
            // 7 stores 7 in the raw object, then calls _tRS(raw, "id", 3, 7).
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var bankCode: String
        get() {
            return _tRG(__v_raw, "bankCode", __v_raw.bankCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bankCode")) {
                return
            }
            val oldValue = __v_raw.bankCode
            __v_raw.bankCode = value
            _tRS(__v_raw, "bankCode", oldValue, value)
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
    override var bankAccountNumber: String
        get() {
            return _tRG(__v_raw, "bankAccountNumber", __v_raw.bankAccountNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bankAccountNumber")) {
                return
            }
            val oldValue = __v_raw.bankAccountNumber
            __v_raw.bankAccountNumber = value
            _tRS(__v_raw, "bankAccountNumber", oldValue, value)
        }
    override var bankAccountName: String
        get() {
            return _tRG(__v_raw, "bankAccountName", __v_raw.bankAccountName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bankAccountName")) {
                return
            }
            val oldValue = __v_raw.bankAccountName
            __v_raw.bankAccountName = value
            _tRS(__v_raw, "bankAccountName", oldValue, value)
        }
    override var isDefault: Boolean
        get() {
            return _tRG(__v_raw, "isDefault", __v_raw.isDefault, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDefault")) {
                return
            }
            // Same order for a Boolean: flipping isDefault from false to true stores true first,
            // then _tRS receives false and true.
            val oldValue = __v_raw.isDefault
            __v_raw.isDefault = value
            _tRS(__v_raw, "isDefault", oldValue, value)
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
    override var bindingTxSn: String
        get() {
            return _tRG(__v_raw, "bindingTxSn", __v_raw.bindingTxSn, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bindingTxSn")) {
                return
            }
            val oldValue = __v_raw.bindingTxSn
            __v_raw.bindingTxSn = value
            _tRS(__v_raw, "bindingTxSn", oldValue, value)
        }
    override var realBankId: String
        get() {
            return _tRG(__v_raw, "realBankId", __v_raw.realBankId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("realBankId")) {
                return
            }
            val oldValue = __v_raw.realBankId
            __v_raw.realBankId = value
            _tRS(__v_raw, "realBankId", oldValue, value)
        }
    override var realCardType: String
        get() {
            return _tRG(__v_raw, "realCardType", __v_raw.realCardType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("realCardType")) {
                return
            }
            val oldValue = __v_raw.realCardType
            __v_raw.realCardType = value
            _tRS(__v_raw, "realCardType", oldValue, value)
        }
    override var protocolNo: String
        get() {
            return _tRG(__v_raw, "protocolNo", __v_raw.protocolNo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("protocolNo")) {
                return
            }
            // Last of the eleven overridden fields; a property not overridden here would be served
            // from the inherited snapshot rather than from __v_raw.
            val oldValue = __v_raw.protocolNo
            __v_raw.protocolNo = value
            _tRS(__v_raw, "protocolNo", oldValue, value)
        }
}
