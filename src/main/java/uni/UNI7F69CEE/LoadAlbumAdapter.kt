/*
 * Packages the album page's reactive state into a one-argument callable that loads an album by id.
 * The constructor captures the loading and error refs, the filter and sort selections, the visible
 * product count with its page size, and the album and product list refs. Each call passes all of
 * them, followed by the id, to GenPagesAlbumDetail.gen_loadAlbum_fn in a fixed order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit

class LoadAlbumAdapter (private val loading: Ref<Boolean>, private val loadError: Ref<String>, private val productVisibleCount: Ref<Number>, private val PRODUCT_PAGE_SHOW: Number, private val filterCategory: Ref<String>, private val filterSort: Ref<String>, private val album: Ref<AlbumRow?>, private val products: Ref<UTSArray<AlbumProduct>>): Function1<Number, UTSPromise<Unit>> {
    /**
     * Returns the load function's promise as is, so callers can await it or chain on it.
     */
    override fun invoke(albumId: Number): UTSPromise<Unit> {
        return GenPagesAlbumDetail.gen_loadAlbum_fn(this.loading, this.loadError, this.productVisibleCount, this.PRODUCT_PAGE_SHOW, this.filterCategory, this.filterSort, this.album, this.products, albumId);
    }
}
