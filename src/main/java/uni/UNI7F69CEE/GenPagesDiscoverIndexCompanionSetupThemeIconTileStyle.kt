/*
 * Singleton with no fields that returns the UTSJSONObject that
 * setupLambda34GenThemeIconTileStyleFn builds for a given DiscoverThemeChip.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject

internal object GenPagesDiscoverIndexCompanionSetupThemeIconTileStyle : (DiscoverThemeChip) -> UTSJSONObject {
    override fun invoke(chip: DiscoverThemeChip): UTSJSONObject {
        return GenPagesDiscoverIndex.setupLambda34GenThemeIconTileStyleFn(chip)
    }
}
