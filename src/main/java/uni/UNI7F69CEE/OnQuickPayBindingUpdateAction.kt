/*
 * Forwards each binding value string with the quickPayBindingTxSn ref to GenPagesOrderConfirm; the
 * target parameter is named `val`, a Kotlin keyword, hence the backticks.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnQuickPayBindingUpdateAction(
  private val quickPayBindingTxSn: Ref<String>
) : (String) -> Unit {
  override fun invoke(value: String) {
    return GenPagesOrderConfirm.setupLambda79GenOnQuickPayBindingUpdateFn(quickPayBindingTxSn = quickPayBindingTxSn, `val` = value)
  }
}
