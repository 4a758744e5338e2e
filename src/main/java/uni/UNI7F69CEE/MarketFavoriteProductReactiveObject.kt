/*
 * Wraps a MarketFavoriteProduct so that all seven properties are read and written through the
 * wrapped __v_raw product. A getter passes the raw value and the readonly and shallow flags to
 * _tRG. A setter asks __v_canSet first, then assigns to the raw product and passes the property
 * name and the old and new values to _tRS. __v_clone builds a sibling over the same raw product,
 * so changes made through one wrapper appear through the others.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVALID_CHARACTERS", "UNRESOLVED_REFERENCE", "MUST_BE_INITIALIZED", "UNRESOLVED_REFERENCE", "DEBUG_INFO_LEAKING_THIS")
class MarketFavoriteProductReactiveObject : MarketFavoriteProduct, IUTSReactive<MarketFavoriteProduct> {
    /**
     * The raw product's current values are passed to the base constructor, but every overridden
     * accessor below goes to __v_raw.
     */
    constructor(__v_raw: MarketFavoriteProduct, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.imageUrl, __v_raw.unitPriceCents, __v_raw.latestPriceCents, __v_raw.status, __v_raw.category) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: MarketFavoriteProduct
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    @Suppress("NAME_SHADOWING")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarketFavoriteProductReactiveObject {
        // Only the flags differ in the clone, and the raw product is shared by reference.
        return MarketFavoriteProductReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // If __v_canSet refuses the property, the setter returns early, with no raw change and
            // no _tRS call.
            if (!this.__v_canSet(__v_prop = "id")) {
                return
            }
            // The old value is saved before the assignment so that _tRS can be told both sides of
            // the change.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() = _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var imageUrl: String
        get() = _tRG(this.__v_raw, "imageUrl", this.__v_raw.imageUrl, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "imageUrl")) {
                return
            }
            val oldValue = this.__v_raw.imageUrl
            this.__v_raw.imageUrl = value
            _tRS(this.__v_raw, "imageUrl", oldValue, value)
        }
    override var unitPriceCents: Number
        get() = _tRG(this.__v_raw, "unitPriceCents", this.__v_raw.unitPriceCents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "unitPriceCents")) {
                return
            }
            // For example, changing unitPriceCents from 1200 to 1500 leaves 1500 in the raw
            // product and hands 1200 and 1500 to _tRS.
            val oldValue = this.__v_raw.unitPriceCents
            this.__v_raw.unitPriceCents = value
            _tRS(this.__v_raw, "unitPriceCents", oldValue, value)
        }
    override var latestPriceCents: Number
        get() = _tRG(this.__v_raw, "latestPriceCents", this.__v_raw.latestPriceCents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "latestPriceCents")) {
                return
            }
            // latestPriceCents is stored separately from unitPriceCents. Writing one never changes
            // the other, and each write reports only its own name.
            val oldValue = this.__v_raw.latestPriceCents
            this.__v_raw.latestPriceCents = value
            _tRS(this.__v_raw, "latestPriceCents", oldValue, value)
        }
    override var status: String
        get() = _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "status")) {
                return
            }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var category: String
        get() = _tRG(this.__v_raw, "category", this.__v_raw.category, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "category")) {
                return
            }
            // This is the same three-step order as every other setter: read the old value, assign
            // the new one, then notify.
            val oldValue = this.__v_raw.category
            this.__v_raw.category = value
            _tRS(this.__v_raw, "category", oldValue, value)
        }
}
