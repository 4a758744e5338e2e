/*
 * Binds the listing and cancelling-flag refs into a no-argument call that returns the promise from
 * the page's cancel step.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

// Callable that cancels the shown listing.
internal class OnCancelFunction (
    private val row: Ref<MarketListingPublicRow>,
    private val cancelling: Ref<Boolean>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketExchangeDetail.gen_onCancel_fn(this.row, this.cancelling)
    }
}
