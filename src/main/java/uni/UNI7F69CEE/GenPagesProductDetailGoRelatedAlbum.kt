/*
 * Singleton callable passing a RelatedAlbumResolved item to
 * GenPagesProductDetail.genGoRelatedAlbumFn.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailGoRelatedAlbum : (RelatedAlbumResolved) -> Unit {
    override fun invoke(it: RelatedAlbumResolved) {
        GenPagesProductDetail.genGoRelatedAlbumFn(it);
    }
}
