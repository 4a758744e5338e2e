/*
 * Stateless function object that forwards a string to gen_mapProductCategory_fn and returns its
 * result.
 */
package uni.UNI7F69CEE

internal object GenPagesInstitutionHomeMapProductCategory : (value: String) -> String {
    override fun invoke(value: String): String {
        return gen_mapProductCategory_fn(value)
    }
}
