/*
 * Wraps an OrderLine so every property read and write goes to the held raw instance rather than
 * this object's own fields. Getters hand the raw value and the readonly and shallow flags to _tRG
 * and return whatever it gives back. Setters first ask __v_canSet, then store on the raw object
 * and pass the key with the old and new values to _tRS. Clones point at the same raw object, so a
 * change made through any one wrapper is seen through all of them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw line's current values go to the OrderLine constructor, but the overridden properties
 * below read and write __v_raw, not those copied values.
 */
class OrderLineReactiveObject(
    __v_raw: OrderLine,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : OrderLine(__v_raw.lineType, __v_raw.productId, __v_raw.packageId, __v_raw.quantity, __v_raw.unitPriceCents, __v_raw.title, __v_raw.imageUrl, __v_raw.spec), IUTSReactive<OrderLine> {
    /**
     * The object that actually holds the data; every getter and setter in this class goes to it.
     */
    override var __v_raw: OrderLine
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_skip = __v_skip
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
    }
    /**
     * Makes a new wrapper over the same __v_raw with other flags; nothing is copied, so both
     * wrappers share one underlying line.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderLineReactiveObject {
        return OrderLineReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var lineType: String
        get() {
            return _tRG(__v_raw, "lineType", __v_raw.lineType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns at once: the raw value stays as it
            // was and _tRS is not called.
            if (!__v_canSet("lineType")) {
                return
            }
            // The old value is read before the write so _tRS gets the value being replaced; read
            // afterwards, it would hand over the new value twice.
            val oldValue = __v_raw.lineType
            __v_raw.lineType = value
            _tRS(__v_raw, "lineType", oldValue, value)
        }
    override var productId: Number
        get() {
            return _tRG(__v_raw, "productId", __v_raw.productId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productId")) {
                return
            }
            val oldValue = __v_raw.productId
            __v_raw.productId = value
            _tRS(__v_raw, "productId", oldValue, value)
        }
    override var packageId: Number
        get() {
            return _tRG(__v_raw, "packageId", __v_raw.packageId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("packageId")) {
                return
            }
            val oldValue = __v_raw.packageId
            __v_raw.packageId = value
            _tRS(__v_raw, "packageId", oldValue, value)
        }
    override var quantity: Number
        get() {
            return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            // For example, setting quantity from 2 to 3 stores 3 on the raw line and then calls
            // _tRS(raw, "quantity", 2, 3).
            val oldValue = __v_raw.quantity
            __v_raw.quantity = value
            _tRS(__v_raw, "quantity", oldValue, value)
        }
    override var unitPriceCents: Number
        get() {
            return _tRG(__v_raw, "unitPriceCents", __v_raw.unitPriceCents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unitPriceCents")) {
                return
            }
            val oldValue = __v_raw.unitPriceCents
            __v_raw.unitPriceCents = value
            _tRS(__v_raw, "unitPriceCents", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val oldValue = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", oldValue, value)
        }
    override var spec: String
        get() {
            return _tRG(__v_raw, "spec", __v_raw.spec, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("spec")) {
                return
            }
            val oldValue = __v_raw.spec
            __v_raw.spec = value
            _tRS(__v_raw, "spec", oldValue, value)
        }
}
