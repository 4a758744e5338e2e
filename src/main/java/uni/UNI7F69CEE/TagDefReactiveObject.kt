/*
 * Wraps a TagDef so that each property read goes through _tRG with the readonly and shallow flags,
 * and each write goes through _tRS, while the real values stay in the wrapped raw object. Every
 * setter follows the same order: ask __v_canSet, save the old value, assign it on the raw object,
 * then call _tRS.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets copies of the raw fields, but every overridden property below
 * reads and writes __v_raw directly, so those copies are never what callers see.
 */
class TagDefReactiveObject(__v_raw: TagDef, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TagDef(__v_raw.key, __v_raw.label, __v_raw.mode, __v_raw.subCategory, __v_raw.keywords), IUTSReactive<TagDef> {
    override var __v_raw: TagDef = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone wraps the same raw object, so a write through either wrapper changes one shared
     * TagDef; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TagDefReactiveObject {
        return TagDefReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var key: String
        get() {
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns quietly, and neither the raw value nor _tRS is touched.
            if (!__v_canSet("key")) {
                return
            }
            // The old value is saved before the assignment so that _tRS gets both the previous and
            // the new value.
            val oldValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", oldValue, value)
        }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var mode: String
        get() {
            return _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mode")) {
                return
            }
            val oldValue = __v_raw.mode
            __v_raw.mode = value
            _tRS(__v_raw, "mode", oldValue, value)
        }
    override var subCategory: String
        get() {
            return _tRG(__v_raw, "subCategory", __v_raw.subCategory, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subCategory")) {
                return
            }
            val oldValue = __v_raw.subCategory
            __v_raw.subCategory = value
            _tRS(__v_raw, "subCategory", oldValue, value)
        }
    override var keywords: String
        get() {
            return _tRG(__v_raw, "keywords", __v_raw.keywords, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("keywords")) {
                return
            }
            val oldValue = __v_raw.keywords
            __v_raw.keywords = value
            _tRS(__v_raw, "keywords", oldValue, value)
        }
}
