/*
 * Captures the product id ref and a nullable price ref and, on invoke, hands both to
 * GenPagesMarketDetail's loadLowestPrice static, returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

// Reference to the setup-local loadLowestPrice function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupLoadLowestPrice : Function0<UTSPromise<Unit>> {
    private val productId: Ref<Number>
    /**
     * Typed Number?, so the ref may hold null; it is passed as the Ref, not as its current value.
     */
    private val lowestPriceCents: Ref<Number?>

    constructor(productId: Ref<Number>, lowestPriceCents: Ref<Number?>) {
        this.productId = productId
        this.lowestPriceCents = lowestPriceCents
    }

    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketDetail.`setup$lambda$34$gen_loadLowestPrice_fn`(productId, lowestPriceCents)
    }
}
