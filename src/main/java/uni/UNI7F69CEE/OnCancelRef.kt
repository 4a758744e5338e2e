/*
 * Captures two reactive string refs, a shared cancelled flag, a stop-polling callable and another
 * reactive ref, and forwards all five unchanged to a static routine of the page when invoked.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class OnCancelRef(private val state: Ref<String>, private val txNumber: Ref<String>, private val isCancelled: kotlin.jvm.internal.Ref.BooleanRef, private val stopPolling: KFunction<Unit>, private val failHint: Ref<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onCancel_fn", "setup\$lambda\$20\$gen_onCancel_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        // The argument order must match the signature string given to the superclass.
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_onCancel_fn`(state, txNumber, isCancelled, stopPolling, failHint);
    }
}
