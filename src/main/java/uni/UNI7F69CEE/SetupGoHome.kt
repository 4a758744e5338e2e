/*
 * Stateless no-argument callback that calls GenPagesMarketIndex.genGoHome each time it is invoked.
 */
package uni.UNI7F69CEE

internal object SetupGoHome : () -> Unit {
  override fun invoke() {
    return GenPagesMarketIndex.genGoHome()
  }
}
