/*
 * Stateless singleton forwarding each String to a GenPagesOrderList function, returning its
 * result.
 */
package uni.UNI7F69CEE

internal object GenPagesOrderListSetupFormatTime : (String) -> String {
    override fun invoke(s: String): String {
        return GenPagesOrderList.`setup$lambda$24$gen_formatTime_fn`(s)
    }
}
