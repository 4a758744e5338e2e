/*
 * Wraps a CartItem so that reads and writes of its fields pass through the io.dcloud.uniapp.vue
 * helpers _tRG and _tRS, while the values themselves live in the wrapped __v_raw object. Every
 * getter hands _tRG the raw object, the field's key, its current raw value and the readonly and
 * shallow flags, and returns the result. Every setter first asks __v_canSet about the key, then
 * saves the old raw value, stores the new one on __v_raw and passes key, old and new value to
 * _tRS. Wrappers made by __v_clone share the same raw object, so a write through one is visible
 * through the others.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Is both a CartItem and an IUTSReactive<CartItem>, so it can be passed wherever a plain CartItem
 * is accepted.
 */
class CartItemReactiveObject: CartItem, IUTSReactive<CartItem> {
    /**
     * Holds the real data: every overridden property reads and writes this object, never the
     * copies that the superclass constructor received.
     */
    override var __v_raw: CartItem
    /**
     * Passed to each _tRG call together with __v_isShallow; the setters here do not read either
     * flag themselves.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Copies the raw item's fifteen values by position into CartItem's constructor, so the
     * argument order must match that constructor's parameters. These copies are only a snapshot
     * taken at construction, since every later access goes through __v_raw.
     */
    constructor(__v_raw: CartItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.productId, __v_raw.productName, __v_raw.cover, __v_raw.price, __v_raw.quantity, __v_raw.spec, __v_raw.type, __v_raw.fromMarket, __v_raw.marketCategory, __v_raw.depositCentsPerUnit, __v_raw.platformFeeBps, __v_raw.channelId, __v_raw.licenseMode, __v_raw.marketLicenseMode) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper around the same __v_raw with the given flags. The raw item is passed
     * along rather than copied, so the clone and this wrapper always see the same field values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CartItemReactiveObject {
        return CartItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each accessor uses the property's own name as its string key for _tRG, _tRS and __v_canSet,
     * so renaming a property means updating these strings too.
     */
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without an error: __v_raw
            // keeps its old value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both; for example,
            // changing id from "a" to "b" passes old "a" and new "b".
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var productId: String
        get() = _tRG(__v_raw, "productId", __v_raw.productId, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("productId")) {
                return
            }
            val oldValue = __v_raw.productId
            __v_raw.productId = value
            _tRS(__v_raw, "productId", oldValue, value)
        }
    override var productName: String
        get() = _tRG(__v_raw, "productName", __v_raw.productName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("productName")) {
                return
            }
            val oldValue = __v_raw.productName
            __v_raw.productName = value
            _tRS(__v_raw, "productName", oldValue, value)
        }
    override var cover: String
        get() = _tRG(__v_raw, "cover", __v_raw.cover, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            val oldValue = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", oldValue, value)
        }
    /**
     * Like quantity, depositCentsPerUnit, platformFeeBps and channelId, price is a Number, and the
     * setter stores whatever Number subtype it is given without converting it.
     */
    override var price: Number
        get() = _tRG(__v_raw, "price", __v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var quantity: Number
        get() = _tRG(__v_raw, "quantity", __v_raw.quantity, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            val oldValue = __v_raw.quantity
            __v_raw.quantity = value
            _tRS(__v_raw, "quantity", oldValue, value)
        }
    override var spec: String
        get() = _tRG(__v_raw, "spec", __v_raw.spec, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("spec")) {
                return
            }
            val oldValue = __v_raw.spec
            __v_raw.spec = value
            _tRS(__v_raw, "spec", oldValue, value)
        }
    override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    /**
     * The Boolean field follows the same order of guard, capture, write and report as the String
     * and Number fields.
     */
    override var fromMarket: Boolean
        get() = _tRG(__v_raw, "fromMarket", __v_raw.fromMarket, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("fromMarket")) {
                return
            }
            val oldValue = __v_raw.fromMarket
            __v_raw.fromMarket = value
            _tRS(__v_raw, "fromMarket", oldValue, value)
        }
    override var marketCategory: String
        get() = _tRG(__v_raw, "marketCategory", __v_raw.marketCategory, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("marketCategory")) {
                return
            }
            val oldValue = __v_raw.marketCategory
            __v_raw.marketCategory = value
            _tRS(__v_raw, "marketCategory", oldValue, value)
        }
    override var depositCentsPerUnit: Number
        get() = _tRG(__v_raw, "depositCentsPerUnit", __v_raw.depositCentsPerUnit, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("depositCentsPerUnit")) {
                return
            }
            val oldValue = __v_raw.depositCentsPerUnit
            __v_raw.depositCentsPerUnit = value
            _tRS(__v_raw, "depositCentsPerUnit", oldValue, value)
        }
    override var platformFeeBps: Number
        get() = _tRG(__v_raw, "platformFeeBps", __v_raw.platformFeeBps, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("platformFeeBps")) {
                return
            }
            val oldValue = __v_raw.platformFeeBps
            __v_raw.platformFeeBps = value
            _tRS(__v_raw, "platformFeeBps", oldValue, value)
        }
    override var channelId: Number
        get() = _tRG(__v_raw, "channelId", __v_raw.channelId, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("channelId")) {
                return
            }
            val oldValue = __v_raw.channelId
            __v_raw.channelId = value
            _tRS(__v_raw, "channelId", oldValue, value)
        }
    override var licenseMode: String
        get() = _tRG(__v_raw, "licenseMode", __v_raw.licenseMode, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("licenseMode")) {
                return
            }
            val oldValue = __v_raw.licenseMode
            __v_raw.licenseMode = value
            _tRS(__v_raw, "licenseMode", oldValue, value)
        }
    /**
     * This is the last wrapped field. A field added to CartItem needs its own override here as
     * well as a constructor argument; otherwise its accessors use this wrapper's inherited copy
     * instead of __v_raw.
     */
    override var marketLicenseMode: String
        get() = _tRG(__v_raw, "marketLicenseMode", __v_raw.marketLicenseMode, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("marketLicenseMode")) {
                return
            }
            val oldValue = __v_raw.marketLicenseMode
            __v_raw.marketLicenseMode = value
            _tRS(__v_raw, "marketLicenseMode", oldValue, value)
        }
}
