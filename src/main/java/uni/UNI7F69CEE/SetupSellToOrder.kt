/*
 * Wraps six page values as a two-argument callback that takes a listing and an array of shard ids.
 * Each call forwards the captured values, then both arguments, to setupLambda63GenSellToOrderFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupSellToOrder (
  private val requireTradeInput: KFunction<Boolean>,
  private val qty: ComputedRef<Number>,
  private val holdingAvailable: Ref<Number>,
  private val submitting: Ref<Boolean>,
  private val closeShardPicker: KFunction<Unit>,
  private val load: KFunction<UTSPromise<Unit>>,
) : (MarketListingPublicRow, UTSArray<Number>) -> UTSPromise<Unit> {
  /**
   * The returned promise is the callee's own, so callers await whatever work it starts.
   */
  override fun invoke(listing: MarketListingPublicRow, shardIds: UTSArray<Number>): UTSPromise<Unit> {
    return GenPagesMarketSecondaryProduct.setupLambda63GenSellToOrderFn(requireTradeInput, qty, holdingAvailable, submitting, closeShardPicker, load, listing, shardIds)
  }
}
