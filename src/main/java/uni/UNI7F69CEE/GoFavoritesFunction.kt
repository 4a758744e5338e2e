/*
 * Wraps a captured requireLogin function reference as a no-argument callable that forwards to
 * GenPagesProfileIndex's goFavorites static method.
 */
package uni.UNI7F69CEE

import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class GoFavoritesFunction(private val requireLogin: KFunction<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_goFavorites_fn`(requireLogin)
    }
}
