/*
 * A callable that returns a seconds count computed by GenPagesEntranceIndex from the slide index
 * and the slide list. Both are passed as Refs, so the values current at call time apply.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class LastSlideCountdownSeconds(internal val slideIndex: Ref<Number>, internal val slides: Ref<UTSArray<uni.UNI7F69CEE.EntranceSlide>>): Function0<Number> {
    override fun invoke(): Number {
        return GenPagesEntranceIndex.genLastSlideCountdownSecondsFn(this.slideIndex, this.slides)
    }
}
