/*
 * Holds one activity product's id, name, price in cents, category, status and image URL, and
 * builds a reactive wrapper of itself on request.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MallHomeActivityProduct: UTSReactiveObject {
    /**
     * Returns a MallHomeActivityProductReactiveObject around this instance and passes the three
     * flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MallHomeActivityProductReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var unitPriceCents: Number
    @JsonNotNull
    open var category: String
    @JsonNotNull
    open var status: String
    @JsonNotNull
    open var imageUrl: String
    constructor(id: Number, name: String, unitPriceCents: Number, category: String, status: String, imageUrl: String) : super() {
        this.id = id
        this.name = name
        this.unitPriceCents = unitPriceCents
        this.category = category
        this.status = status
        this.imageUrl = imageUrl
    }
}
