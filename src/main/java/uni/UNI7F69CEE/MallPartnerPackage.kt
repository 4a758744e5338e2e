/*
 * Holds one package shown on a partner institution's page, priced in cents in unitPriceCents, and
 * produces its own reactive view.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 合作机构主页的权益包
 */
open class MallPartnerPackage(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var unitPriceCents: Number
) : UTSReactiveObject() {
    /**
     * When the reactive runtime needs a view of this package, it gets a
     * MallPartnerPackageReactiveObject over this very instance with the requested flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MallPartnerPackageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
