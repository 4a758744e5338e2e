/*
 * Wraps an ArticleRow so each of its six fields is read through _tRG and written through
 * __v_canSet, the raw object and _tRS. The property overrides have no backing field and forward to
 * __v_raw. Any number of wrappers over one row, such as those made by __v_clone, therefore show
 * the same values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ArticleRowReactiveObject : ArticleRow, IUTSReactive<ArticleRow> {
    override var __v_raw: ArticleRow;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * ArticleRow's constructor stores these copies in its own backing fields, but the overrides
     * below shadow them, so after construction they are never read or written through this class.
     */
    constructor(__v_raw: ArticleRow, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.categoryName, __v_raw.viewCount, __v_raw.coverUrl, __v_raw.contentHtml, __v_raw.plainContent) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * __v_raw is reused rather than copied, so a clone with __v_isReadonly set still sees writes
     * made through the original wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleRowReactiveObject {
        return ArticleRowReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            // Returns whatever _tRG yields for the raw title under this wrapper's flags, never the
            // backing field inherited from ArticleRow.
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key turns the assignment into a no-op with no error, so a caller cannot
            // tell from the setter alone whether the title changed.
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var categoryName: String
        get() {
            return _tRG(this.__v_raw, "categoryName", this.__v_raw.categoryName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("categoryName")) {
                return
            }
            val oldValue = this.__v_raw.categoryName
            this.__v_raw.categoryName = value
            _tRS(this.__v_raw, "categoryName", oldValue, value)
        }
    override var viewCount: Number
        get() {
            return _tRG(this.__v_raw, "viewCount", this.__v_raw.viewCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("viewCount")) {
                return
            }
            // Order matters here: raising viewCount from 10 to 11 reads oldValue 10 first, then
            // stores 11 in the raw row, then calls _tRS(raw, "viewCount", 10, 11).
            val oldValue = this.__v_raw.viewCount
            this.__v_raw.viewCount = value
            _tRS(this.__v_raw, "viewCount", oldValue, value)
        }
    override var coverUrl: String
        get() {
            return _tRG(this.__v_raw, "coverUrl", this.__v_raw.coverUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("coverUrl")) {
                return
            }
            val oldValue = this.__v_raw.coverUrl
            this.__v_raw.coverUrl = value
            _tRS(this.__v_raw, "coverUrl", oldValue, value)
        }
    override var contentHtml: String
        get() {
            return _tRG(this.__v_raw, "contentHtml", this.__v_raw.contentHtml, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("contentHtml")) {
                return
            }
            val oldValue = this.__v_raw.contentHtml
            this.__v_raw.contentHtml = value
            _tRS(this.__v_raw, "contentHtml", oldValue, value)
        }
    override var plainContent: String
        get() {
            return _tRG(this.__v_raw, "plainContent", this.__v_raw.plainContent, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("plainContent")) {
                return
            }
            val oldValue = this.__v_raw.plainContent
            this.__v_raw.plainContent = value
            _tRS(this.__v_raw, "plainContent", oldValue, value)
        }
    
}
