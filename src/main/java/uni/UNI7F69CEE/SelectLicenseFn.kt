/*
 * Records a license-mode choice. Each call passes the mode along with the selectedLicenseMode ref,
 * which LoadProductFn and OnBuyNowFn also hold.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class SelectLicenseFn(private val selectedLicenseMode: Ref<String>) : (String) -> Unit {
    override fun invoke(mode: String): Unit {
        GenPagesProductDetail.gen_selectLicense_fn(licenseMode = this.selectedLicenseMode, mode = mode)
    }
}
