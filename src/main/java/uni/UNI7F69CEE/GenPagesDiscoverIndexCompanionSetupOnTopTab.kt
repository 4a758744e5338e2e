/*
 * Tab callback that keeps selectTopTab and passes it, with the given tab number, to
 * setupLambda34GenOnTopTabFn.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

internal class GenPagesDiscoverIndexCompanionSetupOnTopTab(
    private val selectTopTab: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(tab: Number) {
        return GenPagesDiscoverIndex.setupLambda34GenOnTopTabFn(selectTopTab, tab)
    }
}
