/*
 * Stateless singleton exposing GenPagesOrderConfirm's address-string conversion as a function
 * value.
 */
package uni.UNI7F69CEE

object AsAddrStr: Function1<Any?, String> {
    override fun invoke(v: Any?): String {
        return GenPagesOrderConfirm.gen_asAddrStr_fn(v)
    }
}
