/*
 * Returns the Boolean from GenPagesProductDetail.checkSpec, passing the captured product and
 * selectedSpec Ref holders rather than their current values.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesProductDetailCheckSpec(
    private val product: Ref<ProductDetail?>,
    private val selectedSpec: Ref<UTSArray<String>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesProductDetail.checkSpec(product, selectedSpec);
    }
}
