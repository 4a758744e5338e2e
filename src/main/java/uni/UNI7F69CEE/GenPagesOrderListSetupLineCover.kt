/*
 * Stateless singleton forwarding each url String to a GenPagesOrderList function, returning its
 * String.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupLineCover : (String) -> String {
    override fun invoke(url: String): String {
        return GenPagesOrderList.`setup$lambda$24$gen_lineCover_fn`(url)
    }
}
