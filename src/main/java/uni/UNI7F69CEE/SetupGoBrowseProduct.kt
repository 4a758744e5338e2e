/*
 * Stateless callback that hands the given product row to GenPagesMarketIndex.genGoBrowseProduct
 * and returns nothing.
 */
package uni.UNI7F69CEE

internal object SetupGoBrowseProduct : (HomeProductRow) -> Unit {
  override fun invoke(market_p: HomeProductRow) {
    return GenPagesMarketIndex.genGoBrowseProduct(market_p)
  }
}
