/*
 * Models one home product row as a reactive object with seventeen constructor fields covering
 * price, image, origin, category and counts. When the reactive runtime asks for a wrapper, it
 * builds a HomeProductRowReactiveObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only fromMarket has a default (false); every other field must be passed, and all are open so
 * subclasses can override them.
 */
open class HomeProductRow(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var goodsId: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var priceCents: Number,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var institution: String,
    @JsonNotNull
    open var hotKind: String,
    @JsonNotNull
    open var packageId: Number,
    @JsonNotNull
    open var fromMarket: Boolean = false,
    @JsonNotNull
    open var category: String,
    @JsonNotNull
    open var subCategory: String,
    @JsonNotNull
    open var salesCount: Number,
    @JsonNotNull
    open var partnerInstitutionId: Number,
    @JsonNotNull
    open var publisherName: String,
    @JsonNotNull
    open var creatorName: String,
    @JsonNotNull
    open var licenseRegion: String,
    @JsonNotNull
    open var exerciseCount: Number
): UTSReactiveObject() {
    /**
     * Overrides the base factory: it wraps this instance and passes the readonly, shallow and skip
     * flags unchanged to HomeProductRowReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeProductRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
