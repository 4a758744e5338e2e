/*
 * Tab-selection callback that captures the activeTab, instLoadedOnce and instLoading refs plus
 * fetchInstList, and forwards all four with the tab to setupLambda34GenSelectTopTabFn. Each Ref is
 * shared with its other holders, so any writes made through it are seen by them.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesDiscoverIndexCompanionSetupSelectTopTab(
    private val activeTab: Ref<Number>,
    private val instLoadedOnce: Ref<Boolean>,
    private val instLoading: Ref<Boolean>,
    private val fetchInstList: KFunction<UTSPromise<Unit>>
) : (Number) -> Unit {
    override fun invoke(tab: Number) {
        return GenPagesDiscoverIndex.setupLambda34GenSelectTopTabFn(activeTab, instLoadedOnce, instLoading, fetchInstList, tab)
    }
}
