/*
 * Stateless singleton that gets a number for a listing row from
 * GenPagesMarketIndex.remainPctOfListing.
 */
package uni.UNI7F69CEE

internal object GenPagesMarketIndexRemainPctOfListing: (MarketListingPublicRow) -> Number {
    override fun invoke(row: MarketListingPublicRow): Number {
        return GenPagesMarketIndex.remainPctOfListing(row)
    }
}
