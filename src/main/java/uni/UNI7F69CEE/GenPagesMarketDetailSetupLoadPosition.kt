/*
 * Holds the position quantity and product id refs and forwards them to GenPagesMarketDetail's
 * loadPosition static on invoke, returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

// Reference to the setup-local loadPosition function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupLoadPosition : Function0<UTSPromise<Unit>> {
    private val positionQty: Ref<Number>
    private val productId: Ref<Number>

    /**
     * The quantity comes before the product id; both are Ref<Number>, so swapping them at a call
     * site still compiles.
     */
    constructor(positionQty: Ref<Number>, productId: Ref<Number>) {
        this.positionQty = positionQty
        this.productId = productId
    }

    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_loadPosition_fn`(positionQty, productId)
    }
}
