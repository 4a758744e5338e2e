/*
 * Wraps two reactive refs, an order id and a boolean, in a zero-argument callable that passes them
 * to a static routine of GenPagesProfileRechargePayWaiting.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GoWalletRef(private val returnOrderId: Ref<String>, private val isMarketShop: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_goWallet_fn", "setup\$lambda\$20\$gen_goWallet_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesProfileRechargePayWaiting.`setup$lambda$20$gen_goWallet_fn`(returnOrderId, isMarketShop);
    }
}
