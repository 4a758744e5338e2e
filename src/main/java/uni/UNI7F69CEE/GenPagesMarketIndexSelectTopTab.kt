/*
 * Binds the active tab ref, two exchange flags and the exchange list loader, so callers only
 * supply a tab id. Each call forwards all of them to GenPagesMarketIndex and returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMarketIndexSelectTopTab(private val activeTab: Ref<Number>, private val exchangeLoadedOnce: Ref<Boolean>, private val exchangeLoading: Ref<Boolean>, private val loadExchangeList: KFunction<UTSPromise<Unit>>): (Number) -> Unit {
    override fun invoke(tabId: Number) {
        return GenPagesMarketIndex.`setup$lambda$51$gen_selectTopTab_fn`(activeTab, exchangeLoadedOnce, exchangeLoading, loadExchangeList, tabId)
    }
}
