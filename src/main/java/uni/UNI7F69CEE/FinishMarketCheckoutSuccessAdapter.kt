/*
 * Function object taking an amount total. Each call passes the captured computed flag, the
 * captured cartIds ref and that amount, in this order, to gen_finishMarketCheckoutSuccess_fn and
 * returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal class FinishMarketCheckoutSuccessAdapter(private val isMarketInvestmentCheckout: ComputedRef<Boolean>, private val cartIds: Ref<UTSArray<String>>): (amountTotal: Number) -> UTSPromise<Unit> {
    override fun invoke(amountTotal: Number): UTSPromise<Unit> {
        return gen_finishMarketCheckoutSuccess_fn(isMarketInvestmentCheckout, cartIds, amountTotal)
    }
}
