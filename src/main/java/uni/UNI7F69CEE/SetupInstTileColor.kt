/*
 * Stateless singleton that returns the tile color string for an institution summary, delegating
 * entirely to GenPagesDiscoverIndex.
 */
package uni.UNI7F69CEE

internal object SetupInstTileColor : Function1<MallPartnerInstitutionSummary, String> {
    override fun invoke(institution: MallPartnerInstitutionSummary): String {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_instTileColor_fn`(institution)
    }
}
