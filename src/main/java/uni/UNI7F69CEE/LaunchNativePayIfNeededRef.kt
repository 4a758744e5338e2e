/*
 * Bundles a shared launched flag, two reactive string refs and a poll callable into a
 * zero-argument callable whose invoke returns the UTSPromise from a static routine of the page.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Unlike the Unit wrappers, the signature string here ends in UTSPromise, so callers get a promise
 * they can chain.
 */
internal class LaunchNativePayIfNeededRef(private val nativeLaunched: kotlin.jvm.internal.Ref.BooleanRef, private val nativePayType: Ref<String>, private val nativeQrAuthCode: Ref<String>, private val pollOnce: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_launchNativePayIfNeeded_fn", "setup\$lambda\$20\$gen_launchNativePayIfNeeded_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_launchNativePayIfNeeded_fn`(nativeLaunched, nativePayType, nativeQrAuthCode, pollOnce);
    }
}
