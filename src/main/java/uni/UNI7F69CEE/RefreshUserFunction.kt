package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0

internal class RefreshUserFunction(private val storedUser: Ref<StoredUser?>): Function0<UTSPromise<Unit>> {
    /**
     * Hands back the static method's UTSPromise unchanged, so callers can wait on it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.`setup$lambda$51$gen_refreshUser_fn`(storedUser)
    }
}
