/*
 * Gives a MarketFavoritePackage a view whose id, name, unitPriceCents and status accessors all
 * work on the wrapped __v_raw instance. Reads pass the raw value and the readonly and shallow
 * flags to _tRG. Writes are checked by __v_canSet, applied to the raw package and then reported to
 * _tRS with the old and new values. Clones from __v_clone keep the same raw package and differ
 * only in their flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVALID_CHARACTERS", "UNRESOLVED_REFERENCE", "MUST_BE_INITIALIZED", "UNRESOLVED_REFERENCE", "DEBUG_INFO_LEAKING_THIS")
class MarketFavoritePackageReactiveObject : MarketFavoritePackage, IUTSReactive<MarketFavoritePackage> {
    /**
     * The raw package's values are passed to the base constructor, while the overridden accessors
     * below use __v_raw.
     */
    constructor(__v_raw: MarketFavoritePackage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.unitPriceCents, __v_raw.status) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: MarketFavoritePackage
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    @Suppress("NAME_SHADOWING")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarketFavoritePackageReactiveObject {
        // Several wrappers with different flags can point at one raw package, and this call adds
        // another.
        return MarketFavoritePackageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused write is dropped: the raw package is unchanged and _tRS is not called.
            if (!this.__v_canSet(__v_prop = "id")) {
                return
            }
            // For example, setting id from 7 to 9 stores 9 in the raw package and passes 7 then 9
            // to _tRS. The old value is read first so that the pair differs.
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
    override var unitPriceCents: Number
        get() = _tRG(this.__v_raw, "unitPriceCents", this.__v_raw.unitPriceCents, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet(__v_prop = "unitPriceCents")) {
                return
            }
            val oldValue = this.__v_raw.unitPriceCents
            // Each setter reports only its own property name, so a price change reaches _tRS as
            // "unitPriceCents" alone.
            this.__v_raw.unitPriceCents = value
            _tRS(this.__v_raw, "unitPriceCents", oldValue, value)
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
}
