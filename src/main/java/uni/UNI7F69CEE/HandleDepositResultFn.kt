/*
 * A two-argument callback that takes a TransactionResponse and an expected minor-unit amount and
 * returns a Boolean. It carries the payment selection, four quick-deposit SMS refs, the shared
 * timer ObjectRef and four function references. On each call it appends both arguments after those
 * ten captured values when forwarding to
 * GenPagesProfileRecharge.setupLambda25GenHandleDepositResultFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * quickSmsTimer is a plain kotlin.jvm.internal.Ref.ObjectRef, not a reactive Ref, so changes to it
 * are not tracked by the view.
 */
internal class HandleDepositResultFn(private val paySel: Ref<PaymentSelectionPayload>, private val txToPrepareRaw: KFunction<UTSJSONObject>, private val quickDepositPending: Ref<QuickDepositPending>, private val quickSmsCode: Ref<String>, private val quickSmsCountdown: Ref<Number>, private val showQuickSmsPopup: Ref<Boolean>, private val clearQuickSmsTimer: KFunction<Unit>, private val quickSmsTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val showRechargeFail: KFunction<Unit>, private val describeChannelKeys: KFunction<String>): (TransactionResponse, Number) -> Boolean {
    override fun invoke(response: TransactionResponse, expectMinor: Number): Boolean {
        return GenPagesProfileRecharge.setupLambda25GenHandleDepositResultFn(this.`paySel`, this.`txToPrepareRaw`, this.`quickDepositPending`, this.`quickSmsCode`, this.`quickSmsCountdown`, this.`showQuickSmsPopup`, this.`clearQuickSmsTimer`, this.`quickSmsTimer`, this.`showRechargeFail`, this.`describeChannelKeys`, response, expectMinor)
    }
}
