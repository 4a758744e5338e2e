/*
 * Stateless no-argument callback that calls GenPagesMarketIndex.genGoBrowseMore each time it is
 * invoked.
 */
package uni.UNI7F69CEE

internal object SetupGoBrowseMore : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoBrowseMore()
  }
}
