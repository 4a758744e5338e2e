/*
 * Binds the product id, the refresh flag and the product refs into a callback that returns a
 * promise. Calling it passes all three to the page's setup function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class SetupRefreshOrderBook (
  private val productId: Ref<Number>,
  private val refreshingOrderBook: Ref<Boolean>,
  private val product: Ref<SecondaryMarketProductRow>,
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesMarketSecondaryProduct.setupLambda63GenRefreshOrderBookFn(productId, refreshingOrderBook, product)
  }
}
