/*
 * Forwards a touch-start event with the X/Y start boxes and the active flag to
 * GenPagesIndexIndex.genOnBannerTouchStartFn. The box types match those OnBannerTouchEnd takes.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref

class OnBannerTouchStart(private val bannerTouchStartX: Ref.ObjectRef<Number>, private val bannerTouchStartY: Ref.ObjectRef<Number>, private val bannerTouchActive: Ref.BooleanRef): (UniTouchEvent) -> Unit {
    override fun invoke(e: UniTouchEvent) {
        GenPagesIndexIndex.genOnBannerTouchStartFn(bannerTouchStartX, bannerTouchStartY, bannerTouchActive, e)
    }
}
