/*
 * Wraps gen_withTimeoutAlbums_fn as a stateless function object, passing the album-row promise and
 * timeout through unchanged and returning its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal object GenPagesIndexIndexWithTimeoutAlbums : (promise: UTSPromise<UTSArray<AlbumRow>>, timeout: Number) -> UTSPromise<UTSArray<AlbumRow>> {
    override fun invoke(promise: UTSPromise<UTSArray<AlbumRow>>, timeout: Number): UTSPromise<UTSArray<AlbumRow>> {
        return gen_withTimeoutAlbums_fn(promise, timeout)
    }
}
