/*
 * Resumes or repays an order. invoke passes the order, the market-balance-pay flag and both
 * payment start-flow functions to GenPagesOrderDetail, and it returns nothing to its caller.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class TryResumeOrRepay (private val order: Ref<Order>, private val isMarketBalancePay: ComputedRef<Boolean>, private val startMarketChannelPayFlow: KFunction<UTSPromise<Unit>>, private val startMarketBalancePayFlow: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.setupLambda76GenTryResumeOrRepayFn(this.order, this.isMarketBalancePay, this.startMarketChannelPayFlow, this.startMarketBalancePayFlow)
    }
}
