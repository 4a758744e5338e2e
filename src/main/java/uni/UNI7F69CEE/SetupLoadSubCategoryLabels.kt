/*
 * Stateless singleton that asks GenPagesDiscoverIndex for sub-category label pairs and returns the
 * resulting promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal object SetupLoadSubCategoryLabels : Function0<UTSPromise<UTSArray<ThemeLabelPair>>> {
    override fun invoke(): UTSPromise<UTSArray<ThemeLabelPair>> {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_loadSubCategoryLabels_fn`()
    }
}
