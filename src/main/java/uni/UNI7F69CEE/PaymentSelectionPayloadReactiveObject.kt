/*
 * Proxies a PaymentSelectionPayload so every property read and write goes through the wrapped raw
 * object. Each getter passes the raw object, the property key, the current raw value and the
 * readonly and shallow flags to _tRG, and returns what _tRG returns. Each setter first asks
 * __v_canSet, then stores the value on the raw object and reports the old and new values to _tRS.
 * Several wrappers over one raw object share its state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The super constructor receives copies of the raw field values, but the overriding accessors
 * below read and write __v_raw instead, so they never use those inherited copies.
 */
internal class PaymentSelectionPayloadReactiveObject (
    __v_raw: PaymentSelectionPayload,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PaymentSelectionPayload(__v_raw.value, __v_raw.label, __v_raw.field, __v_raw.payment_way, __v_raw.platform_name, __v_raw.sub_app_id), IUTSReactive<PaymentSelectionPayload> {
    override var __v_raw: PaymentSelectionPayload
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * These properties are declared without initializers, so they must be assigned here from the
     * constructor arguments.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
              
    /**
     * Keeps the same raw object and changes only the flags, so the clone and this wrapper see each
     * other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PaymentSelectionPayloadReactiveObject {
        return PaymentSelectionPayloadReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var value: String
        get() {
return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow) 
        }
        set(value) {
// When __v_canSet returns false, the assignment is dropped silently and _tRS is not called.
if (!__v_canSet("value")) { return }
// The old value is captured before the write so that _tRS receives both values; for example,
// changing "A" to "B" reports old "A" and new "B".
val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", oldValue, value)
        }
    override var label: String
        get() {
return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow) 
        }
        set(value) {
if (!__v_canSet("label")) { return }
val oldValue = this.__v_raw.label
            this.__v_raw.label = value
            _tRS(this.__v_raw, "label", oldValue, value)
        }
    override var field: String
        get() {
return _tRG(this.__v_raw, "field", this.__v_raw.field, this.__v_isReadonly, this.__v_isShallow) 
        }
        set(value) {
if (!__v_canSet("field")) { return }
val oldValue = this.__v_raw.field
            this.__v_raw.field = value
            _tRS(this.__v_raw, "field", oldValue, value)
        }
    override var payment_way: String
        get() {
return _tRG(this.__v_raw, "payment_way", this.__v_raw.payment_way, this.__v_isReadonly, this.__v_isShallow) 
        }
        set(value) {
if (!__v_canSet("payment_way")) { return }
val oldValue = this.__v_raw.payment_way
            this.__v_raw.payment_way = value
            _tRS(this.__v_raw, "payment_way", oldValue, value)
        }
	override var platform_name: String
        get() {
return _tRG(this.__v_raw, "platform_name", this.__v_raw.platform_name, this.__v_isReadonly, this.__v_isShallow) 
        }
        set(value) {
if (!__v_canSet("platform_name")) { return }
val oldValue = this.__v_raw.platform_name
            this.__v_raw.platform_name = value
            _tRS(this.__v_raw, "platform_name", oldValue, value)
        }
	override var sub_app_id: String
        get() {
return _tRG(this.__v_raw, "sub_app_id", this.__v_raw.sub_app_id, this.__v_isReadonly, this.__v_isShallow) 
        }
        set(value) {
// This follows the same pattern as the other five setters: guard, capture the old value, write to
// the raw object, then notify.
if (!__v_canSet("sub_app_id")) { return }
val oldValue = this.__v_raw.sub_app_id
            this.__v_raw.sub_app_id = value
            _tRS(this.__v_raw, "sub_app_id", oldValue, value)
        }
}
