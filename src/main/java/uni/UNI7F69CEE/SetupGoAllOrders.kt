/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoAllOrders on each call.
 */
package uni.UNI7F69CEE

internal class SetupGoAllOrders(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoAllOrders(marketPath)
  }
}
