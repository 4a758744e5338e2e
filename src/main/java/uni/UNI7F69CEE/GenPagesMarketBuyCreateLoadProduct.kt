/*
 * Captures the product id, loading flag and product refs, so loadProduct can be called as a plain
 * function that returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesMarketBuyCreateLoadProduct(private val productId: Ref<Number>, private val loading: Ref<Boolean>, private val product: Ref<ProductDetail>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketBuyCreate.loadProduct(productId, loading, product)
    }
}
