/*
 * A stateless singleton that passes a string to GenPagesProfileIdentityVerify.datePickerValue and
 * returns the result.
 */
package uni.UNI7F69CEE

internal object GenPagesProfileIdentityVerifyCompanionSetup1DatePickerValue1: (String) -> String {
    override fun invoke(value: String): String {
        return GenPagesProfileIdentityVerify.datePickerValue(value)
    }
}
