/*
 * Stateless singleton that turns an institution summary into its meta label string through
 * GenPagesDiscoverIndex.
 */
package uni.UNI7F69CEE

internal object SetupInstMetaLabel : Function1<MallPartnerInstitutionSummary, String> {
    override fun invoke(institution: MallPartnerInstitutionSummary): String {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_instMetaLabel_fn`(institution)
    }
}
