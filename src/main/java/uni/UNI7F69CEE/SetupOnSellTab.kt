/*
 * Wraps a tab ref and a holdings loader as a no-argument callback that hands both to the page's
 * setup function on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupOnSellTab (
  private val activeTab: Ref<String>,
  private val loadHoldings: KFunction<UTSPromise<Unit>>,
) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketSecondaryProduct.setupLambda63GenOnSellTabFn(activeTab, loadHoldings)
  }
}
