/*
 * Stateless function object that hands a partner package to gen_goToPackage_fn.
 */
package uni.UNI7F69CEE

internal object GenPagesInstitutionHomeGoToPackage : (partnerPackage: MallPartnerPackage) -> Unit {
    override fun invoke(partnerPackage: MallPartnerPackage) {
        return gen_goToPackage_fn(partnerPackage)
    }
}
