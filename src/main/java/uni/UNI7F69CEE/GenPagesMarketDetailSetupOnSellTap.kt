/*
 * Pairs a computed position flag with the product id ref and, on invoke, forwards both to
 * GenPagesMarketDetail's onSellTap static, returning Unit.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

// Reference to the setup-local onSellTap function, compiled as a static on GenPagesMarketDetail.
@Suppress("USELESS_CAST", "UNUSED_DESTRUCTURED_PARAMETER_ENTRY")
internal class GenPagesMarketDetailSetupOnSellTap : Function0<Unit> {
    /**
     * Only the ComputedRef is passed, never a snapshot of its Boolean, so the static reads the
     * value current at tap time.
     */
    private val hasPosition: ComputedRef<Boolean>
    private val productId: Ref<Number>

    constructor(hasPosition: ComputedRef<Boolean>, productId: Ref<Number>) {
        this.hasPosition = hasPosition
        this.productId = productId
    }

    override operator fun invoke() {
        GenPagesMarketDetail.`setup$lambda$34$gen_onSellTap_fn`(hasPosition, productId)
    }
}
