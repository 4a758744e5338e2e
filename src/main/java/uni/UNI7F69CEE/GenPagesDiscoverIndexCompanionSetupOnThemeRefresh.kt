/*
 * Refresh callback that holds the themeRefreshing flag and the loadThemesFromCatalog function, and
 * hands both to setupLambda34GenOnThemeRefreshFn on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesDiscoverIndexCompanionSetupOnThemeRefresh(
    private val themeRefreshing: Ref<Boolean>,
    private val loadThemesFromCatalog: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    /**
     * The promise from that function is returned as is, so callers can wait on it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesDiscoverIndex.setupLambda34GenOnThemeRefreshFn(themeRefreshing, loadThemesFromCatalog)
    }
}
