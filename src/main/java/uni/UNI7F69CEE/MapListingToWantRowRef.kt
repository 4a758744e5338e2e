/*
 * Stateless singleton forwarding each MarketListingPublicRow to the page's WantRow mapping
 * function.
 */
package uni.UNI7F69CEE

object MapListingToWantRowRef: (MarketListingPublicRow) -> WantRow {
    override fun invoke(p0: MarketListingPublicRow): WantRow {
        return GenPagesMarketSell.`setup$lambda$34$gen_mapListingToWantRow_fn`(p0)
    }
}
