/*
 * Holds the album page's product-to-image-string function as a plain function value.
 */
package uni.UNI7F69CEE

val ProductImageAdapter: (product: AlbumProduct) -> String = GenPagesAlbumDetail::gen_productImage_fn;
