/*
 * A reactive slide of the entrance pages. It carries its image, texts, call-to-action label, jump
 * target, title size and display duration in seconds, and every field is non-null in JSON.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 引导页的一张幻灯片
 */
open class EntranceSlide (
    @JsonNotNull
    open var kind: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var subtitle: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var ctaLabel: String,
    @JsonNotNull
    open var jumpType: String,
    @JsonNotNull
    open var jumpUrl: String,
    @JsonNotNull
    open var titleSize: Number,
    @JsonNotNull
    open var durationSeconds: Number
) : UTSReactiveObject() {
    /**
     * Returns the generated reactive wrapper for this slide, with the readonly, shallow and skip
     * flags passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EntranceSlideReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
