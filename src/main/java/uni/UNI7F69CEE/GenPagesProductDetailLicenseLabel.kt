/*
 * Singleton callable mapping a code String through GenPagesProductDetail.gen_licenseLabel_fn to a
 * String.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailLicenseLabel : (String) -> String {
    override fun invoke(code: String): String {
        return GenPagesProductDetail.gen_licenseLabel_fn(code);
    }
}
