package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

/**
 * Passes the loggedIn Ref itself, not its value, so nothing is read at construction.
 */
internal class OnUserCardClickFunction(private val loggedIn: Ref<Boolean>, private val goLoginFromProfile: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_onUserCardClick_fn`(loggedIn, goLoginFromProfile)
    }
}
