/*
 * Refreshes favorite state as a no-argument promise function. Each call forwards the product,
 * origin and isFav refs, plus the favoriteRefFromProduct reference.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * fromMarket is a Ref<Boolean?> here, unlike the Ref<Boolean> the other wrappers take, so callers
 * must pass a nullable ref.
 */
class RefreshFavoriteStateFn(private val product: Ref<ProductDetail?>, private val fromMarket: Ref<Boolean?>, private val isFav: Ref<Boolean>, private val favoriteRefFromProduct: KFunction<MarketFavoriteProductRef>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductDetail.setupLambda116GenRefreshFavoriteStateFn(product = this.product, fromMarket = this.fromMarket, isFav = this.isFav, favoriteRefFromProduct = this.favoriteRefFromProduct)
    }
}
