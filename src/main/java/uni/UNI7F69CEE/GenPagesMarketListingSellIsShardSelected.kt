/*
 * Checks a shard id against the selected ids held in GenPagesMarketListingSell. The ref itself is
 * stored, not its array, so each call sees the current selection.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesMarketListingSellIsShardSelected(private val selectedShardIds: Ref<UTSArray<Number>>): (Number) -> Boolean {
    override fun invoke(shardId: Number): Boolean {
        return GenPagesMarketListingSell.`setup$lambda$35$gen_isShardSelected_fn`(selectedShardIds, shardId)
    }
}
