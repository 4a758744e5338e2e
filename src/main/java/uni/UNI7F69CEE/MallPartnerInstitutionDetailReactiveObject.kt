/*
 * Wraps a MallPartnerInstitutionDetail so that its institution and its three lists are read and
 * written through the uni-app reactive helpers. Getters hand _tRG the raw object, the field name,
 * the raw value and the readonly and shallow flags. Setters check __v_canSet, assign into __v_raw
 * and pass the old and new values to _tRS. __v_raw is the only state the accessors use, and
 * __v_clone makes further wrappers over that same object.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MallPartnerInstitutionDetailReactiveObject: MallPartnerInstitutionDetail, IUTSReactive<MallPartnerInstitutionDetail> {
    override var __v_raw: MallPartnerInstitutionDetail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: MallPartnerInstitutionDetail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(institution = __v_raw.institution, products = __v_raw.products, packages = __v_raw.packages, entitlements = __v_raw.entitlements) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags differ between clones; all of them read and write one shared detail object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MallPartnerInstitutionDetailReactiveObject {
        return MallPartnerInstitutionDetailReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var institution: MallPartnerInstitutionSummary
        get() {
            return _tRG(this.__v_raw, "institution", this.__v_raw.institution, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the raw field unchanged and sending no change
            // to _tRS.
            if (!this.__v_canSet("institution")) {
                return
            }
            val `old` = this.__v_raw.institution;
            this.__v_raw.institution = value
            _tRS(this.__v_raw, "institution", `old`, value)
        }
    override var products: UTSArray<MallPartnerProduct>
        get() {
            // The array from __v_raw is passed to _tRG along with the shallow flag, which this
            // class only stores and forwards.
            return _tRG(this.__v_raw, "products", this.__v_raw.products, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("products")) {
                return
            }
            val `old` = this.__v_raw.products;
            this.__v_raw.products = value
            _tRS(this.__v_raw, "products", `old`, value)
        }
    override var packages: UTSArray<MallPartnerPackage>
        get() {
            return _tRG(this.__v_raw, "packages", this.__v_raw.packages, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("packages")) {
                return
            }
            val `old` = this.__v_raw.packages;
            this.__v_raw.packages = value
            _tRS(this.__v_raw, "packages", `old`, value)
        }
    override var entitlements: UTSArray<MallPartnerEntitlement>
        get() {
            return _tRG(this.__v_raw, "entitlements", this.__v_raw.entitlements, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("entitlements")) {
                return
            }
            // Replacing the list swaps the whole array reference, and the old array is passed to
            // _tRS together with the new one.
            val `old` = this.__v_raw.entitlements;
            this.__v_raw.entitlements = value
            _tRS(this.__v_raw, "entitlements", `old`, value)
        }
}
