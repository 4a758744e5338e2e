/*
 * Hands a buy-now selection to the delegate along with a storage key fixed at construction. The
 * product, price, license mode and spec from each call travel with the goods-type tag ComputedRef
 * and the fromMarket ref.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class StashBuyNowProductFn(private val goodsTypeTag: ComputedRef<String>, private val fromMarket: Ref<Boolean>, private val tempBuynowKey: String) : (ProductDetail, Number, String, String) -> Unit {
    override fun invoke(p: ProductDetail, price: Number, licenseMode: String, spec: String): Unit {
        GenPagesProductDetail.gen_stashBuyNowProduct_fn(typeLabel = this.goodsTypeTag, fromMarket = this.fromMarket, storageKey = this.tempBuynowKey, detail = p, price = price, licenseMode = licenseMode, spec = spec)
    }
}
