/*
 * Reload callable that passes the product ID, loading flag, product ref and a loadHoldings
 * function reference to a static setup helper, returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadFunction(
    private val productId: Ref<Number>,
    private val loading: Ref<Boolean>,
    private val product: Ref<SecondaryMarketProductRow>,
    private val loadHoldings: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    /**
     * loadHoldings is passed as a reference, not called, so the helper decides whether and when it
     * runs.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_load_fn`(productId, loading, product, loadHoldings)
    }
}
