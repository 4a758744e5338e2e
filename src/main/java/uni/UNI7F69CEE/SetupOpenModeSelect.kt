/*
 * Holds the tab ref and both mode refs. On each call it hands all three to
 * setupLambda63GenOpenModeSelectFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class SetupOpenModeSelect (
  private val activeTab: Ref<String>,
  private val buyMode: Ref<String>,
  private val sellMode: Ref<String>,
) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketSecondaryProduct.setupLambda63GenOpenModeSelectFn(activeTab, buyMode, sellMode)
  }
}
