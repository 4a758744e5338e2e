/*
 * One-argument function object that forwards captured callbacks, a text ref and two shared
 * holders, plus the caller's number, to a static handler.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// countdownRemain and countdownTimer are captured mutable locals shared with the page's setup scope
class StartEnterCountdown(private val clearAutoAdvance: KFunction<Unit>, private val clearCountdown: KFunction<Unit>, private val countdownRemain: ObjectRef<Number>, private val countdownText: Ref<String>, private val countdownTimer: ObjectRef<Number?>, private val enterApp: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(p: Number) {
        // countdownTimer's element type is nullable Number, unlike autoAdvanceTimer's, so null is
        // a valid stored value.
        GenPagesEntranceIndex.gen_startEnterCountdown_fn(clearAutoAdvance, clearCountdown, countdownRemain, countdownText, countdownTimer, enterApp, p)
    }
}
