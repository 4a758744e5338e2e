package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class LoadPackageAction(
  private val loading: Ref<Boolean>,
  private val marketPackageEntitlements: Ref<UTSArray<PackageEntitlementLine>>,
  private val fromMarket: Ref<Boolean>,
  private val requiresShipping: Ref<Boolean>,
  private val items: Ref<UTSArray<CheckoutItem>>
) : (Number, Number) -> UTSPromise<Unit> {
  /**
   * Argument order matters: packageIdRaw comes before quantityRaw, so swapping
   * them at a call site mixes up package and quantity.
   */
  override fun invoke(packageIdRaw: Number, quantityRaw: Number): UTSPromise<Unit> {
    return GenPagesOrderConfirm.setupLambda79GenLoadPackageFn(loading = loading, marketPackageEntitlements = marketPackageEntitlements, fromMarket = fromMarket, requiresShipping = requiresShipping, items = items, packageIdRaw = packageIdRaw, quantityRaw = quantityRaw)
  }
}
