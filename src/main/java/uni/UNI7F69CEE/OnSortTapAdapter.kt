/*
 * Builds a no-argument sort handler that forwards the sort ref, the visible count ref and the page
 * size to GenPagesAlbumDetail.gen_onSortTap_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

class OnSortTapAdapter (private val filterSort: Ref<String>, private val productVisibleCount: Ref<Number>, private val PRODUCT_PAGE_SHOW: Number): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumDetail.gen_onSortTap_fn(this.filterSort, this.productVisibleCount, this.PRODUCT_PAGE_SHOW);
    }
}
