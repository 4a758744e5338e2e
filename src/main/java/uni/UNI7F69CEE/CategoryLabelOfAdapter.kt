/*
 * Holds the assets detail page's category-to-label function as a plain function value.
 */
package uni.UNI7F69CEE

val CategoryLabelOfAdapter: (category: String) -> String = GenPagesAssetsDetail::gen_categoryLabelOf_fn;
