/*
 * Pairs an AlbumRow with a UTSArray of AlbumProduct entries; it extends UTSObject and defines no
 * reactive wrapper.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AlbumDetail : UTSObject {
    @JsonNotNull
    open var album: AlbumRow

    @JsonNotNull
    open var products: UTSArray<AlbumProduct>
    constructor(album: AlbumRow, products: UTSArray<AlbumProduct>) : super() {
        this.album = album
        this.products = products
    }
}
