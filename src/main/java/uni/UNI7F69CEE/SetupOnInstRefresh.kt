/*
 * Pull-to-refresh callable for the institution list. It passes the instRefreshing ref and
 * fetchInstList to GenPagesDiscoverIndex and returns the helper's promise to the caller.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SetupOnInstRefresh(
    private val instRefreshing: Ref<Boolean>,
    private val fetchInstList: KFunction<UTSPromise<Unit>>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_onInstRefresh_fn`(this.instRefreshing, this.fetchInstList)
    }
}
