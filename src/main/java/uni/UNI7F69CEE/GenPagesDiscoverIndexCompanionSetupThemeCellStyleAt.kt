/*
 * Style callback that holds the computed themeCellWidth and, for a cell's position and count,
 * returns the UTSJSONObject built by setupLambda34GenThemeCellStyleAtFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal class GenPagesDiscoverIndexCompanionSetupThemeCellStyleAt(
    private val themeCellWidth: ComputedRef<Number>
) : (Number, Number) -> UTSJSONObject {
    override fun invoke(position: Number, count: Number): UTSJSONObject {
        return GenPagesDiscoverIndex.setupLambda34GenThemeCellStyleAtFn(themeCellWidth, position, count)
    }
}
