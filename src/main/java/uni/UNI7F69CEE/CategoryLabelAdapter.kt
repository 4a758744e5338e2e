/*
 * Holds the album detail page's category-to-label function as a plain function value.
 */
package uni.UNI7F69CEE

val CategoryLabelAdapter: (category: String) -> String = GenPagesAlbumDetail::gen_categoryLabel_fn;
