/*
 * Captures the quick-deposit and SMS refs, a timer-clearing callback and a boxed timer, then
 * forwards them with the call's code, data object and message to GenPagesOrderDetail, returning
 * its boolean.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * quickSmsTimer is a mutable kotlin.jvm.internal.Ref.ObjectRef box, so a timer value written into
 * its element is seen by every holder of that same box.
 */
internal class SetupOpenQuickMarketSms(private val quickDepositPending: Ref<QuickDepositPending>, private val quickSmsCode: Ref<String>, private val quickSmsCountdown: Ref<Number>, private val showQuickSms: Ref<Boolean>, private val clearQuickSmsTimer: KFunction<Unit>, private val quickSmsTimer: ObjectRef<Number>): (Number, UTSJSONObject, String) -> Boolean {
    override fun invoke(code: Number, data: UTSJSONObject, message: String): Boolean {
        return GenPagesOrderDetail.`setup$lambda$76$gen_openQuickMarketSms_fn`(quickDepositPending, quickSmsCode, quickSmsCountdown, showQuickSms, clearQuickSmsTimer, quickSmsTimer, code, data, message)
    }
}
