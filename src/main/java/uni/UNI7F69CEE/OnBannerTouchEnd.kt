/*
 * Forwards a touch-end event to GenPagesIndexIndex.genOnBannerTouchEndFn. The start coordinates,
 * the active flag, the banner refs and the neighbor-index function go along with it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The touch state uses kotlin.jvm.internal.Ref boxes, and that import takes the plain Ref name, so
 * the reactive refs are written as io.dcloud.uniapp.vue.Ref.
 */
class OnBannerTouchEnd(private val bannerTouchActive: Ref.BooleanRef, private val activityBanners: io.dcloud.uniapp.vue.Ref<UTSArray<HomeActivityBanner>>, private val bannerTouchStartX: Ref.ObjectRef<Number>, private val bannerTouchStartY: Ref.ObjectRef<Number>, private val bannerIndex: io.dcloud.uniapp.vue.Ref<Number>, private val bannerNeighborIndex: KFunction<Number>): (UniTouchEvent) -> Unit {
    override fun invoke(e: UniTouchEvent) {
        GenPagesIndexIndex.genOnBannerTouchEndFn(bannerTouchActive, activityBanners, bannerTouchStartX, bannerTouchStartY, bannerIndex, bannerNeighborIndex, e)
    }
}
