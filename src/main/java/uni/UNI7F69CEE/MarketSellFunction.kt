/*
 * Sell-side callable bundling the product and submitting refs, the computed quantity and sellable
 * buy orders, and references to availableShardIDs and load. Invoking it forwards all six in
 * declared order to a static setup helper and returns its promise. The computed refs go as
 * objects, so their values are read when the helper runs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class MarketSellFunction(
    private val product: Ref<SecondaryMarketProductRow>,
    private val submitting: Ref<Boolean>,
    private val availableShardIDs: KFunction<UTSPromise<UTSArray<Number>>>,
    private val qty: ComputedRef<Number>,
    private val sellableBuyOrders: ComputedRef<UTSArray<MarketListingPublicRow>>,
    private val load: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_marketSell_fn`(product, submitting, availableShardIDs, qty, sellableBuyOrders, load)
    }
}
