/*
 * Wraps an OrderAddress as a reactive view whose property reads and writes all go to the wrapped
 * raw object, not to the wrapper's own inherited state. Each getter passes the field name, the
 * current raw value and the readonly and shallow flags to _tRG. Each setter asks __v_canSet first,
 * then writes the raw field and hands the old and new values to _tRS. __v_clone builds another
 * view over the same raw object, so several views share one set of data.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class OrderAddressReactiveObject : OrderAddress, IUTSReactive<OrderAddress> {
    override var __v_raw: OrderAddress
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The six values passed to super are only a copy taken at construction. The overridden
     * accessors below never read them, so they go stale after any write.
     */
    constructor(__v_raw: OrderAddress, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.phone, __v_raw.province, __v_raw.city, __v_raw.district, __v_raw.detail) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Passes __v_raw rather than this, so a clone of a clone still points at the original object
     * instead of nesting wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderAddressReactiveObject {
        return OrderAddressReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet rejects the key, the write is dropped without error: the raw field
            // keeps its value and _tRS is not called. Every setter here follows this pattern.
            if (!__v_canSet("name")) {
                return
            }
            // The old value is read before the raw write so that _tRS gets both values. Reading it
            // afterwards would pass the new value twice.
            var oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var phone: String
        get() {
            return _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            var oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", oldValue, value)
        }
    override var province: String
        get() {
            return _tRG(this.__v_raw, "province", this.__v_raw.province, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            var oldValue = this.__v_raw.province
            this.__v_raw.province = value
            _tRS(this.__v_raw, "province", oldValue, value)
        }
    override var city: String
        get() {
            return _tRG(this.__v_raw, "city", this.__v_raw.city, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            var oldValue = this.__v_raw.city
            this.__v_raw.city = value
            _tRS(this.__v_raw, "city", oldValue, value)
        }
    override var district: String
        get() {
            return _tRG(this.__v_raw, "district", this.__v_raw.district, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district")) {
                return
            }
            var oldValue = this.__v_raw.district
            this.__v_raw.district = value
            _tRS(this.__v_raw, "district", oldValue, value)
        }
    override var detail: String
        get() {
            return _tRG(this.__v_raw, "detail", this.__v_raw.detail, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            var oldValue = this.__v_raw.detail
            this.__v_raw.detail = value
            _tRS(this.__v_raw, "detail", oldValue, value)
        }
}
