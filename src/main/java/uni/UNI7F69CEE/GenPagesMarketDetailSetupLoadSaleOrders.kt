/*
 * Binds the product id ref, the sale-order list ref and a listing mapper reference into a
 * zero-argument function that forwards them to GenPagesMarketDetail's loadSaleOrders static and
 * returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to the setup-local loadSaleOrders function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupLoadSaleOrders : Function0<UTSPromise<Unit>> {
    private val productId: Ref<Number>
    private val saleOrders: Ref<UTSArray<OrderListItem>>
    /**
     * A function reference yielding UTSArray<OrderListItem>; it is handed on uncalled, so the
     * static decides when rows get mapped.
     */
    private val mapListingArray: KFunction<UTSArray<OrderListItem>>

    constructor(productId: Ref<Number>, saleOrders: Ref<UTSArray<OrderListItem>>, mapListingArray: KFunction<UTSArray<OrderListItem>>) {
        this.productId = productId
        this.saleOrders = saleOrders
        this.mapListingArray = mapListingArray
    }

    /**
     * Same three-argument shape as the want-orders wrapper; only the list ref and the target
     * static differ.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_loadSaleOrders_fn`(productId, saleOrders, mapListingArray)
    }
}
