/*
 * Holds a computed flag, the visible-count ref and a page size, and passes all three to
 * gen_loadMoreProducts_fn on each no-argument call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenPagesInstitutionHomeLoadMoreProducts(
    val productHasMore: ComputedRef<Boolean>,
    val productVisibleCount: Ref<Number>,
    val productPageShow: Number
) : () -> Unit {
    override fun invoke() {
        return gen_loadMoreProducts_fn(productHasMore, productVisibleCount, productPageShow)
    }
}
