/*
 * Binds seven page refs and a restoreSavedIdImages function reference into a zero-argument
 * callable. The callable forwards all of them to
 * GenPagesProfileIdentityVerify.setupLambda59GenLoadIdentityFlagFn and returns that promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * restoreSavedIdImages is typed as a kotlin.reflect KFunction, so the callee gets a callable
 * reference rather than a plain lambda. Its result is a UTSPromise<Unit>.
 */
internal class GenPagesProfileIdentityVerifyCompanionSetup1LoadIdentityFlag1(private val identityVerified: Ref<Boolean>, private val formName: Ref<String>, private val identityName: Ref<String>, private val formIdNumber: Ref<String>, private val identityIdNumber: Ref<String>, private val pageMode: Ref<String>, private val identityPhase: Ref<String>, private val restoreSavedIdImages: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.setupLambda59GenLoadIdentityFlagFn(identityVerified, formName, identityName, formIdNumber, identityIdNumber, pageMode, identityPhase, restoreSavedIdImages)
    }
}
