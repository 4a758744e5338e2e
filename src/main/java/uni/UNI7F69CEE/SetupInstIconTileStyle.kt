/*
 * Produces an institution's icon tile style object. On every call it gives GenPagesDiscoverIndex
 * the captured instTileColor function together with the institution.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class SetupInstIconTileStyle(
    private val instTileColor: KFunction<String>
) : Function1<MallPartnerInstitutionSummary, UTSJSONObject> {
    override fun invoke(institution: MallPartnerInstitutionSummary): UTSJSONObject {
        return GenPagesDiscoverIndex.`setup$lambda$34$gen_instIconTileStyle_fn`(this.instTileColor, institution)
    }
}
