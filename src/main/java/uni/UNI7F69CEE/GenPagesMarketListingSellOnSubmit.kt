/*
 * Submit handler for the sell page. It holds eight pieces of reactive state and passes all of them
 * to GenPagesMarketListingSell, returning its promise: the submitting flag, the price text, the
 * quantity and its maximum, the price-limit check, the product and buy-listing ids, and the
 * selected shard ids.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesMarketListingSellOnSubmit(private val submitting: Ref<Boolean>, private val priceYuan: Ref<String>, private val quantity: ComputedRef<Number>, private val maxQty: ComputedRef<Number>, private val priceWithinLimit: ComputedRef<Boolean>, private val productId: Ref<Number>, private val buyListingId: Ref<Number>, private val selectedShardIds: Ref<UTSArray<Number>>): () -> UTSPromise<Unit> {
    /**
     * Refs and computed refs are passed as objects, so the callee reads their values as they are
     * when submit runs.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_onSubmit_fn`(submitting, priceYuan, quantity, maxQty, priceWithinLimit, productId, buyListingId, selectedShardIds)
    }
}
