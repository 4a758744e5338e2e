package uni.UNI7F69CEE

/**
 * Forwards a product to GenPagesActivityDetail.gen_goToProduct_fn and is usable as a function
 * value.
 */
internal val GoToProductFunction = fun(product: MallHomeActivityProduct) {
    GenPagesActivityDetail.gen_goToProduct_fn(product)
}
