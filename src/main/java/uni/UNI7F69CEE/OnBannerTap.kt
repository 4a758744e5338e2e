/*
 * A zero-argument callable that passes the captured banner list and index refs to
 * GenPagesIndexIndex.genOnBannerTapFn on each call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class OnBannerTap(private val activityBanners: Ref<UTSArray<HomeActivityBanner>>, private val bannerIndex: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.genOnBannerTapFn(activityBanners, bannerIndex)
    }
}
