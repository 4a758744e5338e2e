/*
 * Singleton that turns a row and its index into a string key.
 */
package uni.UNI7F69CEE

internal object RowKeyFunction : (HomeProductRow, Number) -> String {
    override fun invoke(row: HomeProductRow, index: Number): String = GenPagesSearchIndex.gen_rowKey_fn(row, index)
}
