/*
 * A callable that takes a side value and forwards it to GenPagesIndexIndex.genOnBannerSideTapFn.
 * The banner list ref, the index ref and the bannerNeighborIndex function go along with it.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class OnBannerSideTap(private val activityBanners: Ref<UTSArray<HomeActivityBanner>>, private val bannerIndex: Ref<Number>, private val bannerNeighborIndex: KFunction<Number>): (Number) -> Unit {
    override fun invoke(side: Number) {
        GenPagesIndexIndex.genOnBannerSideTapFn(activityBanners, bannerIndex, bannerNeighborIndex, side)
    }
}
