/*
 * A single stateless instance whose call returns GenPagesOrderConfirm's balance pay field string.
 */
package uni.UNI7F69CEE

internal object MarketBalancePayFieldAction : () -> String {
  override fun invoke(): String {
    return GenPagesOrderConfirm.setupLambda79GenMarketBalancePayFieldFn()
  }
}
