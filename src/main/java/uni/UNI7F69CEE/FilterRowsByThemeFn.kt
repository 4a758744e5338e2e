/*
 * Stateless function object that hands the product rows and the active tag string to
 * GenPagesProductList and returns the array it produces.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

internal object FilterRowsByThemeFn: (rows: UTSArray<HomeProductRow>, activeTag: String) -> UTSArray<HomeProductRow> {
    override fun invoke(rows: UTSArray<HomeProductRow>, activeTag: String): UTSArray<HomeProductRow> {
        return GenPagesProductList.`setup$lambda$31$gen_filterRowsByTheme_fn`(rows, activeTag);
    }
}
