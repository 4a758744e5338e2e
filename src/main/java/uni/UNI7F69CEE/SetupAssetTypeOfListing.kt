/*
 * Wraps GenPagesMarketIndex.assetTypeOfListing as a stateless function object that maps a listing
 * row to a string.
 */
package uni.UNI7F69CEE

internal object SetupAssetTypeOfListing : (MarketListingPublicRow) -> String {
  override fun invoke(market_row: MarketListingPublicRow): String {
    return GenPagesMarketIndex.assetTypeOfListing(market_row)
  }
}
