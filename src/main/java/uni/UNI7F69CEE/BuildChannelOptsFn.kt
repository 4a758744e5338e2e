/*
 * Wraps the payment-selection and quick-pay binding refs as a no-argument function that builds
 * SubmitRechargeChannelOptions through GenPagesProfileRecharge.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class BuildChannelOptsFn(private val paySel: Ref<PaymentSelectionPayload>, private val quickPayBindingTxSn: Ref<String>): () -> SubmitRechargeChannelOptions {
    override fun invoke(): SubmitRechargeChannelOptions {
        return GenPagesProfileRecharge.setupLambda25GenBuildChannelOptsFn(this.`paySel`, this.`quickPayBindingTxSn`)
    }
}
