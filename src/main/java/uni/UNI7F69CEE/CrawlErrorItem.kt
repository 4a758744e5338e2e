/*
 * Crawl error record with five reactive-capable fields; __v_create returns a
 * CrawlErrorItemReactiveObject wrapping this instance.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CrawlErrorItem (
    @JsonNotNull
    open var at: Number,
    @JsonNotNull
    open var page: String,
    @JsonNotNull
    open var source: String,
    @JsonNotNull
    open var message: String,
    @JsonNotNull
    open var soft: Boolean = false
) : UTSReactiveObject() {
    /**
     * The three flags reach the wrapper unchanged, and the wrapper keeps this object as its raw
     * item.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CrawlErrorItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
