/*
 * Stateless singleton callable that forwards a tapped institution summary to
 * GenPagesDiscoverIndex's goInstitutionHome helper.
 */
package uni.UNI7F69CEE

internal object SetupGoInstitutionHome : Function1<MallPartnerInstitutionSummary, Unit> {
    override fun invoke(institution: MallPartnerInstitutionSummary) {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_goInstitutionHome_fn`(institution)
    }
}
