/*
 * Binds the product id ref, the want-order list ref and a listing mapper reference into a
 * zero-argument function that forwards them to GenPagesMarketDetail's loadWantOrders static and
 * returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

// Reference to the setup-local loadWantOrders function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupLoadWantOrders : Function0<UTSPromise<Unit>> {
    private val productId: Ref<Number>
    private val wantOrders: Ref<UTSArray<OrderListItem>>
    /**
     * Passed uncalled to the static, which can use it to turn rows into OrderListItem values.
     */
    private val mapListingArray: KFunction<UTSArray<OrderListItem>>

    constructor(productId: Ref<Number>, wantOrders: Ref<UTSArray<OrderListItem>>, mapListingArray: KFunction<UTSArray<OrderListItem>>) {
        this.productId = productId
        this.wantOrders = wantOrders
        this.mapListingArray = mapListingArray
    }

    /**
     * The want-order Ref object goes in, so if the static updates it, other holders of the same
     * Ref see the change.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_loadWantOrders_fn`(productId, wantOrders, mapListingArray)
    }
}
