/*
 * Stateless function object that passes a holdings array to GenPagesMarketIndex.genCountSellable
 * and returns the resulting number unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal object SetupCountSellable : (UTSArray<HoldingListItem>) -> Number {
  override fun invoke(market_rows: UTSArray<HoldingListItem>): Number {
    return GenPagesMarketIndex.genCountSellable(market_rows)
  }
}
