/*
 * Stateless function object that builds a string from a product row and its index through
 * GenPagesMarketIndex.genBrowseKey.
 */
package uni.UNI7F69CEE

internal object SetupBrowseKey : (HomeProductRow, Number) -> String {
  override fun invoke(market_p: HomeProductRow, market_idx: Number): String {
    return GenPagesMarketIndex.genBrowseKey(market_p, market_idx)
  }
}
