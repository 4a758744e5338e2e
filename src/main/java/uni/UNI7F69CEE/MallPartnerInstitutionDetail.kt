/*
 * Holds one institution's summary together with its product, package and entitlement lists, and
 * builds a reactive wrapper around itself on request.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MallPartnerInstitutionDetail: UTSReactiveObject {
    @JsonNotNull
    open var institution: MallPartnerInstitutionSummary
    @JsonNotNull
    open var products: UTSArray<MallPartnerProduct>
    @JsonNotNull
    open var packages: UTSArray<MallPartnerPackage>
    @JsonNotNull
    open var entitlements: UTSArray<MallPartnerEntitlement>
    /**
     * Keeps the given arrays themselves, so the caller and this object share the same lists.
     */
    constructor(institution: MallPartnerInstitutionSummary, products: UTSArray<MallPartnerProduct>, packages: UTSArray<MallPartnerPackage>, entitlements: UTSArray<MallPartnerEntitlement>) {
        this.institution = institution
        this.products = products
        this.packages = packages
        this.entitlements = entitlements
    }
    /**
     * Wraps this very instance, so reads and writes through the wrapper reach these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MallPartnerInstitutionDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
