/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoSellable whenever invoked.
 */
package uni.UNI7F69CEE

internal class SetupGoSellable(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoSellable(marketPath)
  }
}
