/*
 * Wraps GenPagesIndexIndex.setupGenAppendUniqueHomeProductsFn as a two-argument function object
 * that returns whatever array that function yields.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

class GenPagesIndexIndexSetupAppendUniqueHomeProducts: Function2<UTSArray<HomeProductRow>, UTSArray<HomeProductRow>, UTSArray<HomeProductRow>> {
    /**
     * The argument order is kept as is: target goes first and rows second.
     */
    override fun invoke(target: UTSArray<HomeProductRow>, rows: UTSArray<HomeProductRow>): UTSArray<HomeProductRow> {
        return GenPagesIndexIndex.setupGenAppendUniqueHomeProductsFn(target, rows)
    }
}
