package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * fromMarket has a default but the parameters after it do not, so the default only applies when
 * the later arguments are passed by name.
 */
open class HomeProductRow(
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var goodsId: Number,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var priceCents: Number,
    @JsonNotNull
    var imageUrl: String,
    @JsonNotNull
    var institution: String,
    @JsonNotNull
    var hotKind: String,
    @JsonNotNull
    var packageId: Number,
    @JsonNotNull
    var fromMarket: Boolean = false,
    @JsonNotNull
    var category: String,
    @JsonNotNull
    var subCategory: String,
    @JsonNotNull
    var salesCount: Number,
    @JsonNotNull
    var partnerInstitutionId: Number,
    @JsonNotNull
    var publisherName: String,
    @JsonNotNull
    var creatorName: String,
    @JsonNotNull
    var licenseRegion: String,
    @JsonNotNull
    var exerciseCount: Number
): UTSReactiveObject() {
    /**
     * This builds the reactive view over this same instance and passes the readonly, shallow and
     * skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeProductRowReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
