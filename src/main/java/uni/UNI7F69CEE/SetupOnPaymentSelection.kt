/*
 * Binds the paySel ref so that each PaymentSelectionPayload received is handed, together with that
 * ref, to the GenPagesOrderDetail handler.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class SetupOnPaymentSelection(private val paySel: Ref<PaymentSelectionPayload>): (PaymentSelectionPayload) -> Unit {
    override fun invoke(selection: PaymentSelectionPayload) {
        return GenPagesOrderDetail.`setup$lambda$76$gen_onPaymentSelection_fn`(paySel, selection)
    }
}
