/*
 * Stateless function object that turns a number into text by delegating to
 * GenPagesMarketIndex.genBadgeText.
 */
package uni.UNI7F69CEE

internal object SetupBadgeText : (Number) -> String {
  override fun invoke(market_n: Number): String {
    return GenPagesMarketIndex.genBadgeText(market_n)
  }
}
