/*
 * Holds the pending order, selected shard IDs, sell quantity and picker flag, plus references to
 * money, sellToOrder and closeShardPicker, and forwards all seven to a static setup helper when
 * invoked. The wrapper returns Unit even though sellToOrder yields a promise, so a caller has no
 * result to await here.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ConfirmShardSelectionFunction(
    private val pendingBuyOrder: Ref<MarketListingPublicRow>,
    private val selectedShardIDs: Ref<UTSArray<Number>>,
    private val pendingSellQuantity: Ref<Number>,
    private val showShardPicker: Ref<Boolean>,
    private val money: KFunction<String>,
    private val sellToOrder: KFunction<UTSPromise<Unit>>,
    private val closeShardPicker: KFunction<Unit>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_confirmShardSelection_fn`(pendingBuyOrder, selectedShardIDs, pendingSellQuantity, showShardPicker, money, sellToOrder, closeShardPicker)
    }
}
