/*
 * A stateless singleton that returns whatever string gen_priceOfListing_fn produces for a listing
 * row.
 */
package uni.UNI7F69CEE

object PriceOfListing : (MarketListingPublicRow) -> String {
  override fun invoke(row: MarketListingPublicRow): String {
    return gen_priceOfListing_fn(row)
  }
}
