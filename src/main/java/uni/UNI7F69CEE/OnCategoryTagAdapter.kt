/*
 * Builds a category-tag handler that passes the chosen category, along with the filter ref, the
 * visible count ref and the page size, to GenPagesAlbumDetail.gen_onCategoryTag_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

class OnCategoryTagAdapter (private val filterCategory: Ref<String>, private val productVisibleCount: Ref<Number>, private val PRODUCT_PAGE_SHOW: Number): Function1<String, Unit> {
    override fun invoke(category: String) {
        return GenPagesAlbumDetail.gen_onCategoryTag_fn(this.filterCategory, this.productVisibleCount, this.PRODUCT_PAGE_SHOW, category);
    }
}
