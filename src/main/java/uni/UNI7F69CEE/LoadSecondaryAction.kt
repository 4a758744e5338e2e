/*
 * Captures eight refs and a page size and forwards them with a reset flag to gen_loadSecondary_fn.
 * Each Ref is held by reference, so a Ref such as exchangeRefreshing is shared with any other
 * action built from the same instance.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class LoadSecondaryAction(
  private val secondaryAccess: Ref<Boolean>,
  private val secondaryProducts: Ref<UTSArray<SecondaryMarketProductRow>>,
  private val secOffset: Ref<Number>,
  private val secHasMore: Ref<Boolean>,
  private val exchangeRefreshing: Ref<Boolean>,
  private val refreshing: Ref<Boolean>,
  private val secLoading: Ref<Boolean>,
  private val secLoadingMore: Ref<Boolean>,
  private val secPageSize: Number,
) : (Boolean) -> UTSPromise<Unit> {
  /**
   * secPageSize is a plain Number fixed at construction, unlike the Refs, so a different page size
   * needs a new instance.
   */
  override fun invoke(reset: Boolean): UTSPromise<Unit> {
    return gen_loadSecondary_fn(secondaryAccess, secondaryProducts, secOffset, secHasMore, exchangeRefreshing, refreshing, secLoading, secLoadingMore, secPageSize, reset)
  }
}
