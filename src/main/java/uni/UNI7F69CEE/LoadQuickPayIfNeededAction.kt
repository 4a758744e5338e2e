/*
 * Wraps the quick-pay loader as a no-argument function that passes the computed market-investment
 * flag and the quick-pay card state to GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef

internal class LoadQuickPayIfNeededAction(
  private val isMarketInvestmentCheckout: ComputedRef<Boolean>,
  private val quickPayState: QuickPayBankCardsState
) : () -> Unit {
  override fun invoke() {
    GenPagesOrderConfirm.setupLambda79GenLoadQuickPayIfNeededFn(isMarketInvestmentCheckout = isMarketInvestmentCheckout, quickPayState = quickPayState)
  }
}
