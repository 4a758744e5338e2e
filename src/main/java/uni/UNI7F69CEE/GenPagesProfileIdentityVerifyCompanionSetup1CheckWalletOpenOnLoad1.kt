/*
 * A singleton callable with no captured state; it returns the promise from
 * GenPagesProfileIdentityVerify.gen_checkWalletOpenOnLoad_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uts.UTSPromise

internal object GenPagesProfileIdentityVerifyCompanionSetup1CheckWalletOpenOnLoad1: () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.gen_checkWalletOpenOnLoad_fn()
    }
}
