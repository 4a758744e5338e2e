/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoHoldings whenever invoked.
 */
package uni.UNI7F69CEE

internal class SetupGoHoldings(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoHoldings(marketPath)
  }
}
