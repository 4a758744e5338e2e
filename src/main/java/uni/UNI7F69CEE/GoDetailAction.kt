/*
 * Stateless singleton callback that hands a row to GenPagesSearchIndex.gen_goDetail_fn.
 */
package uni.UNI7F69CEE

internal object GoDetailAction : (HomeProductRow) -> Unit {
    override fun invoke(row: HomeProductRow): Unit = GenPagesSearchIndex.gen_goDetail_fn(row)
}
