/*
 * Function object for the page's slide-tap handling. On each call it passes the page's refs, the
 * computed last-slide flag, its callbacks and the tapped slide to a static handler.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class OnSlideTap(private val enterAppInFlight: Ref<Boolean>, private val clearAutoAdvance: KFunction<Unit>, private val clearCountdown: KFunction<Unit>, private val leaveEntranceTo: KFunction<Unit>, private val isLastSlide: ComputedRef<Boolean>, private val enterApp: KFunction<Unit>, private val slideIndex: Ref<Number>, private val slides: Ref<UTSArray<EntranceSlide>>, private val onArriveSlide: KFunction<Unit>): (EntranceSlide) -> Unit {
    override fun invoke(slide: EntranceSlide) {
        // Several parameters share the type KFunction<Unit>, so swapping their order here would
        // still compile but would pass the wrong callback.
        GenPagesEntranceIndex.gen_onSlideTap_fn(enterAppInFlight, clearAutoAdvance, clearCountdown, leaveEntranceTo, isLastSlide, enterApp, slideIndex, slides, onArriveSlide, slide)
    }
}
