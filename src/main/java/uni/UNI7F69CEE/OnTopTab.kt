/*
 * Forwards a tab index and the captured selectTopTab function to gen_onTopTab_fn.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

class OnTopTab(
  private val selectTopTab: KFunction<Unit>,
) : (Number) -> Unit {
  override fun invoke(index: Number): Unit {
    return gen_onTopTab_fn(selectTopTab, index)
  }
}
