/*
 * Async callback bound at construction to four reactive refs and a counting function reference.
 * Each call hands all five unchanged to GenPagesMarketIndex.gen_loadBadges_fn and returns that
 * call's promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupLoadBadges(private val loggedIn: Ref<Boolean>, private val pendingOrderCount: Ref<Number>, private val cartCount: Ref<Number>, private val sellableCount: Ref<Number>, private val countSellable: KFunction<Number>) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesMarketIndex.gen_loadBadges_fn(this.loggedIn, this.pendingOrderCount, this.cartCount, this.sellableCount, this.countSellable)
  }
}
