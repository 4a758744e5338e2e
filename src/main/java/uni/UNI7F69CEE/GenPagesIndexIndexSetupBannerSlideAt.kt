/*
 * Binds the banner list ref and a banner-producing function reference to setupGenBannerSlideAtFn,
 * so callers pass only an index and get a HomeActivityBanner back.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupBannerSlideAt(
    activityBanners: Ref<UTSArray<HomeActivityBanner>>,
    emptyBannerSlide: KFunction<HomeActivityBanner>
): Function1<Number, HomeActivityBanner> {
    val activityBanners: Ref<UTSArray<HomeActivityBanner>>
    /**
     * This stores a function reference that is not invoked here. Only the static function decides
     * whether and when to call it.
     */
    val emptyBannerSlide: KFunction<HomeActivityBanner>
    /**
     * The list is passed as a Ref, so each call works against the list's contents at that moment.
     */
    override fun invoke(index: Number): HomeActivityBanner {
        return GenPagesIndexIndex.setupGenBannerSlideAtFn(this.activityBanners, this.emptyBannerSlide, index)
    }
    
    init {
        this.activityBanners = activityBanners
        this.emptyBannerSlide = emptyBannerSlide
    }
}
