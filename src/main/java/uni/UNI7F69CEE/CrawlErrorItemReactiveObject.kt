/*
 * Wraps a raw CrawlErrorItem so that reads of its five fields go through _tRG and writes go
 * through _tRS, passing the raw object, field name and values. Reads forward the readonly and
 * shallow flags. Writes first ask __v_canSet and return without touching the raw item when
 * refused. Every setter stores into __v_raw, so the wrapper and its clones act on one shared raw
 * item.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CrawlErrorItemReactiveObject : CrawlErrorItem, IUTSReactive<CrawlErrorItem> {

    override var __v_raw: CrawlErrorItem

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    constructor(
        __v_raw: CrawlErrorItem,
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ) : super(__v_raw.at, __v_raw.page, __v_raw.source, __v_raw.message, __v_raw.soft) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * A clone shares the same __v_raw and changes only the flags, so writes through either wrapper
     * land on one raw item.
     */
    override fun __v_clone(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): CrawlErrorItemReactiveObject {
        return CrawlErrorItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var at: Number
        get() {
            return _tRG(__v_raw, "at", __v_raw.at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is silent: no exception, and the raw field keeps its value.
            if (!__v_canSet("at")) {
                return
            }
            // The old value is read before the raw field is overwritten so that _tRS receives both
            // the old and new values.
            val oldValue = __v_raw.at
            __v_raw.at = value
            _tRS(__v_raw, "at", oldValue, value)
        }
    override var page: String
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", oldValue, value)
        }
    override var source: String
        get() {
            return _tRG(__v_raw, "source", __v_raw.source, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("source")) {
                return
            }
            val oldValue = __v_raw.source
            __v_raw.source = value
            _tRS(__v_raw, "source", oldValue, value)
        }
    override var message: String
        get() {
            return _tRG(__v_raw, "message", __v_raw.message, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("message")) {
                return
            }
            val oldValue = __v_raw.message
            __v_raw.message = value
            _tRS(__v_raw, "message", oldValue, value)
        }
    override var soft: Boolean
        get() {
            return _tRG(__v_raw, "soft", __v_raw.soft, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("soft")) {
                return
            }
            val oldValue = __v_raw.soft
            __v_raw.soft = value
            _tRS(__v_raw, "soft", oldValue, value)
        }
}
