/*
 * A stateless singleton that returns the array GenPagesIndexIndex.genSliceHomeProductsFn builds
 * from product rows and a limit.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray

object SliceHomeProducts: (UTSArray<HomeProductRow>, Number) -> UTSArray<HomeProductRow> {
    override fun invoke(rows: UTSArray<HomeProductRow>, lim: Number): UTSArray<HomeProductRow> {
        return GenPagesIndexIndex.genSliceHomeProductsFn(rows, lim)
    }
}
