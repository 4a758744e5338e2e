/*
 * A callable invoked with a slide index that forwards it to GenPagesEntranceIndex. With the index
 * go the countdown and auto-advance clearers, the ready flag, the slide-list Ref, the countdown
 * and auto-advance starters, and the last-slide seconds helper. Because the clearers and starters
 * are injected separately, each can be swapped or tested on its own.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnArriveSlide(internal val clearCountdown: KFunction<Unit>, internal val clearAutoAdvance: KFunction<Unit>, internal val slidesReady: Ref<Boolean>, internal val slides: Ref<UTSArray<uni.UNI7F69CEE.EntranceSlide>>, internal val startEnterCountdown: KFunction<Unit>, internal val lastSlideCountdownSeconds: KFunction<Number>, internal val startAutoAdvance: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(idx: Number) {
        GenPagesEntranceIndex.genOnArriveSlideFn(this.clearCountdown, this.clearAutoAdvance, this.slidesReady, this.slides, this.startEnterCountdown, this.lastSlideCountdownSeconds, this.startAutoAdvance, idx)
    }
}
