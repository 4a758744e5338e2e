/*
 * Packages five refs and a timer-clearing function into a no-argument callback that forwards them
 * to GenPagesProfileRecharge.setupLambda25GenCancelQuickSmsFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Refs are held rather than their values, so the helper sees whatever they contain at invocation
 * time.
 */
internal class CancelQuickSmsFn(private val quickSmsSubmitting: Ref<Boolean>, private val showQuickSmsPopup: Ref<Boolean>, private val quickDepositPending: Ref<QuickDepositPending>, private val quickSmsCode: Ref<String>, private val clearQuickSmsTimer: KFunction<Unit>, private val quickSmsCountdown: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenPagesProfileRecharge.setupLambda25GenCancelQuickSmsFn(this.`quickSmsSubmitting`, this.`showQuickSmsPopup`, this.`quickDepositPending`, this.`quickSmsCode`, this.`clearQuickSmsTimer`, this.`quickSmsCountdown`)
    }
}
