/*
 * No-argument callable that forwards the captured checkout-item ref to GenPagesOrderConfirm and
 * returns the resulting market checkout lines.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class BuildMarketCheckoutLines(private val items: Ref<UTSArray<CheckoutItem>>): Function0<UTSArray<MarketCheckoutLine>> {
    override fun invoke(): UTSArray<MarketCheckoutLine> {
        return GenPagesOrderConfirm.gen_buildMarketCheckoutLines_fn(this.items)
    }
}
