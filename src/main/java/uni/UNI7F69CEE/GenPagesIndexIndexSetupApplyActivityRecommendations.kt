/*
 * Binds the page's banner list ref and banner index ref to setupGenApplyActivityRecommendationsFn,
 * so callers supply only the recommendation rows. Both refs are stored once, at construction, and
 * each call hands the same Ref objects onward.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesIndexIndexSetupApplyActivityRecommendations(
    activityBanners: Ref<UTSArray<HomeActivityBanner>>,
    bannerIndex: Ref<Number>
): Function1<UTSArray<ActivityRecommendationRow>, Unit> {
    /**
     * This holds the same Ref object the constructor received, so a change made through it is seen
     * by every other holder of that Ref.
     */
    val activityBanners: Ref<UTSArray<HomeActivityBanner>>
    val bannerIndex: Ref<Number>
    /**
     * The stored refs go first and the items go last, matching the order of the static function's
     * parameters.
     */
    override fun invoke(items: UTSArray<ActivityRecommendationRow>) {
        return GenPagesIndexIndex.setupGenApplyActivityRecommendationsFn(this.activityBanners, this.bannerIndex, items)
    }
    
    init {
        this.activityBanners = activityBanners
        this.bannerIndex = bannerIndex
    }
}
