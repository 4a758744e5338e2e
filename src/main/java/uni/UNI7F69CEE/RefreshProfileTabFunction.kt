package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

internal class RefreshProfileTabFunction(private val loadAssetStats: KFunction<UTSPromise<Unit>>, private val refreshUser: KFunction<UTSPromise<Unit>>, private val refreshIdentityAndBadges: KFunction<UTSPromise<Unit>>): Function1<Boolean, UTSPromise<Unit>> {
    /**
     * The caller supplies isLoggedIn; the result is the static method's UTSPromise.
     */
    override fun invoke(isLoggedIn: Boolean): UTSPromise<Unit> {
        return GenPagesProfileIndex.`setup$lambda$51$gen_refreshProfileTab_fn`(loadAssetStats, refreshUser, refreshIdentityAndBadges, isLoggedIn)
    }
}
