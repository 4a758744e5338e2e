/*
 * Stateless function object that builds a TagDef from a row string and an index string, both
 * passed to GenPagesProductList.
 */
package uni.UNI7F69CEE

internal object CatalogTagFromRowFn: (row: String, index: String) -> TagDef {
    override fun invoke(row: String, index: String): TagDef {
        return GenPagesProductList.`setup$lambda$31$gen_catalogTagFromRow_fn`(row, index);
    }
}
