/*
 * Holds only a handleFailed callable and, when invoked, passes it to a static routine of the page,
 * which then has that callable to call.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class HandleTimeoutLocalRef(private val handleFailed: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleTimeoutLocal_fn", "setup\$lambda\$20\$gen_handleTimeoutLocal_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_handleTimeoutLocal_fn`(handleFailed);
    }
}
