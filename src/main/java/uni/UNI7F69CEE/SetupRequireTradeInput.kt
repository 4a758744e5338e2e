/*
 * Turns the qty computed ref into a no-argument Boolean callback; the callee computes the answer.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef

internal class SetupRequireTradeInput (
  private val qty: ComputedRef<Number>,
) : () -> Boolean {
  override fun invoke(): Boolean {
    return GenPagesMarketSecondaryProduct.setupLambda63GenRequireTradeInputFn(qty)
  }
}
