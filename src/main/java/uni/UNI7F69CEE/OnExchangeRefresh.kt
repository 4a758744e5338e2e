/*
 * Builds a callable that takes no arguments and forwards the exchangeRefreshing ref and both
 * loader references to gen_onExchangeRefresh_fn. The UTSPromise it returns comes directly from
 * that function, so awaiting it waits on that function's work.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class OnExchangeRefresh(
  private val exchangeRefreshing: Ref<Boolean>,
  private val loadSecondary: KFunction<UTSPromise<Unit>>,
  private val loadExchangeList: KFunction<UTSPromise<Unit>>,
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return gen_onExchangeRefresh_fn(exchangeRefreshing, loadSecondary, loadExchangeList)
  }
}
