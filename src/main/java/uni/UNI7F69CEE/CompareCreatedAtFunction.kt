/*
 * Stateless singleton that forwards two strings to a static setup helper and returns its Number
 * result.
 */
package uni.UNI7F69CEE

internal object CompareCreatedAtFunction : (a: String, b: String) -> Number {
    override fun invoke(a: String, b: String): Number {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_compareCreatedAt_fn`(a, b)
    }
}
