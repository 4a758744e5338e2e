/*
 * Toggle callback for a shard row. It passes the can-select predicate, the selected-ids ref and
 * the max-quantity computed ref with the row to GenPagesMarketListingSell, and returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMarketListingSellToggleShard(private val canSelectShard: KFunction<Boolean>, private val selectedShardIds: Ref<UTSArray<Number>>, private val maxQty: ComputedRef<Number>): (ProductShardRow) -> Unit {
    override fun invoke(row: ProductShardRow) {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_toggleShard_fn`(canSelectShard, selectedShardIds, maxQty, row)
    }
}
