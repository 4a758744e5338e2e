/*
 * Binds four refs and two loader function references into a callable that takes no arguments and
 * delegates to gen_loadExchangeMore_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class LoadExchangeMoreAction(
  private val secHasMore: Ref<Boolean>,
  private val secLoading: Ref<Boolean>,
  private val secLoadingMore: Ref<Boolean>,
  private val loadSecondary: KFunction<UTSPromise<Unit>>,
  private val exchangeHasMore: Ref<Boolean>,
  private val loadExchangeList: KFunction<UTSPromise<Unit>>,
) : () -> Unit {
  /**
   * loadSecondary and loadExchangeList are handed over as KFunction references and are not called
   * here, so gen_loadExchangeMore_fn decides whether either one runs.
   */
  override fun invoke(): Unit {
    return gen_loadExchangeMore_fn(secHasMore, secLoading, secLoadingMore, loadSecondary, exchangeHasMore, loadExchangeList)
  }
}
