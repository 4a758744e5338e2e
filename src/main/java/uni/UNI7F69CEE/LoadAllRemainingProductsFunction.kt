/*
 * Captures the activity, loading-flag and appended-products refs, so the page's remaining-products
 * loader can be called with no arguments; its promise is returned directly.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class LoadAllRemainingProductsFunction(
    val activity: Ref<MallHomeActivityDetail>,
    val loadingProducts: Ref<Boolean>,
    val appendedProducts: Ref<UTSArray<MallHomeActivityProduct>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesActivityDetail.gen_loadAllRemainingProducts_fn(activity, loadingProducts, appendedProducts)
    }
}
