/*
 * Wraps a MyResourceListItem so that every property reads from and writes to the wrapped raw item.
 * Reads go through _tRG with the readonly and shallow flags, and writes go through _tRS with the
 * old and new values. Several wrappers can share one raw item, so a write through one of them is
 * visible to all.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class MyResourceListItemReactiveObject : MyResourceListItem, IUTSReactive<MyResourceListItem> {
    /**
     * The raw item holds the real data, and every overridden accessor below uses it.
     */
    override var __v_raw: MyResourceListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass needs six arguments, so the raw item's current values are passed in, but the
     * overridden accessors never read them.
     */
    constructor(__v_raw: MyResourceListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.productId, __v_raw.title, __v_raw.preview, __v_raw.resourceUrl, __v_raw.certificateUrl, ) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Both supertypes provide toJSON, so Kotlin needs an explicit choice; the IUTSReactive version
     * is used here and in both log methods.
     */
    override fun `toJSON`(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun `toLog`(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun `toLogV2Simple`(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Builds a new wrapper with other flags around the same raw item, without copying any data.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyResourceListItemReactiveObject {
        return MyResourceListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // _tRG receives the raw item, the key, the current value and both flags.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently and the raw item stays
            // unchanged.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is saved before overwriting so that _tRS receives both old and new;
            // every setter keeps this order.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var productId: Number
        get() {
            return _tRG(this.__v_raw, "productId", this.__v_raw.productId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productId")) {
                return
            }
            val oldValue = this.__v_raw.productId
            this.__v_raw.productId = value
            _tRS(this.__v_raw, "productId", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var preview: String
        get() {
            return _tRG(this.__v_raw, "preview", this.__v_raw.preview, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("preview")) {
                return
            }
            val oldValue = this.__v_raw.preview
            this.__v_raw.preview = value
            _tRS(this.__v_raw, "preview", oldValue, value)
        }
    override var resourceUrl: String
        get() {
            return _tRG(this.__v_raw, "resourceUrl", this.__v_raw.resourceUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resourceUrl")) {
                return
            }
            val oldValue = this.__v_raw.resourceUrl
            this.__v_raw.resourceUrl = value
            _tRS(this.__v_raw, "resourceUrl", oldValue, value)
        }
    override var certificateUrl: String
        get() {
            return _tRG(this.__v_raw, "certificateUrl", this.__v_raw.certificateUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("certificateUrl")) {
                return
            }
            val oldValue = this.__v_raw.certificateUrl
            this.__v_raw.certificateUrl = value
            _tRS(this.__v_raw, "certificateUrl", oldValue, value)
        }
}
