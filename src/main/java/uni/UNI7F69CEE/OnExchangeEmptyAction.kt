/*
 * Wraps the loggedIn ref, a fixed marketPath string and the goExchangeBuy function into a callable
 * that takes no arguments, for gen_onExchangeEmptyAction_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnExchangeEmptyAction(
  private val loggedIn: Ref<Boolean>,
  private val marketPath: String,
  private val goExchangeBuy: KFunction<Unit>,
) : () -> Unit {
  override fun invoke(): Unit {
    return gen_onExchangeEmptyAction_fn(loggedIn, marketPath, goExchangeBuy)
  }
}
