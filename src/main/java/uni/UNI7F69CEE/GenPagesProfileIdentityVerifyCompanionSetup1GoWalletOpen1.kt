/*
 * A stateless singleton; calling it delegates to GenPagesProfileIdentityVerify.goWalletOpen.
 */
package uni.UNI7F69CEE

internal object GenPagesProfileIdentityVerifyCompanionSetup1GoWalletOpen1: () -> Unit {
    override fun invoke() {
        GenPagesProfileIdentityVerify.goWalletOpen()
    }
}
