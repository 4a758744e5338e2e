/*
 * Gets a minimum license price in cents by giving the delegate the product Ref itself, not its
 * value.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class MinLicenseCentsFn(private val product: Ref<ProductDetail?>) : () -> Number {
    override fun invoke(): Number {
        return GenPagesProductDetail.minLicenseCents(detail = this.product)
    }
}
