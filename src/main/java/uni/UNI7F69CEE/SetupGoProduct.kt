/*
 * Adapts a static helper of GenPagesOrderDetail into a stateless Function1 that takes an
 * OrderLine, so one shared instance serves every line.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local goProduct function.
internal class SetupGoProduct : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_goProduct_fn", "setup\$lambda\$76\$gen_goProduct_fn(Luni/UNI7F69CEE/OrderLine;)V", 0), Function1<OrderLine, Unit> {
    /**
     * Each call forwards the given line unchanged and returns Unit.
     */
    override fun invoke(ln: OrderLine) {
        return GenPagesOrderDetail.`setup$lambda$76$gen_goProduct_fn`(ln)
    }

    companion object {
        @JvmField
        val INSTANCE = SetupGoProduct()
    }
}
