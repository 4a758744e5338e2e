/*
 * Adapts genCertLabel into a function value that maps each MallPartnerInstitutionSummary to a
 * String.
 */
package uni.UNI7F69CEE

internal class CertLabelMapper : (MallPartnerInstitutionSummary) -> String {
    override operator fun invoke(item: MallPartnerInstitutionSummary): String {
        return genCertLabel(item)
    }
}
