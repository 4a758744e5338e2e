/*
 * Holds the amount parser, payment-selection ref, quick-pay state, wallet-readiness check and
 * pay-password refs so the submit flow can start from a call with no arguments.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** Runs the recharge page's submit handler with its captured state. */
internal class OnSubmitTap(private val parseAmount: KFunction<Number>, private val paySel: Ref<PaymentSelectionPayload>, private val quickPayState: QuickPayBankCardsState, private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val payPwd: Ref<String>, private val showPayPwd: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The Ref objects themselves are passed, not their values, and the handler's promise is
        // returned as is.
        return GenPagesProfileRecharge.setupLambda25GenOnSubmitTapFn(parseAmount, paySel, quickPayState, ensureWalletReadyForChannelPay, payPwd, showPayPwd)
    }
}
