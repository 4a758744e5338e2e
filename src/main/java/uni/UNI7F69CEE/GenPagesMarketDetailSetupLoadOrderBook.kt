/*
 * Groups a listings-loading flag with three promise-returning loader references (sale orders, want
 * orders, lowest price) into one zero-argument function. Invoking it passes all four, with the
 * flag first, to GenPagesMarketDetail's loadOrderBook static and returns that promise; the loaders
 * are not called here.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to the setup-local loadOrderBook function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupLoadOrderBook : Function0<UTSPromise<Unit>> {
    private val listingsLoading: Ref<Boolean>
    /**
     * These three fields share the type KFunction<UTSPromise<Unit>>, so swapping them in the
     * constructor or the call compiles yet routes each to the wrong parameter.
     */
    private val loadSaleOrders: KFunction<UTSPromise<Unit>>
    private val loadWantOrders: KFunction<UTSPromise<Unit>>
    private val loadLowestPrice: KFunction<UTSPromise<Unit>>

    constructor(
        listingsLoading: Ref<Boolean>,
        loadSaleOrders: KFunction<UTSPromise<Unit>>,
        loadWantOrders: KFunction<UTSPromise<Unit>>,
        loadLowestPrice: KFunction<UTSPromise<Unit>>
    ) {
        this.listingsLoading = listingsLoading
        this.loadSaleOrders = loadSaleOrders
        this.loadWantOrders = loadWantOrders
        this.loadLowestPrice = loadLowestPrice
    }

    /**
     * Any use of the flag and of the loaders, and their timing, is left to the static.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_loadOrderBook_fn`(listingsLoading, loadSaleOrders, loadWantOrders, loadLowestPrice)
    }
}
