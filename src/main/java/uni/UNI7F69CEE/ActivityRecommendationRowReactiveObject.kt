/*
 * Wraps an ActivityRecommendationRow so that every read and write of its five fields goes through
 * the reactive helpers, while the data stays in the wrapped __v_raw object. Getters read __v_raw
 * and pass the value to _tRG. Setters check __v_canSet, write to __v_raw, then call _tRS. Clones
 * made by __v_clone share one __v_raw, so a change made through any of them is visible through all
 * of them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActivityRecommendationRowReactiveObject : ActivityRecommendationRow, IUTSReactive<ActivityRecommendationRow> {
    override var __v_raw: ActivityRecommendationRow
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs values, so the raw object's current fields are passed in,
     * but the overriding accessors below read __v_raw instead of these.
     */
    constructor(__v_raw: ActivityRecommendationRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.subtitle, __v_raw.imageUrl, __v_raw.linkUrl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Calls the IUTSReactive implementation explicitly, naming that supertype because the class
     * also inherits from ActivityRecommendationRow.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Keeps the same __v_raw and changes only the flags. For example, a readonly clone of an
     * editable wrapper still shows the writes made later through the editable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityRecommendationRowReactiveObject {
        return ActivityRecommendationRowReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: no error is raised,
            // __v_raw stays unchanged and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment so that _tRS receives both the
            // previous and the new value.
            val `old` = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", `old`, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val `old` = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", `old`, value)
        }
    override var subtitle: String
        get() {
            return _tRG(__v_raw, "subtitle", __v_raw.subtitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subtitle")) {
                return
            }
            val `old` = __v_raw.subtitle
            __v_raw.subtitle = value
            _tRS(__v_raw, "subtitle", `old`, value)
        }
    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("imageUrl")) {
                return
            }
            val `old` = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", `old`, value)
        }
    override var linkUrl: String
        get() {
            return _tRG(__v_raw, "linkUrl", __v_raw.linkUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("linkUrl")) {
                return
            }
            val `old` = __v_raw.linkUrl
            __v_raw.linkUrl = value
            _tRS(__v_raw, "linkUrl", `old`, value)
        }
}
