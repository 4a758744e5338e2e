/*
 * No-argument callback that stores marketPath at construction and passes it to
 * GenPagesMarketIndex.genGoCart whenever invoked.
 */
package uni.UNI7F69CEE

internal class SetupGoCart(private val marketPath: String) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoCart(marketPath)
  }
}
