/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoExchangeSell whenever invoked.
 */
package uni.UNI7F69CEE

internal class SetupGoExchangeSell(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoExchangeSell(marketPath)
  }
}
