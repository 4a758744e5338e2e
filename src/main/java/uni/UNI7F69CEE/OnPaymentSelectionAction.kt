/*
 * Takes a non-null payment selection payload and hands it, with the nullable paySel ref, to
 * GenPagesOrderConfirm, returning nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class OnPaymentSelectionAction(
  private val paySel: Ref<PaymentSelectionPayload?>
) : (PaymentSelectionPayload) -> Unit {
  override fun invoke(payload: PaymentSelectionPayload) {
    return GenPagesOrderConfirm.setupLambda79GenOnPaymentSelectionFn(paySel = paySel, payload = payload)
  }
}
