/*
 * Exposes the default-address loader as a no-argument function object that passes the shipping
 * flag and selected-address ref to GenPagesOrderConfirm and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadDefaultAddressIfShippingAction(
  private val requiresShipping: Ref<Boolean>,
  private val selectedAddress: Ref<Address?>
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesOrderConfirm.setupLambda79GenLoadDefaultAddressIfShippingFn(requiresShipping = requiresShipping, selectedAddress = selectedAddress)
  }
}
