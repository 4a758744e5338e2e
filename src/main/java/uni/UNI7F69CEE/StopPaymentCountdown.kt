/*
 * Stops the payment countdown by passing the same kind of timer box and the countdown text ref to
 * GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class StopPaymentCountdown (private val countdownTimer: ObjectRef<Number>, private val paymentCountdownText: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.setupLambda76GenStopPaymentCountdownFn(this.countdownTimer, this.paymentCountdownText)
    }
}
