/*
 * Zero-argument loader that returns a promise. It bundles the product id and lock-days refs, the
 * shards ref, the prune function and the max-quantity computed ref, and forwards them to
 * GenPagesMarketListingSell. The refs are passed rather than their values, so the callee works
 * with their contents at call time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesMarketListingSellLoadShards(private val productId: Ref<Number>, private val lockDays: Ref<Number>, private val shards: Ref<UTSArray<ProductShardRow>>, private val pruneSelectedShards: KFunction<Unit>, private val maxQty: ComputedRef<Number>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_loadShards_fn`(productId, lockDays, shards, pruneSelectedShards, maxQty)
    }
}
