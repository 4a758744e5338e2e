/*
 * Callable that hands the recentLogs ref to the page's loadRecentLogs function and returns that
 * function's promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class LoadRecentLogsHandler(
    private val recentLogs: Ref<UTSArray<BalanceLogItem>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesProfileWallet.`setup$lambda$28$gen_loadRecentLogs_fn`(this.recentLogs)
}
