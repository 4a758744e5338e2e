/*
 * Packs seventeen page values into a one-argument callback that takes a listing and returns a
 * promise. Each call forwards every captured value, with the listing last, to
 * setupLambda63GenSelectBuyOrderFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Refs and function references are kept as given. Any write the callee makes to a ref is seen by
 * every other holder of that same ref.
 */
internal class SetupSelectBuyOrder (
  private val activeTab: Ref<String>,
  private val sellMode: Ref<String>,
  private val submitting: Ref<Boolean>,
  private val isOwnOrder: KFunction<Boolean>,
  private val limitPrice: Ref<String>,
  private val money: KFunction<String>,
  private val requireTradeInput: KFunction<Boolean>,
  private val qty: ComputedRef<Number>,
  private val holdingAvailable: Ref<Number>,
  private val pendingBuyOrder: Ref<MarketListingPublicRow>,
  private val pendingSellQuantity: Ref<Number>,
  private val selectedShardIDs: Ref<UTSArray<Number>>,
  private val showShardPicker: Ref<Boolean>,
  private val loadingShards: Ref<Boolean>,
  private val productId: Ref<Number>,
  private val selectableShards: Ref<UTSArray<ProductShardRow>>,
  private val closeShardPicker: KFunction<Unit>,
) : (MarketListingPublicRow) -> UTSPromise<Unit> {
  /**
   * The argument order must match the callee's parameter list. Several parameters share a type,
   * such as the three Ref<Boolean> values (submitting, showShardPicker, loadingShards) and the
   * three Ref<Number> values, so swapping two of them would still compile.
   */
  override fun invoke(value: MarketListingPublicRow): UTSPromise<Unit> {
    return GenPagesMarketSecondaryProduct.setupLambda63GenSelectBuyOrderFn(activeTab, sellMode, submitting, isOwnOrder, limitPrice, money, requireTradeInput, qty, holdingAvailable, pendingBuyOrder, pendingSellQuantity, selectedShardIDs, showShardPicker, loadingShards, productId, selectableShards, closeShardPicker, value)
  }
}
