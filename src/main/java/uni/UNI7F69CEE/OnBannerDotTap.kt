/*
 * Packs the banner list and selected-index refs with a tapped dot index and hands all three to
 * GenPagesIndexIndex.genOnBannerDotTapFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class OnBannerDotTap(private val activityBanners: Ref<UTSArray<HomeActivityBanner>>, private val bannerIndex: Ref<Number>): (Number) -> Unit {
    override fun invoke(idx: Number) {
        GenPagesIndexIndex.genOnBannerDotTapFn(activityBanners, bannerIndex, idx)
    }
}
