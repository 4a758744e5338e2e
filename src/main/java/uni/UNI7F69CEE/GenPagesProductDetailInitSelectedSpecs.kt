/*
 * Hands the captured selectedSpec ref and the given ProductDetail, in that order, to
 * GenPagesProductDetail.initSelectedSpecs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenPagesProductDetailInitSelectedSpecs(
    private val selectedSpec: Ref<UTSArray<String>>
) : (ProductDetail) -> Unit {
    override fun invoke(p: ProductDetail) {
        GenPagesProductDetail.initSelectedSpecs(selectedSpec, p);
    }
}
