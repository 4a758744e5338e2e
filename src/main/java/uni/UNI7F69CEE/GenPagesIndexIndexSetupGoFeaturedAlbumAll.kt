/*
 * Stateless singleton whose call forwards to GenPagesIndexIndex with no arguments.
 */
package uni.UNI7F69CEE

object GenPagesIndexIndexSetupGoFeaturedAlbumAll: () -> Unit {
    override fun invoke() {
        GenPagesIndexIndex.gen_goFeaturedAlbumAll_fn();
    }
}
