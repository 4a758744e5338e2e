/*
 * Handles a filter tab selection by forwarding the tapped tab, the activeType ref and the
 * fetchInstList function to GenPagesDiscoverIndex's onFilterTab helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SetupOnFilterTab(
    private val activeType: Ref<String>,
    private val fetchInstList: KFunction<UTSPromise<Unit>>
) : Function1<String, Unit> {
    override fun invoke(tab: String) {
        GenPagesDiscoverIndex.`setup$lambda$34$gen_onFilterTab_fn`(this.activeType, this.fetchInstList, tab)
    }
}
