/*
 * Holds the fields of an article detail as a reactive-capable model. __v_create is how the
 * reactive layer obtains an ArticleRowReactiveObject that wraps this instance with the requested
 * readonly, shallow and skip flags.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 公告/资讯富文本详情所需字段
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class ArticleRow(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var categoryName: String,
    @JsonNotNull
    open var viewCount: Number,
    @JsonNotNull
    open var coverUrl: String,
    @JsonNotNull
    open var contentHtml: String,
    @JsonNotNull
    open var plainContent: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticleRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
