/*
 * Callable producing the String from GenPagesProductDetail.specStr, given the product and
 * selectedSpec Ref holders captured at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesProductDetailGetSpecStr(
    private val product: Ref<ProductDetail?>,
    private val selectedSpec: Ref<UTSArray<String>>
) : () -> String {
    override fun invoke(): String {
        return GenPagesProductDetail.specStr(product, selectedSpec);
    }
}
