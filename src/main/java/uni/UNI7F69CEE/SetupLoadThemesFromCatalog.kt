/*
 * Callable that builds theme chips from the catalog and returns the helper's promise. It captures
 * the scan busy flag, the scan counter, the chip list, the loading flag and the
 * loadSubCategoryLabels function. On each call it passes all five to GenPagesDiscoverIndex, so
 * repeated invocations share the same busy flag and counter.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class SetupLoadThemesFromCatalog(
    private val themeScanBusy: Ref<Boolean>,
    private val themeChips: Ref<UTSArray<DiscoverThemeChip>>,
    private val themeLoading: Ref<Boolean>,
    private val loadSubCategoryLabels: KFunction<UTSPromise<UTSArray<ThemeLabelPair>>>,
    private val themeScanCount: Ref<Number>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_loadThemesFromCatalog_fn`(this.themeScanBusy, this.themeChips, this.themeLoading, this.loadSubCategoryLabels, this.themeScanCount)
    }
}
