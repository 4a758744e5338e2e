/*
 * Holds the album page's back handler as a no-argument function value.
 */
package uni.UNI7F69CEE

import kotlin.Unit

val OnBackAdapter: () -> Unit = GenPagesAlbumDetail::gen_onBack_fn;
