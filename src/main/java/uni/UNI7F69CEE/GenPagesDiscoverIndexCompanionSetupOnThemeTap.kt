/*
 * Singleton with no state that forwards each DiscoverThemeChip it receives to
 * setupLambda34GenOnThemeTapFn.
 */
package uni.UNI7F69CEE

internal object GenPagesDiscoverIndexCompanionSetupOnThemeTap : (DiscoverThemeChip) -> Unit {
    override fun invoke(chip: DiscoverThemeChip) {
        return GenPagesDiscoverIndex.setupLambda34GenOnThemeTapFn(chip)
    }
}
