/*
 * Wraps a MarketFavoriteListItem so that every read and write of its five properties goes through
 * the raw item it was built from. Each getter passes the raw value and the readonly and shallow
 * flags to _tRG. Each setter first checks __v_canSet, then writes to the raw item and passes the
 * old and new values to _tRS. Wrappers made by __v_clone share one raw item, so a write through
 * any of them is seen through all.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MarketFavoriteListItemReactiveObject : MarketFavoriteListItem, IUTSReactive<MarketFavoriteListItem> {
    /**
     * The raw item's current values fill the base constructor, but the accessors below read and
     * write __v_raw, not the base's own storage.
     */
    constructor(__v_raw: MarketFavoriteListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(target = __v_raw.target, targetId = __v_raw.targetId, product = __v_raw.product, packageItem = __v_raw.packageItem, unavailable = __v_raw.unavailable) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: MarketFavoriteListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    @Suppress("NAME_SHADOWING")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarketFavoriteListItemReactiveObject {
        return MarketFavoriteListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var target: String
        get() = _tRG(this.__v_raw, "target", this.__v_raw.target, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the property, the setter returns without changing the raw
            // item or calling _tRS.
            if (!this.__v_canSet(__v_prop = "target")) {
                return
            }
            // The old value has to be captured before the assignment, or _tRS would receive the
            // new value twice.
            val oldValue = this.__v_raw.target
            this.__v_raw.target = value
            _tRS(this.__v_raw, "target", oldValue, value)
        }
    override var targetId: Number
        get() = _tRG(this.__v_raw, "targetId", this.__v_raw.targetId, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "targetId")) {
                return
            }
            // For example, changing targetId from 12 to 15 leaves 15 in the raw item and hands 12
            // then 15 to _tRS.
            val oldValue = this.__v_raw.targetId
            this.__v_raw.targetId = value
            _tRS(this.__v_raw, "targetId", oldValue, value)
        }
    override var product: MarketFavoriteProduct?
        get() = _tRG(this.__v_raw, "product", this.__v_raw.product, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "product")) {
                return
            }
            val oldValue = this.__v_raw.product
            this.__v_raw.product = value
            _tRS(this.__v_raw, "product", oldValue, value)
        }
    override var packageItem: MarketFavoritePackage?
        get() = _tRG(this.__v_raw, "packageItem", this.__v_raw.packageItem, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "packageItem")) {
                return
            }
            val oldValue = this.__v_raw.packageItem
            // Assigning null is allowed here because packageItem is nullable, and _tRS then
            // receives the previous package and null.
            this.__v_raw.packageItem = value
            _tRS(this.__v_raw, "packageItem", oldValue, value)
        }
    override var unavailable: Boolean
        get() = _tRG(this.__v_raw, "unavailable", this.__v_raw.unavailable, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "unavailable")) {
                return
            }
            val oldValue = this.__v_raw.unavailable
            this.__v_raw.unavailable = value
            _tRS(this.__v_raw, "unavailable", oldValue, value)
        }
}
