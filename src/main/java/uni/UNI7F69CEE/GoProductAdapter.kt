/*
 * Holds the album page's product navigation handler as a function value returning Unit.
 */
package uni.UNI7F69CEE

import kotlin.Unit

val GoProductAdapter: (product: AlbumProduct) -> Unit = GenPagesAlbumDetail::gen_goProduct_fn;
