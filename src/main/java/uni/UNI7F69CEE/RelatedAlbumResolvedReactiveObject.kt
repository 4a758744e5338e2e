/*
 * Wraps a RelatedAlbumResolved so that each property read passes through _tRG and each write
 * passes through _tRS. The wrapped instance in __v_raw holds the live data. The fields inherited
 * from the superclass are filled once in the constructor, and the overriding accessors never use
 * them again. A write checks __v_canSet first, then updates the raw object, then reports the old
 * and new values to _tRS.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RelatedAlbumResolvedReactiveObject : RelatedAlbumResolved, IUTSReactive<RelatedAlbumResolved> {
    override var __v_raw: RelatedAlbumResolved
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds another wrapper over the same raw object with new flags, so this wrapper and the
     * clone read and write the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RelatedAlbumResolvedReactiveObject {
        return RelatedAlbumResolvedReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * Passes the raw object's current values to the superclass constructor, which requires all
     * six; after this the accessors consult only __v_raw.
     */
    constructor(__v_raw: RelatedAlbumResolved, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, name = __v_raw.name, theme = __v_raw.theme, coverUrl = __v_raw.coverUrl, goodsCount = __v_raw.goodsCount, minPriceCents = __v_raw.minPriceCents) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            // Hands the raw value, the property name and this wrapper's readonly and shallow flags
            // to _tRG and returns whatever it gives back.
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw object keeps its
            // value and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both the previous
            // and the new value; the other five properties repeat this pattern.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var theme: String
        get() {
            return _tRG(__v_raw, "theme", __v_raw.theme, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("theme")) {
                return
            }
            val oldValue = __v_raw.theme
            __v_raw.theme = value
            _tRS(__v_raw, "theme", oldValue, value)
        }
    override var coverUrl: String
        get() {
            return _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("coverUrl")) {
                return
            }
            val oldValue = __v_raw.coverUrl
            __v_raw.coverUrl = value
            _tRS(__v_raw, "coverUrl", oldValue, value)
        }
    override var goodsCount: Number
        get() {
            return _tRG(__v_raw, "goodsCount", __v_raw.goodsCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goodsCount")) {
                return
            }
            val oldValue = __v_raw.goodsCount
            __v_raw.goodsCount = value
            _tRS(__v_raw, "goodsCount", oldValue, value)
        }
    override var minPriceCents: Number
        get() {
            return _tRG(__v_raw, "minPriceCents", __v_raw.minPriceCents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("minPriceCents")) {
                return
            }
            val oldValue = __v_raw.minPriceCents
            __v_raw.minPriceCents = value
            _tRS(__v_raw, "minPriceCents", oldValue, value)
        }
}
