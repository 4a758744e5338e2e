/*
 * Binds a shared processing flag, a stop-polling callable and two reactive string refs into a
 * zero-argument callable that forwards them to a static routine of the page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * isProcessingResult is a mutable box, so a change the target makes to it is seen by every other
 * callable holding the same box.
 */
internal class HandleSuccessRef(private val isProcessingResult: kotlin.jvm.internal.Ref.BooleanRef, private val stopPolling: KFunction<Unit>, private val state: Ref<String>, private val successHint: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleSuccess_fn", "setup\$lambda\$20\$gen_handleSuccess_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_handleSuccess_fn`(isProcessingResult, stopPolling, state, successHint);
    }
}
