/*
 * Captures the selected-shard list ref and the pending sell quantity ref, then hands each toggled
 * shard ID with both to the page helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ToggleShard(private val selectedShardIDs: Ref<UTSArray<Number>>, private val pendingSellQuantity: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(shardID: Number): Unit {
        return GenPagesMarketSecondaryProduct.setupLambda63GenToggleShardFn(selectedShardIDs, pendingSellQuantity, shardID);
    }
}
