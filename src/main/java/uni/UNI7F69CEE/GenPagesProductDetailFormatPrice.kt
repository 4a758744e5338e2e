package uni.UNI7F69CEE

/**
 * Stateless singleton, so the text depends only on the number given.
 */
internal object GenPagesProductDetailFormatPrice : (n: Number) -> String {
    override fun invoke(n: Number): String {
        return GenPagesProductDetail.`setup$lambda$116$gen_formatPrice_fn`(n);
    }
}
