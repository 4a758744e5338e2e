package uni.UNI7F69CEE

import kotlin.jvm.functions.Function0

/**
 * profileTab is fixed at construction and passed unchanged on every call.
 */
internal class GoRegisterFromGuestFunction(private val profileTab: String): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileIndex.`setup$lambda$51$gen_goRegisterFromGuest_fn`(profileTab)
    }
}
