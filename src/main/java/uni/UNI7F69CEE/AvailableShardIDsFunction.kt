/*
 * Wraps a product-ID ref as a callable that takes a quantity. Each call forwards both to a static
 * setup helper on GenPagesMarketSecondaryProduct and returns that helper's promise of IDs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class AvailableShardIDsFunction(
    private val productId: Ref<Number>
) : (qty: Number) -> UTSPromise<UTSArray<Number>> {
    override fun invoke(qty: Number): UTSPromise<UTSArray<Number>> {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_availableShardIDs_fn`(productId, qty)
    }
}
