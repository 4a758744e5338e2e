/*
 * Callback that binds marketPath at construction, then on each call passes it with the given
 * listing row to GenPagesMarketIndex.genGoExchangeDetail and returns that call's promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise

internal class SetupGoExchangeDetail(private val marketPath: String) : (MarketListingPublicRow) -> UTSPromise<Unit> {
  override fun invoke(market_row: MarketListingPublicRow): UTSPromise<Unit> {
    return GenPagesMarketIndex.genGoExchangeDetail(marketPath, market_row)
  }
}
