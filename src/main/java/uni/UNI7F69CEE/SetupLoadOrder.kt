/*
 * Bundles nine pieces of page state and behaviour (refs, computed flags, the quick-pay card state
 * and other loader and countdown functions) so that a caller supplies only an order id.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupLoadOrder(private val loading: Ref<Boolean>, private val order: Ref<Order>, private val startPaymentCountdown: KFunction<Unit>, private val loadExpressTracking: KFunction<UTSPromise<Unit>>, private val canRepay: ComputedRef<Boolean>, private val loadBalanceForPay: KFunction<UTSPromise<Unit>>, private val showPaySection: ComputedRef<Boolean>, private val quickPayState: QuickPayBankCardsState, private val stopPaymentCountdown: KFunction<Unit>): (Number) -> UTSPromise<Unit> {
    /**
     * The id goes last, after the captured values, and the promise comes straight from the
     * GenPagesOrderDetail helper, so awaiting it waits on that helper's work.
     */
    override fun invoke(id: Number): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_loadOrder_fn`(loading, order, startPaymentCountdown, loadExpressTracking, canRepay, loadBalanceForPay, showPaySection, quickPayState, stopPaymentCountdown, id)
    }
}
