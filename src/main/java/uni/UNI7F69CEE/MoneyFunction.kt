/*
 * Stateless singleton that forwards a fen amount to a static setup helper and returns its string.
 */
package uni.UNI7F69CEE

internal object MoneyFunction : (fen: Number) -> String {
    override fun invoke(fen: Number): String {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_money_fn`(fen)
    }
}
