/*
 * Turns the selected-shard-ID ref into a shard-ID predicate by forwarding each ID to the page
 * helper.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ShardSelected(private val selectedShardIDs: Ref<UTSArray<Number>>): Function1<Number, Boolean> {
    override fun invoke(shardID: Number): Boolean {
        return GenPagesMarketSecondaryProduct.setupLambda63GenShardSelectedFn(selectedShardIDs, shardID);
    }
}
