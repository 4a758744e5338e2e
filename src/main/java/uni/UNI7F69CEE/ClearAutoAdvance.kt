/*
 * A callable that passes the shared timer holder, a plain non-reactive box, to
 * GenPagesEntranceIndex on each call.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.Ref

internal class ClearAutoAdvance(internal val autoAdvanceTimer: Ref.ObjectRef<Number>): Function0<Unit> {
    override fun invoke() {
        GenPagesEntranceIndex.genClearAutoAdvanceFn(this.autoAdvanceTimer)
    }
}
