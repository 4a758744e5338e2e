/*
 * Stateless mapping from a url string to a string, handed entirely to GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

internal object SetupLineCover: (String) -> String {
    override fun invoke(url: String): String {
        return GenPagesOrderDetail.`setup$lambda$76$gen_lineCover_fn`(url)
    }
}
