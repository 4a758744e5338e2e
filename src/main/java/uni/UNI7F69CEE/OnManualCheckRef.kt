/*
 * Pairs a reactive state ref with a poll callable; invoke returns Unit, as the trailing V of the
 * signature states, so unlike PollOnceRef the caller gets no promise to await.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class OnManualCheckRef(private val state: Ref<String>, private val pollOnce: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onManualCheck_fn", "setup\$lambda\$20\$gen_onManualCheck_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_onManualCheck_fn`(state, pollOnce);
    }
}
