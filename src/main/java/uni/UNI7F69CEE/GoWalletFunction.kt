package uni.UNI7F69CEE

import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

/**
 * Discards the result; GoWalletOpenFunction returns the wallet handler's promise instead.
 */
internal class GoWalletFunction(private val requireLogin: KFunction<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_goWallet_fn`(requireLogin)
    }
}
