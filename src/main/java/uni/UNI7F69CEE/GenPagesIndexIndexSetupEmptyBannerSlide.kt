/*
 * Wraps GenPagesIndexIndex.setupGenEmptyBannerSlideFn as a no-argument function object returning
 * HomeActivityBanner.
 */
package uni.UNI7F69CEE

class GenPagesIndexIndexSetupEmptyBannerSlide: Function0<HomeActivityBanner> {
    override fun invoke(): HomeActivityBanner {
        return GenPagesIndexIndex.setupGenEmptyBannerSlideFn()
    }
}
