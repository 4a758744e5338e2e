/*
 * Stateless singleton that passes a catalog string straight through to GenPagesIndexIndex.
 */
package uni.UNI7F69CEE

object GenPagesIndexIndexSetupGoCatalog: (catalog: String) -> Unit {
    override fun invoke(catalog: String) {
        GenPagesIndexIndex.gen_goCatalog_fn(catalog);
    }
}
