/*
 * Wraps one Order so that each property this class overrides is reached through an accessor pair
 * rather than a stored value. Each getter passes the raw order, the property's key string, the raw
 * value and the readonly and shallow flags to _tRG, and returns what it gets back. Each setter
 * first asks __v_canSet. It then saves the raw value, writes the new one into __v_raw, and passes
 * the key, old value and new value to _tRS. The raw order is the shared state: the constructor and
 * __v_clone only attach flags to it, so several wrappers can view and change one order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy over an Order: reads are tracked through _tRG, writes go to the raw order and trigger through _tRS.
class OrderReactiveObject : Order, IUTSReactive<Order> {
    /**
     * The wrapped order that every accessor in this class reads from and writes to. __v_clone
     * hands the same reference to the new wrapper, so a write that goes through one wrapper is
     * visible through the other.
     */
    override var __v_raw: Order
    /**
     * Passed as the fourth argument to every _tRG call. None of the setters in this class read it
     * directly.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed as the last argument to every _tRG call, so two wrappers over one order can make
     * those calls with different flags.
     */
    override var __v_isShallow: Boolean
    /**
     * Not read by any getter or setter here. It is only stored by the constructor and passed on by
     * __v_clone.
     */
    override var __v_skip: Boolean
    /**
     * The parameters shadow the fields of the same names, so the new wrapper gets the arguments,
     * not this object's flags. For example, cloning with true, false, false gives a wrapper whose
     * reads pass true and false to _tRG over the same raw order.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderReactiveObject {
        return OrderReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Like every property below, id has no backing field in this class. The getter forwards the
     * key "id" and __v_raw.id to _tRG on each read, and the setter uses the same key string in its
     * _tRS call.
     */
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet("id") is false, the assignment is dropped without an error: the raw
            // order keeps its old id and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the write on the next line. Reading it
            // afterwards would hand _tRS the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // Called only after __v_raw already holds the new value. For example, when id 7 is set
            // to 9, _tRS receives "id", 7 and 9.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var status: String
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var statusLabel: String
        get() = _tRG(__v_raw, "statusLabel", __v_raw.statusLabel, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("statusLabel")) {
                return
            }
            val oldValue = __v_raw.statusLabel
            __v_raw.statusLabel = value
            _tRS(__v_raw, "statusLabel", oldValue, value)
        }
    override var totalCents: Number
        get() = _tRG(__v_raw, "totalCents", __v_raw.totalCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("totalCents")) {
                return
            }
            // Worked trace for the money fields: with totalCents at 1200 and an assignment of
            // 1500, oldValue is 1200, the raw order then holds 1500, and _tRS gets "totalCents",
            // 1200 and 1500. The value is stored as given, with no check of sign or range.
            val oldValue = __v_raw.totalCents
            __v_raw.totalCents = value
            _tRS(__v_raw, "totalCents", oldValue, value)
        }
    override var createdAt: String
        get() = _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val oldValue = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", oldValue, value)
        }
    override var paidAt: String
        get() = _tRG(__v_raw, "paidAt", __v_raw.paidAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paidAt")) {
                return
            }
            val oldValue = __v_raw.paidAt
            __v_raw.paidAt = value
            _tRS(__v_raw, "paidAt", oldValue, value)
        }
    override var paymentRef: String
        get() = _tRG(__v_raw, "paymentRef", __v_raw.paymentRef, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paymentRef")) {
                return
            }
            val oldValue = __v_raw.paymentRef
            __v_raw.paymentRef = value
            _tRS(__v_raw, "paymentRef", oldValue, value)
        }
    /**
     * The getter passes on the array object held by the raw order. Changing its elements, for
     * example by pushing a new OrderLine, changes that array in place and does not run this
     * setter.
     */
    override var lines: UTSArray<OrderLine>
        get() = _tRG(__v_raw, "lines", __v_raw.lines, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("lines")) {
                return
            }
            val oldValue = __v_raw.lines
            // Replaces the whole array reference. oldValue keeps the previous array, which the raw
            // order no longer holds after this line.
            __v_raw.lines = value
            _tRS(__v_raw, "lines", oldValue, value)
        }
    /**
     * Boolean properties follow the same path. Assigning the value the order already has still
     * writes it and still calls _tRS, because no setter here compares the old and new values.
     */
    override var requiresShipping: Boolean
        get() = _tRG(__v_raw, "requiresShipping", __v_raw.requiresShipping, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("requiresShipping")) {
                return
            }
            val oldValue = __v_raw.requiresShipping
            __v_raw.requiresShipping = value
            _tRS(__v_raw, "requiresShipping", oldValue, value)
        }
    override var commercialFlow: String
        get() = _tRG(__v_raw, "commercialFlow", __v_raw.commercialFlow, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("commercialFlow")) {
                return
            }
            val oldValue = __v_raw.commercialFlow
            __v_raw.commercialFlow = value
            _tRS(__v_raw, "commercialFlow", oldValue, value)
        }
    override var workflowStage: String
        get() = _tRG(__v_raw, "workflowStage", __v_raw.workflowStage, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("workflowStage")) {
                return
            }
            val oldValue = __v_raw.workflowStage
            __v_raw.workflowStage = value
            _tRS(__v_raw, "workflowStage", oldValue, value)
        }
    /**
     * currentLegDueCents, amountPaidCents, depositTotalCents and totalCents are stored
     * independently. Each setter writes only its own field, so nothing here keeps them consistent
     * with one another.
     */
    override var currentLegDueCents: Number
        get() = _tRG(__v_raw, "currentLegDueCents", __v_raw.currentLegDueCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("currentLegDueCents")) {
                return
            }
            val oldValue = __v_raw.currentLegDueCents
            __v_raw.currentLegDueCents = value
            _tRS(__v_raw, "currentLegDueCents", oldValue, value)
        }
    override var amountPaidCents: Number
        get() = _tRG(__v_raw, "amountPaidCents", __v_raw.amountPaidCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("amountPaidCents")) {
                return
            }
            val oldValue = __v_raw.amountPaidCents
            __v_raw.amountPaidCents = value
            _tRS(__v_raw, "amountPaidCents", oldValue, value)
        }
    override var depositTotalCents: Number
        get() = _tRG(__v_raw, "depositTotalCents", __v_raw.depositTotalCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("depositTotalCents")) {
                return
            }
            val oldValue = __v_raw.depositTotalCents
            __v_raw.depositTotalCents = value
            _tRS(__v_raw, "depositTotalCents", oldValue, value)
        }
    override var depositChannelTxId: String
        get() = _tRG(__v_raw, "depositChannelTxId", __v_raw.depositChannelTxId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("depositChannelTxId")) {
                return
            }
            val oldValue = __v_raw.depositChannelTxId
            __v_raw.depositChannelTxId = value
            _tRS(__v_raw, "depositChannelTxId", oldValue, value)
        }
    override var platformFeeCents: Number
        get() = _tRG(__v_raw, "platformFeeCents", __v_raw.platformFeeCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("platformFeeCents")) {
                return
            }
            val oldValue = __v_raw.platformFeeCents
            __v_raw.platformFeeCents = value
            _tRS(__v_raw, "platformFeeCents", oldValue, value)
        }
    override var paymentExpiresAt: String
        get() = _tRG(__v_raw, "paymentExpiresAt", __v_raw.paymentExpiresAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("paymentExpiresAt")) {
                return
            }
            val oldValue = __v_raw.paymentExpiresAt
            __v_raw.paymentExpiresAt = value
            _tRS(__v_raw, "paymentExpiresAt", oldValue, value)
        }
    override var refundMode: String
        get() = _tRG(__v_raw, "refundMode", __v_raw.refundMode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("refundMode")) {
                return
            }
            val oldValue = __v_raw.refundMode
            __v_raw.refundMode = value
            _tRS(__v_raw, "refundMode", oldValue, value)
        }
    override var refundRequestReason: String
        get() = _tRG(__v_raw, "refundRequestReason", __v_raw.refundRequestReason, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("refundRequestReason")) {
                return
            }
            val oldValue = __v_raw.refundRequestReason
            __v_raw.refundRequestReason = value
            _tRS(__v_raw, "refundRequestReason", oldValue, value)
        }
    override var refundRequestedAt: String
        get() = _tRG(__v_raw, "refundRequestedAt", __v_raw.refundRequestedAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("refundRequestedAt")) {
                return
            }
            val oldValue = __v_raw.refundRequestedAt
            __v_raw.refundRequestedAt = value
            _tRS(__v_raw, "refundRequestedAt", oldValue, value)
        }
    override var expressCompany: String
        get() = _tRG(__v_raw, "expressCompany", __v_raw.expressCompany, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("expressCompany")) {
                return
            }
            val oldValue = __v_raw.expressCompany
            __v_raw.expressCompany = value
            _tRS(__v_raw, "expressCompany", oldValue, value)
        }
    override var expressTrackingNo: String
        get() = _tRG(__v_raw, "expressTrackingNo", __v_raw.expressTrackingNo, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("expressTrackingNo")) {
                return
            }
            val oldValue = __v_raw.expressTrackingNo
            __v_raw.expressTrackingNo = value
            _tRS(__v_raw, "expressTrackingNo", oldValue, value)
        }
    override var expressPhone: String
        get() = _tRG(__v_raw, "expressPhone", __v_raw.expressPhone, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("expressPhone")) {
                return
            }
            val oldValue = __v_raw.expressPhone
            __v_raw.expressPhone = value
            _tRS(__v_raw, "expressPhone", oldValue, value)
        }
    override var shippedAt: String
        get() = _tRG(__v_raw, "shippedAt", __v_raw.shippedAt, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("shippedAt")) {
                return
            }
            val oldValue = __v_raw.shippedAt
            __v_raw.shippedAt = value
            _tRS(__v_raw, "shippedAt", oldValue, value)
        }
    override var virtualInfo: String
        get() = _tRG(__v_raw, "virtualInfo", __v_raw.virtualInfo, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("virtualInfo")) {
                return
            }
            val oldValue = __v_raw.virtualInfo
            __v_raw.virtualInfo = value
            _tRS(__v_raw, "virtualInfo", oldValue, value)
        }
    /**
     * address is the only nullable property here. A read passes null to _tRG when the raw order
     * has no address, and assigning null goes through the same steps as any other value.
     */
    override var address: OrderAddress?
        get() = _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            // oldValue may be null, for example when an address is first set on an order that had
            // none, in which case _tRS receives null as the old value.
            val oldValue = __v_raw.address
            __v_raw.address = value
            _tRS(__v_raw, "address", oldValue, value)
        }

    /**
     * The super call copies each field of __v_raw into the base Order, but the overridden
     * accessors in this class never read those copies; they always go to __v_raw. The base values
     * are a snapshot taken at construction, and the setters here do not update them.
     */
    constructor(__v_raw: Order, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw!!.id, __v_raw!!.status, __v_raw!!.statusLabel, __v_raw!!.totalCents, __v_raw!!.createdAt, __v_raw!!.paidAt, __v_raw!!.paymentRef, __v_raw!!.lines, __v_raw!!.requiresShipping, __v_raw!!.commercialFlow, __v_raw!!.workflowStage, __v_raw!!.currentLegDueCents, __v_raw!!.amountPaidCents, __v_raw!!.depositTotalCents, __v_raw!!.depositChannelTxId, __v_raw!!.platformFeeCents, __v_raw!!.paymentExpiresAt, __v_raw!!.refundMode, __v_raw!!.refundRequestReason, __v_raw!!.refundRequestedAt, __v_raw!!.expressCompany, __v_raw!!.expressTrackingNo, __v_raw!!.expressPhone, __v_raw!!.shippedAt, __v_raw!!.virtualInfo, __v_raw!!.address) {
        // Every getter and setter goes through __v_raw, so this assignment is what connects the
        // wrapper to its order.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        // The flags are stored as given, with no rule between them, so a wrapper can be readonly
        // and shallow at once.
        this.__v_skip = __v_skip
    }
}
