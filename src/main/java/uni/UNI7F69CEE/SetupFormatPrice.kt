/*
 * Adapts a static price-formatting helper of GenPagesOrderDetail into a stateless Function1 from
 * Number to String, with one shared instance.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the order detail setup's local formatPrice function.
internal class SetupFormatPrice : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_formatPrice_fn", "setup\$lambda\$76\$gen_formatPrice_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    /**
     * Accepts any Number subtype. The conversion and rounding rules live in the helper.
     */
    override fun invoke(n: Number): String {
        return GenPagesOrderDetail.`setup$lambda$76$gen_formatPrice_fn`(n)
    }

    companion object {
        @JvmField
        val INSTANCE = SetupFormatPrice()
    }
}
