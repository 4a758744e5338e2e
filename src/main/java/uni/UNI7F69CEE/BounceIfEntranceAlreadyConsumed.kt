/*
 * Wraps a no-argument callable that passes the shared in-flight flag and the cold-start check to
 * GenPagesEntranceIndex on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class BounceIfEntranceAlreadyConsumed(internal val enterAppInFlight: Ref<Boolean>, internal val isColdStartPending: KFunction<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesEntranceIndex.genBounceIfEntranceAlreadyConsumedFn(this.enterAppInFlight, this.isColdStartPending)
    }
}
