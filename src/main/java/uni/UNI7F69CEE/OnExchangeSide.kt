/*
 * Turns a side string into a call to gen_onExchangeSide_fn together with the captured exchangeSide
 * ref and list loader. The new side is passed as an argument and is not written to the ref here.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class OnExchangeSide(
  private val exchangeSide: Ref<String>,
  private val loadExchangeList: KFunction<UTSPromise<Unit>>,
) : (String) -> Unit {
  override fun invoke(side: String): Unit {
    return gen_onExchangeSide_fn(exchangeSide, loadExchangeList, side)
  }
}
