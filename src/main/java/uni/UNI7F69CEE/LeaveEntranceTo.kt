/*
 * A callable that takes a target string and passes it to GenPagesEntranceIndex. With it go the
 * countdown and auto-advance clearers, the in-flight flag, the consume marker and the
 * from-entrance helper. Every collaborator is injected, so the class keeps no state beyond them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class LeaveEntranceTo(internal val clearCountdown: KFunction<Unit>, internal val clearAutoAdvance: KFunction<Unit>, internal val enterAppInFlight: Ref<Boolean>, internal val markEntranceConsumed: KFunction<Unit>, internal val withFromEntrance: KFunction<String>): Function1<String, Unit> {
    override fun invoke(target: String) {
        GenPagesEntranceIndex.genLeaveEntranceToFn(this.clearCountdown, this.clearAutoAdvance, this.enterAppInFlight, this.markEntranceConsumed, this.withFromEntrance, target)
    }
}
