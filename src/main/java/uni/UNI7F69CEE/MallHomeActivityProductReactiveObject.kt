/*
 * Gives reactive access to a MallHomeActivityProduct by routing its six fields through _tRG on
 * read and _tRS on write. The flags set at construction or by __v_clone are passed to _tRG and
 * decide how reads behave. A write happens only after __v_canSet allows the key. Changes always
 * land on the wrapped __v_raw, which clones share.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MallHomeActivityProductReactiveObject: MallHomeActivityProduct, IUTSReactive<MallHomeActivityProduct> {
    override var __v_raw: MallHomeActivityProduct
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    override var __v_skip: Boolean
    /**
     * The super call takes the raw object's values in declaration order (id, name, unitPriceCents,
     * category, status, imageUrl); the overrides then delegate to __v_raw.
     */
    constructor(__v_raw: MallHomeActivityProduct, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.unitPriceCents, __v_raw.category, __v_raw.status, __v_raw.imageUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the new wrapper points at the same raw product, not a copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallHomeActivityProductReactiveObject {
        return MallHomeActivityProductReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key leaves the raw product untouched and skips _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // Capturing the previous value first lets _tRS receive the change as a pair: raising
            // unitPriceCents from 1200 to 1500 stores 1500 on the raw product and reports oldValue
            // 1200 with value 1500.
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
    override var category: String
        get() = _tRG(__v_raw, "category", __v_raw.category, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("category")) {
                return
            }
            val oldValue = __v_raw.category
            __v_raw.category = value
            _tRS(__v_raw, "category", oldValue, value)
        }
    override var status: String
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            // The status setter follows the same order: permission check, read of the old value,
            // raw write, then _tRS.
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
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
