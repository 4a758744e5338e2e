/*
 * A callable that passes the computed skip-bar visibility and the enter-app callback to
 * GenPagesEntranceIndex.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class OnSkip(internal val showSkipBar: ComputedRef<Boolean>, internal val enterApp: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesEntranceIndex.genOnSkipFn(this.showSkipBar, this.enterApp)
    }
}
