/*
 * Wraps an AlbumRow so that each of its seven fields is read through _tRG and written through
 * _tRS, with the wrapped raw row as the only place the values live. A getter hands _tRG the raw
 * row, the key, the current value and the readonly and shallow flags and returns whatever comes
 * back. A setter asks __v_canSet first; if the write is allowed it keeps the previous value,
 * stores the new one on the raw row and passes the key, old and new value to _tRS. Clones made by
 * __v_clone share the same raw row, so they only differ in their flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The AlbumRow constructor is fed the raw row's current values only to satisfy its signature;
 * afterwards every property access is routed to __v_raw instead.
 */
class AlbumRowReactiveObject(__v_raw: AlbumRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AlbumRow(__v_raw.id, __v_raw.title, __v_raw.coverUrl, __v_raw.topicHtml, __v_raw.status, __v_raw.minPriceCents, __v_raw.goodsCount), IUTSReactive<AlbumRow> {
    override var __v_raw: AlbumRow;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Only the three flags change; the raw reference is copied, so writes through the clone land
     * on the same AlbumRow as writes through this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AlbumRowReactiveObject {
        return AlbumRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns early and leaves both the raw row and _tRS untouched, so no
            // change is reported for it.
            if (this.__v_canSet("id") === false) {
                return;
            }
            // Captured before the assignment so _tRS learns the prior value; for example, setting
            // title from "A" to "B" reports "A" and "B".
            val _rawValue = __v_raw.id;
            this.__v_raw.id = value;
            _tRS(__v_raw, "id", _rawValue, value);
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("title") === false) {
                return;
            }
            val _rawValue = __v_raw.title;
            this.__v_raw.title = value;
            _tRS(__v_raw, "title", _rawValue, value);
        }
    override var coverUrl: String
        get() {
            return _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("coverUrl") === false) {
                return;
            }
            val _rawValue = __v_raw.coverUrl;
            this.__v_raw.coverUrl = value;
            _tRS(__v_raw, "coverUrl", _rawValue, value);
        }
    /**
     * topicHtml is stored and returned unchanged; nothing here escapes, parses or checks the
     * markup.
     */
    override var topicHtml: String
        get() {
            return _tRG(__v_raw, "topicHtml", __v_raw.topicHtml, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("topicHtml") === false) {
                return;
            }
            val _rawValue = __v_raw.topicHtml;
            this.__v_raw.topicHtml = value;
            _tRS(__v_raw, "topicHtml", _rawValue, value);
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("status") === false) {
                return;
            }
            val _rawValue = __v_raw.status;
            this.__v_raw.status = value;
            _tRS(__v_raw, "status", _rawValue, value);
        }
    /**
     * minPriceCents is a plain Number in cents; this wrapper does no rounding, range check or
     * conversion to yuan.
     */
    override var minPriceCents: Number
        get() {
            return _tRG(__v_raw, "minPriceCents", __v_raw.minPriceCents, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("minPriceCents") === false) {
                return;
            }
            val _rawValue = __v_raw.minPriceCents;
            this.__v_raw.minPriceCents = value;
            _tRS(__v_raw, "minPriceCents", _rawValue, value);
        }
    override var goodsCount: Number
        get() {
            return _tRG(__v_raw, "goodsCount", __v_raw.goodsCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (this.__v_canSet("goodsCount") === false) {
                return;
            }
            val _rawValue = __v_raw.goodsCount;
            this.__v_raw.goodsCount = value;
            _tRS(__v_raw, "goodsCount", _rawValue, value);
        }
    /**
     * The flags passed to the constructor are stored unchanged and stay fixed for this wrapper.
     */
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
