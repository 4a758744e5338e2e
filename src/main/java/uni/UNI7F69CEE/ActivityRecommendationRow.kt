/*
 * Holds one recommendation row as five required fields, all set once by the constructor. Because
 * it extends UTSReactiveObject, the reactive system can ask __v_create for a wrapper around it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ActivityRecommendationRow : UTSReactiveObject {
    @JsonNotNull
    open var id: Number

    @JsonNotNull
    open var title: String

    @JsonNotNull
    open var subtitle: String

    @JsonNotNull
    open var imageUrl: String

    @JsonNotNull
    open var linkUrl: String
    constructor(id: Number, title: String, subtitle: String, imageUrl: String, linkUrl: String) : super() {
        this.id = id
        this.title = title
        this.subtitle = subtitle
        this.imageUrl = imageUrl
        this.linkUrl = linkUrl
    }
    /**
     * Returns a new wrapper built around this instance itself, so writes made through the wrapper
     * change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActivityRecommendationRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
