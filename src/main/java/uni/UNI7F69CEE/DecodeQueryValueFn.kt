/*
 * Stateless function object that accepts any value, null included, and returns
 * GenPagesProductList's String for it.
 */
package uni.UNI7F69CEE

internal object DecodeQueryValueFn: (value: Any?) -> String {
    override fun invoke(value: Any?): String {
        return GenPagesProductList.`setup$lambda$31$gen_decodeQueryValue_fn`(value);
    }
}
