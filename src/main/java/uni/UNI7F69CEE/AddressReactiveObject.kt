/*
 * Wraps an Address so that all nine fields are read and written through the reactive helpers,
 * while the data itself stays in the wrapped __v_raw object. Each getter reads __v_raw and passes
 * the value to _tRG with the field key and this wrapper's readonly and shallow flags. Each setter
 * first asks __v_canSet, then writes to __v_raw and hands the old and new values to _tRS. Clones
 * share the same __v_raw, so they never hold diverging copies of one address.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AddressReactiveObject : Address, IUTSReactive<Address> {
    override var __v_raw: Address
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor requires every field, so the raw object's current values are
     * supplied. The overriding accessors below ignore them and always go to __v_raw.
     */
    constructor(__v_raw: Address, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.phone, __v_raw.province, __v_raw.city, __v_raw.district, __v_raw.detail, __v_raw.isDefault, __v_raw.tag) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The class inherits from both Address and IUTSReactive, so the IUTSReactive version is named
     * explicitly here, and the same holds for the two log methods.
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
     * Builds another wrapper over the same __v_raw with new flags. A readonly clone and an
     * editable one therefore see the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressReactiveObject {
        return AddressReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Reads the current value from __v_raw each time, together with the key and the flags passed
     * to _tRG, so the wrapper never returns a stale copy.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val `old` = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", `old`, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val `old` = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", `old`, value)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val `old` = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", `old`, value)
        }
    override var province: String
        get() {
            return _tRG(__v_raw, "province", __v_raw.province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val `old` = __v_raw.province
            __v_raw.province = value
            _tRS(__v_raw, "province", `old`, value)
        }
    override var city: String
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val `old` = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", `old`, value)
        }
    override var district: String
        get() {
            return _tRG(__v_raw, "district", __v_raw.district, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district")) {
                return
            }
            val `old` = __v_raw.district
            __v_raw.district = value
            _tRS(__v_raw, "district", `old`, value)
        }
    override var detail: String
        get() {
            return _tRG(__v_raw, "detail", __v_raw.detail, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            val `old` = __v_raw.detail
            __v_raw.detail = value
            _tRS(__v_raw, "detail", `old`, value)
        }
    /**
     * isDefault goes through the same get and set path as the String fields; only its type is
     * different.
     */
    override var isDefault: Boolean
        get() {
            return _tRG(__v_raw, "isDefault", __v_raw.isDefault, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching __v_raw or calling _tRS.
            if (!__v_canSet("isDefault")) {
                return
            }
            // Capturing the old value before writing lets _tRS receive the previous value. For
            // example, switching an address from default to non-default passes old = true and
            // value = false.
            val `old` = __v_raw.isDefault
            __v_raw.isDefault = value
            _tRS(__v_raw, "isDefault", `old`, value)
        }
    override var tag: String
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tag")) {
                return
            }
            val `old` = __v_raw.tag
            __v_raw.tag = value
            _tRS(__v_raw, "tag", `old`, value)
        }
}
