/*
 * Holds the page refs and three helper function references needed to load a product into checkout,
 * and exposes them as a three-argument function object. Each call forwards the stored values plus
 * productId, quantity and licenseMode to GenPagesOrderConfirm and returns its promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadProductAction(
  private val loading: Ref<Boolean>,
  private val fromMarket: Ref<Boolean>,
  private val requiresShipping: Ref<Boolean>,
  private val items: Ref<UTSArray<CheckoutItem>>,
  private val routeSpec: Ref<String>,
  private val applyLicenseModeToCheckoutItem: KFunction<Unit>,
  private val refreshIpDigitalTradeAllowed: KFunction<UTSPromise<Unit>>,
  private val clearBuynowCache: KFunction<Unit>
) : (Number, Number, String) -> UTSPromise<Unit> {
  /**
   * Positional order is productId, quantity, then licenseMode. Everything else is fixed at construction, so
   * calls differ only in these three arguments.
   */
  override fun invoke(productId: Number, quantity: Number, licenseMode: String): UTSPromise<Unit> {
    // Every argument is passed by name, so reordering the constructor parameters cannot silently
    // swap the several Ref<Boolean> or KFunction values.
    return GenPagesOrderConfirm.setupLambda79GenLoadProductFn(loading = loading, fromMarket = fromMarket, requiresShipping = requiresShipping, items = items, routeSpec = routeSpec, applyLicenseModeToCheckoutItem = applyLicenseModeToCheckoutItem, refreshIpDigitalTradeAllowed = refreshIpDigitalTradeAllowed, clearBuynowCache = clearBuynowCache, productId = productId, quantity = quantity, licenseMode = licenseMode)
  }
}
