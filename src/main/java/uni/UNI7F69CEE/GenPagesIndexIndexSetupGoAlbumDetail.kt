/*
 * Stateless singleton that passes an album id straight through to GenPagesIndexIndex.
 */
package uni.UNI7F69CEE

object GenPagesIndexIndexSetupGoAlbumDetail: (albumId: Number) -> Unit {
    override fun invoke(albumId: Number) {
        GenPagesIndexIndex.gen_goAlbumDetail_fn(albumId);
    }
}
