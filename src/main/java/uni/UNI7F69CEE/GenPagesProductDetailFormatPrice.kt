/*
 * Singleton callable turning a Number into a String through
 * GenPagesProductDetail.gen_formatPrice_fn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailFormatPrice : (Number) -> String {
    override fun invoke(n: Number): String {
        return GenPagesProductDetail.gen_formatPrice_fn(n);
    }
}
