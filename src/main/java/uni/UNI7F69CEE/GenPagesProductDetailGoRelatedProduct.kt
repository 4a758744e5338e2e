/*
 * Singleton callable passing a HomeProductRow to GenPagesProductDetail.genGoRelatedProductFn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailGoRelatedProduct : (HomeProductRow) -> Unit {
    override fun invoke(it: HomeProductRow) {
        GenPagesProductDetail.genGoRelatedProductFn(it);
    }
}
