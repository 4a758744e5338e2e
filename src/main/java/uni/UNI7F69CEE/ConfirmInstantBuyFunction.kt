/*
 * Binds the listing, buying flag, password, quantity text and dialog-close callback into a
 * no-argument call that returns the promise from the page's confirm step.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Callable that confirms an instant purchase after the payment password was entered.
internal class ConfirmInstantBuyFunction (
    private val row: Ref<MarketListingPublicRow>,
    private val buying: Ref<Boolean>,
    private val payPwd: Ref<String>,
    private val closePayPwd: KFunction<Unit>,
    private val buyQtyStr: Ref<String>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The refs themselves are passed, so the page step reads their current values.
        return GenPagesMarketExchangeDetail.gen_confirmInstantBuy_fn(this.row, this.buying, this.payPwd, this.closePayPwd, this.buyQtyStr)
    }
}
