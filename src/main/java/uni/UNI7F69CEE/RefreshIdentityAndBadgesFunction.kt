package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class RefreshIdentityAndBadgesFunction(private val identityStatus: Ref<String>, private val storedUser: Ref<StoredUser?>, private val pendingOrderCount: Ref<Number>, private val exercisePendingCount: Ref<Number>, private val rebuildMenus: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    /**
     * Argument order must match the static method's parameters, and its UTSPromise is returned as
     * is.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.`setup$lambda$51$gen_refreshIdentityAndBadges_fn`(identityStatus, storedUser, pendingOrderCount, exercisePendingCount, rebuildMenus)
    }
}
