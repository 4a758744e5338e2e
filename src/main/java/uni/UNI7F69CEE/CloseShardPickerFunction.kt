/*
 * Captures the shard-picker state: the visibility flag, pending buy order, pending sell quantity,
 * selectable shards and selected IDs. Each invocation forwards all five Ref objects to a static
 * setup helper. Because refs rather than values are passed, the helper sees their values at call
 * time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class CloseShardPickerFunction(
    private val showShardPicker: Ref<Boolean>,
    private val pendingBuyOrder: Ref<MarketListingPublicRow>,
    private val pendingSellQuantity: Ref<Number>,
    private val selectableShards: Ref<UTSArray<ProductShardRow>>,
    private val selectedShardIDs: Ref<UTSArray<Number>>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_closeShardPicker_fn`(showShardPicker, pendingBuyOrder, pendingSellQuantity, selectableShards, selectedShardIDs)
    }
}
