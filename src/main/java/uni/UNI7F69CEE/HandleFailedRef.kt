/*
 * Wraps a two-argument callback that takes a message and a timeout flag, together with four
 * captured values, so it can be passed around as a KFunction and invoked later.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 matches the signature string, whose last two types, String and Z, are the invoke
 * arguments that follow the four captured values.
 */
internal class HandleFailedRef(private val isProcessingResult: kotlin.jvm.internal.Ref.BooleanRef, private val stopPolling: KFunction<Unit>, private val state: Ref<String>, private val failHint: Ref<String>) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_handleFailed_fn", "setup\$lambda\$20\$gen_handleFailed_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Z)V", 0), Function2<String, Boolean, Unit> {
    override fun invoke(msg: String, timeout: Boolean): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_handleFailed_fn`(isProcessingResult, stopPolling, state, failHint, msg, timeout);
    }
}
