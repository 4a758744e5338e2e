/*
 * A callback returning UTSPromise<Unit> that carries the pending quick deposit, the SMS code and
 * the submitting and popup flags, together with wallet-check, timer-clearing and failure
 * functions. Each call forwards these seven values unchanged to
 * GenPagesProfileRecharge.setupLambda25GenConfirmQuickRechargeSmsFn and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ConfirmQuickRechargeSmsFn(private val quickDepositPending: Ref<QuickDepositPending>, private val quickSmsSubmitting: Ref<Boolean>, private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val quickSmsCode: Ref<String>, private val showQuickSmsPopup: Ref<Boolean>, private val clearQuickSmsTimer: KFunction<Unit>, private val showRechargeFail: KFunction<Unit>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileRecharge.setupLambda25GenConfirmQuickRechargeSmsFn(this.`quickDepositPending`, this.`quickSmsSubmitting`, this.`ensureWalletReadyForChannelPay`, this.`quickSmsCode`, this.`showQuickSmsPopup`, this.`clearQuickSmsTimer`, this.`showRechargeFail`)
    }
}
