/*
 * Bundles the quick-payment SMS state (submitting and popup flags, pending deposit, code,
 * countdown, market order id) with the timer-clearing function, so one no-argument call hands all
 * of it to GenPagesOrderConfirm's cancel routine.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class CancelQuickSms(private val quickSmsSubmitting: Ref<Boolean>, private val showQuickSmsPopup: Ref<Boolean>, private val quickDepositPending: Ref<QuickDepositPending?>, private val quickSmsCode: Ref<String>, private val clearQuickSmsTimer: KFunction<Unit>, private val quickSmsCountdown: Ref<Number>, private val quickMarketOrderId: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesOrderConfirm.gen_cancelQuickSms_fn(this.quickSmsSubmitting, this.showQuickSmsPopup, this.quickDepositPending, this.quickSmsCode, this.clearQuickSmsTimer, this.quickSmsCountdown, this.quickMarketOrderId)
    }
}
