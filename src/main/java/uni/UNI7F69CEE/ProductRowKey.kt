/*
 * A stateless singleton that returns genProductRowKeyFn's string key for a row and its index.
 */
package uni.UNI7F69CEE

object ProductRowKey: (HomeProductRow, Number) -> String {
    override fun invoke(row: HomeProductRow, idx: Number): String {
        return GenPagesIndexIndex.genProductRowKeyFn(row, idx)
    }
}
