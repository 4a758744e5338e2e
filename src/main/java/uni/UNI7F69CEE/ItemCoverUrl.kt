/*
 * Stateless singleton callable that returns GenPagesCartIndex.genItemCoverUrl for the given cover
 * string.
 */
package uni.UNI7F69CEE

internal object ItemCoverUrl : (cover: String) -> String {
    override fun invoke(cover: String): String {
        return GenPagesCartIndex.genItemCoverUrl(cover)
    }
}
