/*
 * Each call hands the checkout items ref to GenPagesOrderConfirm and returns the goods-name string
 * it produces.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class MarketCheckoutGoodsNameAction(
  private val items: Ref<UTSArray<CheckoutItem>>
) : () -> String {
  override fun invoke(): String {
    return GenPagesOrderConfirm.setupLambda79GenMarketCheckoutGoodsNameFn(items = items)
  }
}
