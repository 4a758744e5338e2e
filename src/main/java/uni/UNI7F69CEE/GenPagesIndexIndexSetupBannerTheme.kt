/*
 * Wraps GenPagesIndexIndex.setupGenBannerThemeFn as a two-argument function object taking a banner
 * and its index and returning a String.
 */
package uni.UNI7F69CEE

class GenPagesIndexIndexSetupBannerTheme: Function2<HomeActivityBanner, Number, String> {
    override fun invoke(banner: HomeActivityBanner, index: Number): String {
        return GenPagesIndexIndex.setupGenBannerThemeFn(banner, index)
    }
}
