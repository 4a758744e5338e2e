/*
 * Wraps an ArrivalOption so that reads and writes of its six fields pass through the uni-app
 * reactive helpers. Each getter reads the field from the wrapped raw object and passes it through
 * _tRG with the wrapper's readonly and shallow flags. Each setter first asks __v_canSet, then
 * writes the raw object and reports the old and new value to _tRS. Wrappers made by __v_clone
 * share one raw object, so a write through any of them changes the same data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ArrivalOptionReactiveObject : ArrivalOption, IUTSReactive<ArrivalOption> {
    override var __v_raw: ArrivalOption;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The raw object's current values are passed up to the superclass constructor, but every
     * property is overridden below with accessors on __v_raw, so whatever the superclass keeps
     * from these arguments is bypassed by reads and writes through this wrapper.
     */
    constructor(__v_raw: ArrivalOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.arrivalType, __v_raw.name, __v_raw.personalFeeCents, __v_raw.enterpriseFeeCents, __v_raw.estimatedMessage, __v_raw.feeYuanDisplay) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change: the same raw object is reused, not copied, so a readonly clone and a
     * writable wrapper of one option see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArrivalOptionReactiveObject {
        return ArrivalOptionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var arrivalType: String
        get() {
            // The raw field value is handed to _tRG together with the key and both flags, and the
            // result of _tRG is what the caller gets.
            return _tRG(this.__v_raw, "arrivalType", this.__v_raw.arrivalType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: the raw object keeps
            // its value and _tRS is not called.
            if (!this.__v_canSet("arrivalType")) {
                return
            }
            val oldValue = this.__v_raw.arrivalType
            this.__v_raw.arrivalType = value
            _tRS(this.__v_raw, "arrivalType", oldValue, value)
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
    override var personalFeeCents: Number
        get() {
            return _tRG(this.__v_raw, "personalFeeCents", this.__v_raw.personalFeeCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("personalFeeCents")) {
                return
            }
            // Setting 800 over a stored 500 keeps 500 as oldValue, writes 800 into the raw object,
            // then calls _tRS(raw, "personalFeeCents", 500, 800); capturing oldValue after the
            // assignment would report 800 as both values.
            val oldValue = this.__v_raw.personalFeeCents
            this.__v_raw.personalFeeCents = value
            _tRS(this.__v_raw, "personalFeeCents", oldValue, value)
        }
    override var enterpriseFeeCents: Number
        get() {
            return _tRG(this.__v_raw, "enterpriseFeeCents", this.__v_raw.enterpriseFeeCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("enterpriseFeeCents")) {
                return
            }
            val oldValue = this.__v_raw.enterpriseFeeCents
            this.__v_raw.enterpriseFeeCents = value
            _tRS(this.__v_raw, "enterpriseFeeCents", oldValue, value)
        }
    override var estimatedMessage: String
        get() {
            return _tRG(this.__v_raw, "estimatedMessage", this.__v_raw.estimatedMessage, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("estimatedMessage")) {
                return
            }
            val oldValue = this.__v_raw.estimatedMessage
            this.__v_raw.estimatedMessage = value
            _tRS(this.__v_raw, "estimatedMessage", oldValue, value)
        }
    override var feeYuanDisplay: String
        get() {
            return _tRG(this.__v_raw, "feeYuanDisplay", this.__v_raw.feeYuanDisplay, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("feeYuanDisplay")) {
                return
            }
            val oldValue = this.__v_raw.feeYuanDisplay
            this.__v_raw.feeYuanDisplay = value
            _tRS(this.__v_raw, "feeYuanDisplay", oldValue, value)
        }
    
}
