/*
 * Takes no arguments. It forwards the sellable-shards computed ref and the selected-ids ref to
 * GenPagesMarketListingSell, which works with whatever both hold at the moment of the call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesMarketListingSellPruneSelectedShards(private val sellableShards: ComputedRef<UTSArray<ProductShardRow>>, private val selectedShardIds: Ref<UTSArray<Number>>): () -> Unit {
    override fun invoke() {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_pruneSelectedShards_fn`(sellableShards, selectedShardIds)
    }
}
