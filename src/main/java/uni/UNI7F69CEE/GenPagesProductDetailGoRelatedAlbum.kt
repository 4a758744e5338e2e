package uni.UNI7F69CEE

/**
 * Captures nothing, so one shared instance forwards every album unchanged.
 */
internal object GenPagesProductDetailGoRelatedAlbum : (it: RelatedAlbumResolved) -> Unit {
    override fun invoke(it: RelatedAlbumResolved) {
        GenPagesProductDetail.`setup$lambda$116$gen_goRelatedAlbum_fn`(it);
    }
}
