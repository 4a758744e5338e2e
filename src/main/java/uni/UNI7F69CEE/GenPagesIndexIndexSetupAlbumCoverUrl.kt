/*
 * Wraps GenPagesIndexIndex.setupGenAlbumCoverUrlFn as a Function1 object from AlbumRow to String.
 */
package uni.UNI7F69CEE

class GenPagesIndexIndexSetupAlbumCoverUrl: Function1<AlbumRow, String> {
    override fun invoke(album: AlbumRow): String {
        return GenPagesIndexIndex.setupGenAlbumCoverUrlFn(album)
    }
}
