package uni.UNI7F69CEE

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

/**
 * Only the menu entry varies per call; requireLogin is fixed at construction.
 */
internal class OnMoreFunction(private val requireLogin: KFunction<Boolean>): Function1<ProfileMenuEntry, Unit> {
    override fun invoke(item: ProfileMenuEntry) {
        GenPagesProfileIndex.`setup$lambda$51$gen_onMore_fn`(requireLogin, item)
    }
}
