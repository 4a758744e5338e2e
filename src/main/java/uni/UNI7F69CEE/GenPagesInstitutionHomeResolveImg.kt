/*
 * Stateless wrapper that returns the result of gen_resolveImg_fn for the given string.
 */
package uni.UNI7F69CEE

internal object GenPagesInstitutionHomeResolveImg : (value: String) -> String {
    override fun invoke(value: String): String {
        return gen_resolveImg_fn(value)
    }
}
