/*
 * Stateless singleton exposing GenPagesOrderConfirm's cache-string conversion as a function value.
 */
package uni.UNI7F69CEE

object AsCacheStr: Function1<Any?, String> {
    override fun invoke(v: Any?): String {
        return GenPagesOrderConfirm.gen_asCacheStr_fn(v)
    }
}
