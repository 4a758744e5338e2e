package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local goHome function.
internal class SetupGoHome : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goHome_fn", "setup\$lambda\$76\$gen_goHome_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesOrderDetail.`setup$lambda$76$gen_goHome_fn`()
    }

    /**
     * Captures nothing, so one shared instance is enough for every binding.
     */
    companion object {
        @JvmField
        val INSTANCE = SetupGoHome()
    }
}
