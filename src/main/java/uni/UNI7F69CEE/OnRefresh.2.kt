/*
 * Holds a refreshing ref and a refreshMarketTab function and returns the UTSPromise from
 * gen_onRefresh_fn, so callers can await it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class OnRefresh(
  private val refreshing: Ref<Boolean>,
  private val refreshMarketTab: KFunction<UTSPromise<Unit>>,
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return gen_onRefresh_fn(refreshing, refreshMarketTab)
  }
}
