package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * tempBuynowKey is a plain String fixed at construction. The Ref fields, by contrast, can hold
 * different values from one call to the next.
 */
class StashBuyNowProductFn(private val goodsTypeTag: ComputedRef<String>, private val fromMarket: Ref<Boolean?>, private val tempBuynowKey: String) : (ProductDetail, Number, String, String) -> Unit {
    override fun invoke(p: ProductDetail, qty: Number, spec: String, ctx: String): Unit {
        GenPagesProductDetail.setupLambda116GenStashBuyNowProductFn(goodsTypeTag = this.goodsTypeTag, fromMarket = this.fromMarket, tempBuynowKey = this.tempBuynowKey, p = p, qty = qty, spec = spec, ctx = ctx)
    }
}
