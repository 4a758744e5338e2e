/*
 * Stateless function object that forwards a listing row to GenPagesMarketIndex.coverOfListing and
 * returns its string.
 */
package uni.UNI7F69CEE

internal object SetupCoverOfListing : (MarketListingPublicRow) -> String {
  override fun invoke(market_row: MarketListingPublicRow): String {
    return GenPagesMarketIndex.coverOfListing(market_row)
  }
}
