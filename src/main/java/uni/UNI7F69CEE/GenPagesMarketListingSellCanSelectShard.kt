/*
 * Predicate over shard rows. It keeps the acquired-at function and the lock-days ref, passes them
 * with the row to GenPagesMarketListingSell, and returns its Boolean.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMarketListingSellCanSelectShard(private val shardAcquiredAt: KFunction<Number>, private val lockDays: Ref<Number>): (ProductShardRow) -> Boolean {
    override fun invoke(row: ProductShardRow): Boolean {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_canSelectShard_fn`(shardAcquiredAt, lockDays, row)
    }
}
