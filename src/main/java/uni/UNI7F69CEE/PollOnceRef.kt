/*
 * Collects what one poll needs into a zero-argument callable that returns the target's UTSPromise:
 * a shared processing flag, a transaction-number ref, a shared start-time box, and the
 * handleTimeoutLocal, handleSuccess and handleFailed callables.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * startedAtMs is an ObjectRef<Number>, so this poll reads whatever start time another holder of
 * the same box last stored.
 */
internal class PollOnceRef(private val isProcessingResult: kotlin.jvm.internal.Ref.BooleanRef, private val txNumber: Ref<String>, private val startedAtMs: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val handleTimeoutLocal: KFunction<Unit>, private val handleSuccess: KFunction<Unit>, private val handleFailed: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_pollOnce_fn", "setup\$lambda\$20\$gen_pollOnce_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_pollOnce_fn`(isProcessingResult, txNumber, startedAtMs, handleTimeoutLocal, handleSuccess, handleFailed);
    }
}
