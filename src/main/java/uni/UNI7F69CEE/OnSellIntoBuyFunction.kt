package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

// Callable that handles selling into the shown buy listing.
internal class OnSellIntoBuyFunction (
    private val row: Ref<MarketListingPublicRow>
) : Function0<Unit> {
    /**
     * Only the row ref is passed; no busy flag is involved.
     */
    override fun invoke() {
        GenPagesMarketExchangeDetail.gen_onSellIntoBuy_fn(this.row)
    }
}
