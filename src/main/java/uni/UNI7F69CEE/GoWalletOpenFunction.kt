package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class GoWalletOpenFunction(private val requireLogin: KFunction<Boolean>): Function0<UTSPromise<Unit>> {
    /**
     * Hands back the static method's UTSPromise unchanged, so callers can wait on it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.`setup$lambda$51$gen_goWalletOpen_fn`(requireLogin)
    }
}
