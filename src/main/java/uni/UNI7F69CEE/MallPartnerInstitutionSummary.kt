/*
 * Holds one partner institution's descriptive fields and builds a reactive wrapper around itself
 * on request.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MallPartnerInstitutionSummary: UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var imageUrl: String
    @JsonNotNull
    open var category: String
    @JsonNotNull
    open var isCertified: Boolean
    @JsonNotNull
    open var goodsCount: Number
    @JsonNotNull
    open var contact: String
    @JsonNotNull
    open var introduction: String
    /**
     * isCertified defaults to false, so callers using named arguments may leave it out and get an
     * uncertified institution; every other field must be given.
     */
    constructor(id: Number, name: String, imageUrl: String, category: String, isCertified: Boolean = false, goodsCount: Number, contact: String, introduction: String) {
        this.id = id
        this.name = name
        this.imageUrl = imageUrl
        this.category = category
        this.isCertified = isCertified
        this.goodsCount = goodsCount
        this.contact = contact
        this.introduction = introduction
    }
    /**
     * The wrapper receives this instance as its raw object, along with the three flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MallPartnerInstitutionSummaryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
