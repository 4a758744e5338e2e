/*
 * Binds the cart-checkout loader's page refs and two helper function references once, so callers
 * supply only the cart ids. Each call forwards all of them to GenPagesOrderConfirm and returns its
 * promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadCartCheckoutAction(
  private val loading: Ref<Boolean>,
  private val cartIds: Ref<UTSArray<String>>,
  private val items: Ref<UTSArray<CheckoutItem>>,
  private val requiresShipping: Ref<Boolean>,
  private val applyLicenseModeToCheckoutItem: KFunction<Unit>,
  private val refreshIpDigitalTradeAllowed: KFunction<UTSPromise<Unit>>,
  private val fromMarket: Ref<Boolean>
) : (UTSArray<String>) -> UTSPromise<Unit> {
  override fun invoke(ids: UTSArray<String>): UTSPromise<Unit> {
    // Passing by name keeps the eight values on the right parameters, even though several share
    // the Ref<Boolean> type.
    return GenPagesOrderConfirm.setupLambda79GenLoadCartCheckoutFn(loading = loading, cartIds = cartIds, items = items, requiresShipping = requiresShipping, applyLicenseModeToCheckoutItem = applyLicenseModeToCheckoutItem, refreshIpDigitalTradeAllowed = refreshIpDigitalTradeAllowed, fromMarket = fromMarket, ids = ids)
  }
}
