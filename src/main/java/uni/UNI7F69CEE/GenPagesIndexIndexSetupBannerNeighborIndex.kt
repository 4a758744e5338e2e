/*
 * Binds the banner list ref and banner index ref to setupGenBannerNeighborIndexFn, leaving only
 * the offset as a per-call argument. The result is whatever Number that function returns.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesIndexIndexSetupBannerNeighborIndex(
    activityBanners: Ref<UTSArray<HomeActivityBanner>>,
    bannerIndex: Ref<Number>
): Function1<Number, Number> {
    val activityBanners: Ref<UTSArray<HomeActivityBanner>>
    val bannerIndex: Ref<Number>
    /**
     * The refs are passed rather than their current values, so the called function sees the list
     * and index as they stand at call time.
     */
    override fun invoke(offset: Number): Number {
        return GenPagesIndexIndex.setupGenBannerNeighborIndexFn(this.activityBanners, this.bannerIndex, offset)
    }
    
    init {
        this.activityBanners = activityBanners
        this.bannerIndex = bannerIndex
    }
}
