/*
 * Captures the theme tokens computed ref so that genCertStyle can be passed around as a
 * one-argument function that receives those tokens plus each item.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

internal class CertStyleMapper(
    private val tokens: ComputedRef<ThemeTokens>,
) : Function1<MallPartnerInstitutionSummary, UTSJSONObject> {
    override operator fun invoke(item: MallPartnerInstitutionSummary): UTSJSONObject {
        return genCertStyle(this@CertStyleMapper.tokens, item)
    }
}
