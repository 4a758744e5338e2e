/*
 * A callable for swiper change events that passes the event, the shared slide-index Ref and the
 * arrival callback to GenPagesEntranceIndex. This gives the swiper a single handler bound to that
 * page state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnGuideSwiperChange(internal val slideIndex: Ref<Number>, internal val onArriveSlide: KFunction<Unit>): Function1<UniSwiperChangeEvent, Unit> {
    override fun invoke(e: UniSwiperChangeEvent) {
        GenPagesEntranceIndex.genOnGuideSwiperChangeFn(this.slideIndex, this.onArriveSlide, e)
    }
}
