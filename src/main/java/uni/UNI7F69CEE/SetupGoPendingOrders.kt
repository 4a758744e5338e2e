/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoPendingOrders whenever invoked.
 */
package uni.UNI7F69CEE

internal class SetupGoPendingOrders(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoPendingOrders(marketPath)
  }
}
