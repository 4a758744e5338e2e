/*
 * Singleton with no state that maps a DiscoverThemeChip to the string from
 * setupLambda34GenThemeIconSrcFn.
 */
package uni.UNI7F69CEE

internal object GenPagesDiscoverIndexCompanionSetupThemeIconSrc : (DiscoverThemeChip) -> String {
    override fun invoke(chip: DiscoverThemeChip): String {
        return GenPagesDiscoverIndex.setupLambda34GenThemeIconSrcFn(chip)
    }
}
