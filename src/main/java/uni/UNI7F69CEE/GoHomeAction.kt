/*
 * Wraps genGoHome as a function value that is invoked with one MallPartnerInstitutionSummary item.
 */
package uni.UNI7F69CEE

internal class GoHomeAction : (MallPartnerInstitutionSummary) -> Unit {
    override operator fun invoke(item: MallPartnerInstitutionSummary): Unit {
        genGoHome(item)
    }
}
