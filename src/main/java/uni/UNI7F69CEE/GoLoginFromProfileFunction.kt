/*
 * Holds a profileTab string and forwards it, on each invoke, to GenPagesProfileIndex's
 * goLoginFromProfile static method.
 */
package uni.UNI7F69CEE

import kotlin.jvm.functions.Function0

internal class GoLoginFromProfileFunction(private val profileTab: String): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_goLoginFromProfile_fn`(profileTab)
    }
}
