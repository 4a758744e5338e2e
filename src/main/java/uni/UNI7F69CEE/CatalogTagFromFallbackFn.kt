/*
 * Stateless function object that turns a CatalogFilterTag into a TagDef by passing the tag to
 * GenPagesProductList.
 */
package uni.UNI7F69CEE

internal object CatalogTagFromFallbackFn: (tag: CatalogFilterTag) -> TagDef {
    override fun invoke(tag: CatalogFilterTag): TagDef {
        return GenPagesProductList.`setup$lambda$31$gen_catalogTagFromFallback_fn`(tag);
    }
}
