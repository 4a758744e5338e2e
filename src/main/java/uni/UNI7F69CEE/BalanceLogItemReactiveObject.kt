/*
 * Wraps a BalanceLogItem in a reactive proxy that forwards every property read and write to the
 * one plain item held in __v_raw. Reads pass the property's key, its current raw value and the
 * readonly and shallow flags to _tRG. Writes first ask __v_canSet, then store the new value on the
 * raw item and hand the key with old and new values to _tRS. The flags are fixed at construction,
 * and __v_clone is the way to get a wrapper with other flags over the same raw item.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Subclassing BalanceLogItem lets the wrapper stand wherever an item is expected, while
 * IUTSReactive typed on the same class makes __v_raw the plain item.
 */
class BalanceLogItemReactiveObject : BalanceLogItem, IUTSReactive<BalanceLogItem> {
    /**
     * Holds a reference, not a copy, so changes made through this wrapper or any clone land on
     * this same object.
     */
    override var __v_raw: BalanceLogItem
    /**
     * Passed to _tRG with __v_isShallow on every read; the setters here do not read either field
     * directly.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored and carried into clones, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean

    /**
     * The superclass gets the raw item's current values in the positional order of
     * BalanceLogItem's constructor, so adding or reordering a field there means updating this
     * argument list too.
     */
    constructor(__v_raw: BalanceLogItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
        __v_raw.id, __v_raw.logId, __v_raw.orderType, __v_raw.flowDirection, __v_raw.typeName,
        __v_raw.amountSigned, __v_raw.amountSignedLabel, __v_raw.amountCents, __v_raw.amountAbsYuan,
        __v_raw.currency, __v_raw.txTime, __v_raw.status, __v_raw.statusName, __v_raw.remark,
        __v_raw.txNumber, __v_raw.channelTransactionId, __v_raw.relatedTxNumber, __v_raw.errorMessage
    ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Builds a new wrapper over the same __v_raw with the given flags, for example a readonly view
     * made from a writable one; writes through either wrapper reach the one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BalanceLogItemReactiveObject {
        return BalanceLogItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * Every accessor below repeats this pattern with its own property name as the key string, and
     * that literal must match the property exactly when a block is copied for a new field.
     */
    override var id: Number
        get() {
            // Whatever _tRG returns for the raw value is what callers see, not necessarily the raw
            // value itself.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key the setter returns silently, so nothing is stored
            // and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so _tRS gets both; setting id from 7 to 9
            // calls _tRS with 7 and 9 after __v_raw.id already holds 9.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }

    override var logId: Number
        get() {
            return _tRG(__v_raw, "logId", __v_raw.logId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("logId")) {
                return
            }
            val oldValue = __v_raw.logId
            __v_raw.logId = value
            _tRS(__v_raw, "logId", oldValue, value)
        }

    override var orderType: String
        get() {
            return _tRG(__v_raw, "orderType", __v_raw.orderType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("orderType")) {
                return
            }
            val oldValue = __v_raw.orderType
            __v_raw.orderType = value
            _tRS(__v_raw, "orderType", oldValue, value)
        }

    override var flowDirection: String
        get() {
            return _tRG(__v_raw, "flowDirection", __v_raw.flowDirection, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("flowDirection")) {
                return
            }
            val oldValue = __v_raw.flowDirection
            __v_raw.flowDirection = value
            _tRS(__v_raw, "flowDirection", oldValue, value)
        }

    override var typeName: String
        get() {
            return _tRG(__v_raw, "typeName", __v_raw.typeName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("typeName")) {
                return
            }
            val oldValue = __v_raw.typeName
            __v_raw.typeName = value
            _tRS(__v_raw, "typeName", oldValue, value)
        }

    /**
     * amountSignedLabel is a separate field, so changing amountSigned here leaves the label as it
     * was.
     */
    override var amountSigned: Number
        get() {
            return _tRG(__v_raw, "amountSigned", __v_raw.amountSigned, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amountSigned")) {
                return
            }
            val oldValue = __v_raw.amountSigned
            __v_raw.amountSigned = value
            _tRS(__v_raw, "amountSigned", oldValue, value)
        }

    override var amountSignedLabel: String
        get() {
            return _tRG(__v_raw, "amountSignedLabel", __v_raw.amountSignedLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amountSignedLabel")) {
                return
            }
            val oldValue = __v_raw.amountSignedLabel
            __v_raw.amountSignedLabel = value
            _tRS(__v_raw, "amountSignedLabel", oldValue, value)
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

    /**
     * amountAbsYuan and amountCents are stored independently, so setting one does not change the
     * other.
     */
    override var amountAbsYuan: Number
        get() {
            return _tRG(__v_raw, "amountAbsYuan", __v_raw.amountAbsYuan, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amountAbsYuan")) {
                return
            }
            val oldValue = __v_raw.amountAbsYuan
            __v_raw.amountAbsYuan = value
            _tRS(__v_raw, "amountAbsYuan", oldValue, value)
        }

    override var currency: String
        get() {
            return _tRG(__v_raw, "currency", __v_raw.currency, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("currency")) {
                return
            }
            val oldValue = __v_raw.currency
            __v_raw.currency = value
            _tRS(__v_raw, "currency", oldValue, value)
        }

    override var txTime: String
        get() {
            return _tRG(__v_raw, "txTime", __v_raw.txTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("txTime")) {
                return
            }
            val oldValue = __v_raw.txTime
            __v_raw.txTime = value
            _tRS(__v_raw, "txTime", oldValue, value)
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

    override var statusName: String
        get() {
            return _tRG(__v_raw, "statusName", __v_raw.statusName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusName")) {
                return
            }
            val oldValue = __v_raw.statusName
            __v_raw.statusName = value
            _tRS(__v_raw, "statusName", oldValue, value)
        }

    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldValue = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", oldValue, value)
        }

    override var txNumber: String
        get() {
            return _tRG(__v_raw, "txNumber", __v_raw.txNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("txNumber")) {
                return
            }
            val oldValue = __v_raw.txNumber
            __v_raw.txNumber = value
            _tRS(__v_raw, "txNumber", oldValue, value)
        }

    override var channelTransactionId: String
        get() {
            return _tRG(__v_raw, "channelTransactionId", __v_raw.channelTransactionId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("channelTransactionId")) {
                return
            }
            val oldValue = __v_raw.channelTransactionId
            __v_raw.channelTransactionId = value
            _tRS(__v_raw, "channelTransactionId", oldValue, value)
        }

    override var relatedTxNumber: String
        get() {
            return _tRG(__v_raw, "relatedTxNumber", __v_raw.relatedTxNumber, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("relatedTxNumber")) {
                return
            }
            val oldValue = __v_raw.relatedTxNumber
            __v_raw.relatedTxNumber = value
            _tRS(__v_raw, "relatedTxNumber", oldValue, value)
        }

    override var errorMessage: String
        get() {
            return _tRG(__v_raw, "errorMessage", __v_raw.errorMessage, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("errorMessage")) {
                return
            }
            val oldValue = __v_raw.errorMessage
            __v_raw.errorMessage = value
            // As in every setter here, _tRS runs only after the raw field already holds the new
            // value.
            _tRS(__v_raw, "errorMessage", oldValue, value)
        }
}
