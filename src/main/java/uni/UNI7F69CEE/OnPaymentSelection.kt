package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Forwards a chosen payment method to the recharge page. */
internal class OnPaymentSelection(private val paySel: Ref<PaymentSelectionPayload>): Function1<PaymentSelectionPayload, Unit> {
    /**
     * Captures the Ref once and forwards the live selection holder each time.
     */
    override fun invoke(p0: PaymentSelectionPayload) {
        return GenPagesProfileRecharge.setupLambda25GenOnPaymentSelectionFn(paySel, p0)
    }
}
