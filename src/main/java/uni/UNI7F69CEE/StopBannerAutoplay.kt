/*
 * When invoked, hands the timer box to GenPagesIndexIndex.genStopBannerAutoplayFn.
 */
package uni.UNI7F69CEE

import kotlin.jvm.internal.Ref.ObjectRef

class StopBannerAutoplay(private val bannerAutoplayTimer: ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.genStopBannerAutoplayFn(bannerAutoplayTimer)
    }
}
