/*
 * A callable that takes a new slide list and passes it to GenPagesEntranceIndex, together with the
 * shared committed flag, the index, the slides and ready Refs, and the arrival callback. The Refs
 * are held by reference, so anything written into them is visible to every other holder of the
 * same Refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class CommitSlides(internal val slidesCommitted: Ref<Boolean>, internal val slideIndex: Ref<Number>, internal val slides: Ref<UTSArray<uni.UNI7F69CEE.EntranceSlide>>, internal val slidesReady: Ref<Boolean>, internal val onArriveSlide: KFunction<Unit>): Function1<UTSArray<uni.UNI7F69CEE.EntranceSlide>, Unit> {
    override fun invoke(list: UTSArray<uni.UNI7F69CEE.EntranceSlide>) {
        GenPagesEntranceIndex.genCommitSlidesFn(this.slidesCommitted, this.slideIndex, this.slides, this.slidesReady, this.onArriveSlide, list)
    }
}
