/*
 * A callable that passes the plain timer box and the reactive countdown text together to
 * GenPagesEntranceIndex on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class ClearCountdown(internal val countdownTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, internal val countdownText: Ref<String>): Function0<Unit> {
    override fun invoke() {
        GenPagesEntranceIndex.genClearCountdownFn(this.countdownTimer, this.countdownText)
    }
}
