/*
 * Packages the market availability check as a no-argument callable returning a promise; it hands
 * over the live ref and computed ref, not snapshots of their values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class AssertMarketCheckoutAvailability(private val isMarketInvestmentCheckout: ComputedRef<Boolean>, private val items: Ref<UTSArray<CheckoutItem>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderConfirm.gen_assertMarketCheckoutAvailability_fn(this.isMarketInvestmentCheckout, this.items)
    }
}
