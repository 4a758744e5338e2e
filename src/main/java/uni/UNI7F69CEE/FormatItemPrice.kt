/*
 * Stateless singleton callable that returns GenPagesCartIndex.genFormatItemPrice applied to the
 * given price.
 */
package uni.UNI7F69CEE

internal object FormatItemPrice : (price: Number) -> String {
    override fun invoke(price: Number): String {
        return GenPagesCartIndex.genFormatItemPrice(price)
    }
}
