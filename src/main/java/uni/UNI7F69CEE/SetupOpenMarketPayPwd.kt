/*
 * Captures the order ref, a detail path string, two computed flags and three flow callbacks, so
 * that a parameterless invocation can hand them all to the GenPagesOrderDetail helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupOpenMarketPayPwd(private val order: Ref<Order>, private val detailPath: String, private val marketIsPaymentProcessing: ComputedRef<Boolean>, private val tryResumeOrRepay: KFunction<Unit>, private val isMarketBalancePay: ComputedRef<Boolean>, private val startMarketChannelPayFlow: KFunction<UTSPromise<Unit>>, private val startMarketBalancePayFlow: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        // Argument order must match the helper's parameter list: several arguments share the
        // KFunction and ComputedRef types, so a swap would still compile.
        return GenPagesOrderDetail.`setup$lambda$76$gen_openMarketPayPwd_fn`(order, detailPath, marketIsPaymentProcessing, tryResumeOrRepay, isMarketBalancePay, startMarketChannelPayFlow, startMarketBalancePayFlow)
    }
}
