/*
 * Bundles four refs, the quick-pay card state and eight function references into one callback that
 * returns UTSPromise<Unit>. Each call forwards all thirteen captured values, unchanged and in
 * constructor order, to GenPagesProfileRecharge.setupLambda25GenConfirmPayPwdFn and returns that
 * promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Arguments are passed positionally, so reordering constructor parameters requires the same change
 * in the forwarding call.
 */
internal class ConfirmPayPwdFn(private val submitting: Ref<Boolean>, private val payPwd: Ref<String>, private val parseAmount: KFunction<Number>, private val paySel: Ref<PaymentSelectionPayload>, private val quickPayState: QuickPayBankCardsState, private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val closePayPwd: KFunction<Unit>, private val resolveRedirectPayType: KFunction<String>, private val buildChannelOpts: KFunction<SubmitRechargeChannelOptions>, private val showPayPwd: Ref<Boolean>, private val handleDepositResult: KFunction<Boolean>, private val showRechargeFail: KFunction<Unit>, private val goSetPayPwd: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileRecharge.setupLambda25GenConfirmPayPwdFn(this.`submitting`, this.`payPwd`, this.`parseAmount`, this.`paySel`, this.`quickPayState`, this.`ensureWalletReadyForChannelPay`, this.`closePayPwd`, this.`resolveRedirectPayType`, this.`buildChannelOpts`, this.`showPayPwd`, this.`handleDepositResult`, this.`showRechargeFail`, this.`goSetPayPwd`)
    }
}
