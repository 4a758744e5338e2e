/*
 * Wraps a ProductSpec so that its name and values are read and written through the reactive
 * helpers rather than directly. Getters read from the wrapped __v_raw and pass the key, the
 * current value and the readonly and shallow flags to _tRG. Setters check __v_canSet, store into
 * __v_raw, then give the old and new values to _tRS. __v_clone makes a new wrapper with new flags
 * over the same raw object, so both see the same writes.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ProductSpecReactiveObject: ProductSpec, IUTSReactive<ProductSpec> {
    override var __v_raw: ProductSpec
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: ProductSpec, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.values) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductSpecReactiveObject {
        return ProductSpecReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow,__v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped with no error, and neither
            // __v_raw nor _tRS is touched.
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var values: UTSArray<String>
        get() {
            return _tRG(__v_raw, "values", __v_raw.values, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("values")) {
                return
            }
            val oldValue = __v_raw.values
            __v_raw.values = value
            _tRS(__v_raw, "values", oldValue, value)
        }
}
