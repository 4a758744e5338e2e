package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

// Binds the page state to the toggle-favorite handler so it can be invoked without arguments.
internal class GenPagesProductDetailToggleFavorite(
    private val product: Ref<ProductDetail?>,
    private val favBusy: Ref<Boolean>,
    private val fromMarket: Ref<Boolean>,
    private val favoriteRefFromProduct: (ProductDetail) -> MarketFavoriteProductRef,
    private val isFav: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    /**
     * Every call forwards the Ref objects themselves rather than their values, so the handler sees
     * the page's current state.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Arguments are positional and must stay in the handler's parameter order.
        return GenPagesProductDetail.gen_toggleFavorite_fn(product, favBusy, fromMarket, favoriteRefFromProduct, isFav)
    }
}
