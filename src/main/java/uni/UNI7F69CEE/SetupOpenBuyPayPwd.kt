/*
 * Adapts two refs into a one-argument callback that returns a promise. Each call forwards the refs
 * and the given string to the page's setup function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class SetupOpenBuyPayPwd (
  private val pendingBuyAction: Ref<String>,
  private val showPayPwd: Ref<Boolean>,
) : (String) -> UTSPromise<Unit> {
  /**
   * The promise comes straight from the callee; nothing here awaits it or changes it.
   */
  override fun invoke(value: String): UTSPromise<Unit> {
    return GenPagesMarketSecondaryProduct.setupLambda63GenOpenBuyPayPwdFn(pendingBuyAction, showPayPwd, value)
  }
}
