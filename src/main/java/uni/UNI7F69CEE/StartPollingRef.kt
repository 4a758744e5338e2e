/*
 * Gathers nine values, reactive refs, mutable boxes and three callables, into a zero-argument
 * callable that passes them in a fixed order to a static routine of
 * GenPagesProfileRechargePayWaiting.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * pollTimer, tickTimer and startedAtMs are ObjectRef<Number> boxes, the same types that
 * StopPollingRef and PollOnceRef hold, so when the same boxes are passed to each, values stored
 * through this call are the ones those callables later read.
 */
internal class StartPollingRef(private val stopPolling: KFunction<Unit>, private val state: Ref<String>, private val startedAtMs: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val pollOnce: KFunction<UTSPromise<Unit>>, private val pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val tickTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val countdownText: Ref<String>, private val isProcessingResult: kotlin.jvm.internal.Ref.BooleanRef, private val handleTimeoutLocal: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_startPolling_fn", "setup\$lambda\$20\$gen_startPolling_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_startPolling_fn`(stopPolling, state, startedAtMs, pollOnce, pollTimer, tickTimer, countdownText, isProcessingResult, handleTimeoutLocal);
    }
}
