/*
 * Wraps a MallPartnerProduct so that each of its six properties reads and writes through to the
 * wrapped raw instance instead of its own inherited fields. Every getter hands the raw value, with
 * the readonly and shallow flags, to _tRG and returns what it gives back. Every setter first asks
 * __v_canSet, then writes the raw object and passes the key with its old and new value to _tRS.
 * The flags live only on the wrapper, so several wrappers with different flags can share one raw
 * object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's current values, but the overrides below
 * never read those inherited fields, so the raw object stays the single source of truth.
 */
class MallPartnerProductReactiveObject(__v_raw: MallPartnerProduct, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MallPartnerProduct((__v_raw.id), (__v_raw.name), (__v_raw.unitPriceCents), (__v_raw.latestPriceCents), (__v_raw.category), (__v_raw.imageUrl)), IUTSReactive<MallPartnerProduct> {
    override var __v_raw: MallPartnerProduct = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper over the same raw object with different flags; the raw object is passed
     * along rather than rebuilt, so writes through either wrapper land on the same product.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallPartnerProductReactiveObject {
        return MallPartnerProductReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: the raw object keeps
            // its value and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that _tRS receives both the previous
            // and the new id; the other setters follow the same order.
            val old_id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", old_id, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val old_name = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", old_name, value)
        }
    override var unitPriceCents: Number
        get() {
            return _tRG(this.__v_raw, "unitPriceCents", this.__v_raw.unitPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unitPriceCents")) {
                return
            }
            val old_unitPriceCents = this.__v_raw.unitPriceCents
            this.__v_raw.unitPriceCents = value
            _tRS(this.__v_raw, "unitPriceCents", old_unitPriceCents, value)
        }
    override var latestPriceCents: Number
        get() {
            return _tRG(this.__v_raw, "latestPriceCents", this.__v_raw.latestPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("latestPriceCents")) {
                return
            }
            val old_latestPriceCents = this.__v_raw.latestPriceCents
            this.__v_raw.latestPriceCents = value
            _tRS(this.__v_raw, "latestPriceCents", old_latestPriceCents, value)
        }
    override var category: String
        get() {
            return _tRG(this.__v_raw, "category", this.__v_raw.category, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("category")) {
                return
            }
            val old_category = this.__v_raw.category
            this.__v_raw.category = value
            _tRS(this.__v_raw, "category", old_category, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("imageUrl")) {
                return
            }
            val old_imageUrl = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", old_imageUrl, value)
        }
}
