package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

internal class LoadAssetStatsFunction(private val walletAvailableCents: Ref<Number>, private val walletStatus: Ref<String>, private val holdingsCount: Ref<Number>, private val refreshHoldingsCount: KFunction<UTSPromise<Unit>>): Function1<Boolean, UTSPromise<Unit>> {
    /**
     * Only isLoggedIn comes from the caller; the Refs and function reference stay fixed from
     * construction and are passed every time.
     */
    override fun invoke(isLoggedIn: Boolean): UTSPromise<Unit> {
        return GenPagesProfileIndex.`setup$lambda$51$gen_loadAssetStats_fn`(walletAvailableCents, walletStatus, holdingsCount, refreshHoldingsCount, isLoggedIn)
    }
}
