/*
 * Callable that passes its captured quantity and product refs, plus the given number, to
 * GenPagesProductDetail.gen_changeQty_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProductDetailChangeQty(
    private val quantity: Ref<Number>,
    private val product: Ref<ProductDetail?>
) : (Number) -> Unit {
    override fun invoke(number: Number) {
        GenPagesProductDetail.gen_changeQty_fn(quantity, product, number);
    }
}
