/*
 * Wraps GenPagesIndexIndex.setupGenAlbumTitleFn as a Function1 object from AlbumRow to String.
 */
package uni.UNI7F69CEE

class GenPagesIndexIndexSetupAlbumTitle: Function1<AlbumRow, String> {
    override fun invoke(album: AlbumRow): String {
        return GenPagesIndexIndex.setupGenAlbumTitleFn(album)
    }
}
