package uni.UNI7F69CEE

/**
 * Stateless, so the label depends only on the code passed in.
 */
internal object GenPagesProductDetailLabelLicenseRegionId : (code: String) -> String {
    override fun invoke(code: String): String {
        return GenPagesProductDetail.`setup$lambda$116$gen_labelLicenseRegionId_fn`(code);
    }
}
