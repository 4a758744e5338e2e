/*
 * Wraps a captured requireLogin function reference as a no-argument callable that forwards to
 * GenPagesProfileIndex's goHoldings static method.
 */
package uni.UNI7F69CEE

import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class GoHoldingsFunction(private val requireLogin: KFunction<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_goHoldings_fn`(requireLogin)
    }
}
