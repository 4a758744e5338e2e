/*
 * Captures the album page's paging state so that a no-argument callback can run
 * GenPagesAlbumDetail.gen_loadMoreProducts_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

import kotlin.Unit

/**
 * productHasMore is a ComputedRef, while productVisibleCount is a plain Ref, and PRODUCT_PAGE_SHOW
 * is a fixed number.
 */
class LoadMoreProductsAdapter (private val productHasMore: ComputedRef<Boolean>, private val productVisibleCount: Ref<Number>, private val PRODUCT_PAGE_SHOW: Number): Function0<Unit> {
    override fun invoke() {
        return GenPagesAlbumDetail.gen_loadMoreProducts_fn(this.productHasMore, this.productVisibleCount, this.PRODUCT_PAGE_SHOW);
    }
}
