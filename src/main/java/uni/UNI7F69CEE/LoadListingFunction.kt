package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

// Callable that loads the listing with the given id into the page's refs.
internal class LoadListingFunction (
    private val loading: Ref<Boolean>,
    private val row: Ref<MarketListingPublicRow>,
    private val buyQtyStr: Ref<String>
) : Function1<Number, UTSPromise<Unit>> {
    /**
     * The listing id is passed last, after the refs, to match gen_loadListing_fn's parameter
     * order.
     */
    override fun invoke(value: Number): UTSPromise<Unit> {
        return GenPagesMarketExchangeDetail.gen_loadListing_fn(this.loading, this.row, this.buyQtyStr, value)
    }
}
