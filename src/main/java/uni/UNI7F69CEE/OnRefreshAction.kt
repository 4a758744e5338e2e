/*
 * Pairs the refreshing ref with the fetchList reference and returns the promise from genOnRefresh,
 * so callers can await the refresh.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnRefreshAction(
    private val refreshing: Ref<Boolean>,
    private val fetchList: KFunction<UTSPromise<Unit>>,
) : Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return genOnRefresh(this@OnRefreshAction.refreshing, this@OnRefreshAction.fetchList)
    }
}
