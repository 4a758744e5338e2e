/*
 * Wraps a MallHomeActivityPackage so that reads and writes of its five fields go through the
 * uni-app reactive helpers. Each getter hands the raw value and the readonly and shallow flags to
 * _tRG. Each setter first asks __v_canSet, then writes the raw object and passes the old and new
 * values to _tRS. The fields live in __v_raw, so this wrapper and every clone share one underlying
 * object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MallHomeActivityPackageReactiveObject: MallHomeActivityPackage, IUTSReactive<MallHomeActivityPackage> {
    override var __v_raw: MallHomeActivityPackage
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives the raw object's current field values, but every
     * overridden property below reads and writes __v_raw instead of inherited state.
     */
    constructor(__v_raw: MallHomeActivityPackage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.description, __v_raw.unitPriceCents, __v_raw.imageUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw under new flags, so a write through either wrapper changes
     * the one raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallHomeActivityPackageReactiveObject {
        return MallHomeActivityPackageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the setter returns early: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so _tRS gets both; for example, setting id
            // from 3 to 5 writes 5 to the raw object and then calls _tRS(raw, "id", 3, 5).
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var description: String
        get() = _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var unitPriceCents: Number
        get() = _tRG(__v_raw, "unitPriceCents", __v_raw.unitPriceCents, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unitPriceCents")) {
                return
            }
            val oldValue = __v_raw.unitPriceCents
            __v_raw.unitPriceCents = value
            _tRS(__v_raw, "unitPriceCents", oldValue, value)
        }
    override var imageUrl: String
        get() = _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val oldValue = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", oldValue, value)
        }
}
