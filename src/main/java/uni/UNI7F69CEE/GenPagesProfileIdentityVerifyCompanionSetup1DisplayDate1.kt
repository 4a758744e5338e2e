/*
 * A stateless singleton that forwards a string to GenPagesProfileIdentityVerify.displayDate and
 * returns its string result.
 */
package uni.UNI7F69CEE

internal object GenPagesProfileIdentityVerifyCompanionSetup1DisplayDate1: (String) -> String {
    override fun invoke(input: String): String {
        return GenPagesProfileIdentityVerify.displayDate(input)
    }
}
