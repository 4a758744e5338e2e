/*
 * Adapts a swiper change event for gen_onTabSwiperChange_fn, passing the event unchanged along
 * with the captured selectTopTab function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.reflect.KFunction

class OnTabSwiperChange(
  private val selectTopTab: KFunction<Unit>,
) : (UniSwiperChangeEvent) -> Unit {
  override fun invoke(event: UniSwiperChangeEvent): Unit {
    return gen_onTabSwiperChange_fn(selectTopTab, event)
  }
}
