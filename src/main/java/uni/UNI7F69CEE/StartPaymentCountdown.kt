/*
 * Starts the payment countdown by handing the stop function, the order, the timer box and the
 * countdown text ref to GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * countdownTimer is a mutable Kotlin ObjectRef box.
 */
internal class StartPaymentCountdown (private val stopPaymentCountdown: KFunction<Unit>, private val order: Ref<Order>, private val countdownTimer: ObjectRef<Number>, private val paymentCountdownText: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.setupLambda76GenStartPaymentCountdownFn(this.stopPaymentCountdown, this.order, this.countdownTimer, this.paymentCountdownText)
    }
}
