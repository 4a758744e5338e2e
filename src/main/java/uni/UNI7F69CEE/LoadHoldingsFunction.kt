/*
 * Captures refs for available and locked holdings, the product ID and a loading flag. Each call
 * forwards these Ref objects to a static setup helper and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadHoldingsFunction(
    private val holdingAvailable: Ref<Number>,
    private val holdingLocked: Ref<Number>,
    private val productId: Ref<Number>,
    private val loadingHolding: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_loadHoldings_fn`(holdingAvailable, holdingLocked, productId, loadingHolding)
    }
}
