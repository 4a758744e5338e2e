/*
 * A callable that takes a slide index and passes it to GenPagesEntranceIndex, together with the
 * slide-list Ref and the slide-cloning callback. The list is passed as a Ref, so any replacement
 * made there reaches every holder.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnSlideImageError(internal val slides: Ref<UTSArray<uni.UNI7F69CEE.EntranceSlide>>, internal val cloneGuideSlide: KFunction<uni.UNI7F69CEE.EntranceSlide>): Function1<Number, Unit> {
    override fun invoke(idx: Number) {
        GenPagesEntranceIndex.genOnSlideImageErrorFn(this.slides, this.cloneGuideSlide, idx)
    }
}
