/*
 * Callable that holds the themeChips and themeLoading refs. Whenever it is invoked, it passes both
 * to GenPagesDiscoverIndex's cache-hydration helper and returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupHydrateThemesFromCache(
    private val themeChips: Ref<UTSArray<DiscoverThemeChip>>,
    private val themeLoading: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesDiscoverIndex.`setup$lambda$34$gen_hydrateThemesFromCache_fn`(this.themeChips, this.themeLoading)
    }
}
