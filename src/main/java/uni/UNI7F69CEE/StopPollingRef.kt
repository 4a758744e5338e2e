/*
 * Takes only the two timer boxes and, when invoked, hands them to a static routine of the page;
 * because they are boxes, the routine sees their current values, not the ones present at
 * construction.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class StopPollingRef(private val pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val tickTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_stopPolling_fn", "setup\$lambda\$20\$gen_stopPolling_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_stopPolling_fn`(pollTimer, tickTimer);
    }
}
