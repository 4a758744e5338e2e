/*
 * Wraps selectTopTab in a no-argument callable and hands it to GenPagesDiscoverIndex's
 * applyPendingTab helper each time it is invoked.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

internal class SetupApplyPendingTab(
    private val selectTopTab: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesDiscoverIndex.`setup$lambda$34$gen_applyPendingTab_fn`(this.selectTopTab)
    }
}
