/*
 * Wraps GenPagesIndexIndex.setupGenBannerSubtitleFn as a Function1 object from HomeActivityBanner
 * to String.
 */
package uni.UNI7F69CEE

class GenPagesIndexIndexSetupBannerSubtitle: Function1<HomeActivityBanner, String> {
    override fun invoke(banner: HomeActivityBanner): String {
        return GenPagesIndexIndex.setupGenBannerSubtitleFn(banner)
    }
}
