package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.reflect.KFunction

internal class RequireLoginFunction(private val loggedIn: Ref<Boolean>, private val goLoginFromProfile: KFunction<Unit>): Function0<Boolean> {
    /**
     * Hands back the static method's Boolean unchanged.
     */
    override fun invoke(): Boolean {
        return GenPagesProfileIndex.`setup$lambda$51$gen_requireLogin_fn`(loggedIn, goLoginFromProfile)
    }
}
