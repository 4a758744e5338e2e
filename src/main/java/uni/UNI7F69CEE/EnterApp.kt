/*
 * A callable that passes the stored leave-entrance callback to GenPagesEntranceIndex on each call.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

internal class EnterApp(internal val leaveEntranceTo: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesEntranceIndex.genEnterAppFn(this.leaveEntranceTo)
    }
}
