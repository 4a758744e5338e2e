/*
 * A stateless singleton; calling it delegates to GenPagesProfileIdentityVerify.goBackFromIdentity.
 */
package uni.UNI7F69CEE

internal object GenPagesProfileIdentityVerifyCompanionSetup1GoBackFromIdentity1: () -> Unit {
    override fun invoke() {
        GenPagesProfileIdentityVerify.goBackFromIdentity()
    }
}
