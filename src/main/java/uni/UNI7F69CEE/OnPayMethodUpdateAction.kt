/*
 * Callable handler taking a pay method string; it forwards that string with the
 * selected-pay-method ref to GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnPayMethodUpdateAction(
  private val selectedPayMethod: Ref<String>
) : (String) -> Unit {
  override fun invoke(method: String) {
    return GenPagesOrderConfirm.setupLambda79GenOnPayMethodUpdateFn(selectedPayMethod = selectedPayMethod, method = method)
  }
}
