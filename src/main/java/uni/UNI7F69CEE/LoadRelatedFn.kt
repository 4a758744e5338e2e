/*
 * Adapts related-content loading to a (Number) -> UTSPromise<Unit> function. The refs for related
 * products, albums and activities are held here and passed with the id, which the delegate
 * receives as productId.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class LoadRelatedFn(private val relatedProducts: Ref<UTSArray<HomeProductRow>>, private val relatedAlbums: Ref<UTSArray<RelatedAlbumResolved>>, private val relatedActivities: Ref<UTSArray<RelatedActivityResolved>>) : (Number) -> UTSPromise<Unit> {
    override fun invoke(id: Number): UTSPromise<Unit> {
        return GenPagesProductDetail.gen_loadRelated_fn(relatedProducts = this.relatedProducts, relatedAlbums = this.relatedAlbums, relatedActivities = this.relatedActivities, productId = id)
    }
}
