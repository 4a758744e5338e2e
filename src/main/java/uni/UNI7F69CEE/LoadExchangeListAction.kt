/*
 * Packages nine reactive refs and a page size into one callable object, so a caller only needs to
 * pass a Boolean to run gen_loadExchangeList_fn with all the captured state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class LoadExchangeListAction(
  private val exchangeOffset: Ref<Number>,
  private val exchangeHasMore: Ref<Boolean>,
  private val exchangeRefreshing: Ref<Boolean>,
  private val exchangeLoading: Ref<Boolean>,
  private val exchangeLoadingMore: Ref<Boolean>,
  private val exchangePageSize: Number,
  private val exchangeSide: Ref<String>,
  private val exchangeList: Ref<UTSArray<MarketListingPublicRow>>,
  private val exchangeLoadedOnce: Ref<Boolean>,
) : (Boolean) -> UTSPromise<Unit> {
  /**
   * Passes every captured value in constructor order and adds reset as the last argument.
   */
  override fun invoke(reset: Boolean): UTSPromise<Unit> {
    return gen_loadExchangeList_fn(exchangeOffset, exchangeHasMore, exchangeRefreshing, exchangeLoading, exchangeLoadingMore, exchangePageSize, exchangeSide, exchangeList, exchangeLoadedOnce, reset)
  }
}
