/*
 * Adapts a static helper on GenPagesOrderDetail into a Function1 from Order to String. It keeps no
 * state of its own, so all callers can share one instance.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local buildGoodsName function.
internal class SetupBuildGoodsName : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_buildGoodsName_fn", "setup\$lambda\$76\$gen_buildGoodsName_fn(Luni/UNI7F69CEE/Order;)Ljava/lang/String;", 0), Function1<Order, String> {
    override fun invoke(input: Order): String {
        return GenPagesOrderDetail.`setup$lambda$76$gen_buildGoodsName_fn`(input)
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a plain static field, so Java-side code can read it
         * directly.
         */
        @JvmField
        val INSTANCE = SetupBuildGoodsName()
    }
}
