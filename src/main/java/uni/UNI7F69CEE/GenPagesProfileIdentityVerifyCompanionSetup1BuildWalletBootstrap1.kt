/*
 * Bundles six page refs into a zero-argument callable. Each call passes them in a fixed order to
 * GenPagesProfileIdentityVerify.setupLambda59GenBuildWalletBootstrapFn and returns that promise of
 * a UTSJSONObject.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileIdentityVerifyCompanionSetup1BuildWalletBootstrap1(private val formName: Ref<String>, private val formIdNumber: Ref<String>, private val idFrontPath: Ref<String>, private val idBackPath: Ref<String>, private val identityVerified: Ref<Boolean>, private val imageCollectionTxSn: Ref<String>): () -> UTSPromise<UTSJSONObject> {
    /**
     * The refs are passed as the same objects, so the callee sees their current values at call
     * time.
     */
    override fun invoke(): UTSPromise<UTSJSONObject> {
        return GenPagesProfileIdentityVerify.setupLambda59GenBuildWalletBootstrapFn(formName, formIdNumber, idFrontPath, idBackPath, identityVerified, imageCollectionTxSn)
    }
}
