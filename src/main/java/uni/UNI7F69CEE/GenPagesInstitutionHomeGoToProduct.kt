/*
 * Stateless function object that forwards a partner product to gen_goToProduct_fn.
 */
package uni.UNI7F69CEE

internal object GenPagesInstitutionHomeGoToProduct : (product: MallPartnerProduct) -> Unit {
    override fun invoke(product: MallPartnerProduct) {
        return gen_goToProduct_fn(product)
    }
}
