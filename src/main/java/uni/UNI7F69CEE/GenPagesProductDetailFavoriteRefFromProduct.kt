/*
 * Stateless singleton that maps a ProductDetail to a MarketFavoriteProductRef through
 * GenPagesProductDetail.favoriteRefFromProduct.
 */
package uni.UNI7F69CEE

internal object GenPagesProductDetailFavoriteRefFromProduct : (ProductDetail) -> MarketFavoriteProductRef {
    override fun invoke(p: ProductDetail): MarketFavoriteProductRef {
        return GenPagesProductDetail.favoriteRefFromProduct(p);
    }
}
