/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoExchangeBuy whenever invoked.
 */
package uni.UNI7F69CEE

internal class SetupGoExchangeBuy(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoExchangeBuy(marketPath)
  }
}
