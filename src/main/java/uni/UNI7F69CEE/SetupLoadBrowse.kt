/*
 * Async callback that holds a loading-flag ref, a browseShow number and a product-list ref. Each
 * call forwards all three to GenPagesMarketIndex.genLoadBrowse and returns its promise. Because
 * browseShow is a plain Number rather than a ref, its value is fixed at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class SetupLoadBrowse(private val browseLoading: Ref<Boolean>, private val browseShow: Number, private val browseProducts: Ref<UTSArray<HomeProductRow>>) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesMarketIndex.genLoadBrowse(this.browseLoading, this.browseShow, this.browseProducts)
  }
}
