package uni.UNI7F69CEE

/**
 * Captures nothing, so one shared instance forwards every product row unchanged.
 */
internal object GenPagesProductDetailGoRelatedProduct : (it: HomeProductRow) -> Unit {
    override fun invoke(it: HomeProductRow) {
        GenPagesProductDetail.`setup$lambda$116$gen_goRelatedProduct_fn`(it);
    }
}
