/*
 * Binds a timeout-wrapping function reference, homeFeaturedAlbumFetch and a millisecond limit to
 * setupGenFetchFeaturedAlbumsSafeFn, producing a no-argument function object that returns a
 * promise of album rows. All three values are captured at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupFetchFeaturedAlbumsSafe(
    withTimeoutAlbums: KFunction<UTSPromise<UTSArray<AlbumRow>>>,
    homeFeaturedAlbumFetch: Number,
    homeRequestTimeoutMs: Number
): Function0<UTSPromise<UTSArray<AlbumRow>>> {
    val withTimeoutAlbums: KFunction<UTSPromise<UTSArray<AlbumRow>>>
    /**
     * This Number is forwarded as the second argument, and only the called function gives it
     * meaning.
     */
    val homeFeaturedAlbumFetch: Number
    val homeRequestTimeoutMs: Number
    override fun invoke(): UTSPromise<UTSArray<AlbumRow>> {
        // The argument order must match the static function's parameters: the function reference,
        // then homeFeaturedAlbumFetch, then the timeout.
        return GenPagesIndexIndex.setupGenFetchFeaturedAlbumsSafeFn(this.withTimeoutAlbums, this.homeFeaturedAlbumFetch, this.homeRequestTimeoutMs)
    }
    
    init {
        this.withTimeoutAlbums = withTimeoutAlbums
        this.homeFeaturedAlbumFetch = homeFeaturedAlbumFetch
        this.homeRequestTimeoutMs = homeRequestTimeoutMs
    }
}
