/*
 * Binds the listing, buying flag, quantity text, password and dialog-visibility refs into a
 * no-argument call that returns the page's instant-buy promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

// Callable that starts an instant purchase of the shown listing.
internal class OnInstantBuyFunction (
    private val row: Ref<MarketListingPublicRow>,
    private val buying: Ref<Boolean>,
    private val buyQtyStr: Ref<String>,
    private val payPwd: Ref<String>,
    private val showPayPwd: Ref<Boolean>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise is returned as is, so callers can await the page step.
        return GenPagesMarketExchangeDetail.gen_onInstantBuy_fn(this.row, this.buying, this.buyQtyStr, this.payPwd, this.showPayPwd)
    }
}
