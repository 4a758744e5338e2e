/*
 * Turns the market tab refresh into a callable that takes a show-loading flag. Each call passes
 * the stored access flag, the card layout ref, the three loader functions and that flag to
 * GenPagesMarketIndex, and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMarketIndexRefreshMarketTab(private val secondaryAccess: Ref<Boolean>, private val cardLayout: Ref<HomePixsoCardLayout>, private val loadBrowse: KFunction<UTSPromise<Unit>>, private val loadSecondary: KFunction<UTSPromise<Unit>>, private val loadBadges: KFunction<UTSPromise<Unit>>): (Boolean) -> UTSPromise<Unit> {
    override fun invoke(showLoading: Boolean): UTSPromise<Unit> {
        return GenPagesMarketIndex.`setup$lambda$51$gen_refreshMarketTab_fn`(secondaryAccess, cardLayout, loadBrowse, loadSecondary, loadBadges, showLoading)
    }
}
