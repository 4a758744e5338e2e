/*
 * Looks up a LicensePriceRow by code through GenPagesProductDetail.findLicenseRow with the
 * captured product ref, returning null when that call does.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProductDetailFindLicenseRow(
    private val product: Ref<ProductDetail?>
) : (String) -> LicensePriceRow? {
    override fun invoke(code: String): LicensePriceRow? {
        return GenPagesProductDetail.findLicenseRow(product, code);
    }
}
