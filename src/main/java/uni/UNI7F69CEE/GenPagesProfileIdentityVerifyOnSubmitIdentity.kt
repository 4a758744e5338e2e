/*
 * Turns the identity submit step into a no-argument function that returns a UTSPromise, so it can
 * be stored and called later as a handler. Each invoke forwards the eight captured Refs to
 * GenPagesProfileIdentityVerify.onSubmitIdentity in a fixed order.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesProfileIdentityVerifyOnSubmitIdentity : () -> UTSPromise<Unit> {
    internal val identitySubmitting: Ref<Boolean>
    internal val formName: Ref<String>
    internal val formIdNumber: Ref<String>
    internal val idFrontPath: Ref<String>
    internal val idBackPath: Ref<String>
    internal val identityName: Ref<String>
    internal val identityIdNumber: Ref<String>
    internal val identityPhase: Ref<String>
    constructor(identitySubmitting: Ref<Boolean>, formName: Ref<String>, formIdNumber: Ref<String>, idFrontPath: Ref<String>, idBackPath: Ref<String>, identityName: Ref<String>, identityIdNumber: Ref<String>, identityPhase: Ref<String>) {
        this.identitySubmitting = identitySubmitting
        this.formName = formName
        this.formIdNumber = formIdNumber
        this.idFrontPath = idFrontPath
        this.idBackPath = idBackPath
        this.identityName = identityName
        this.identityIdNumber = identityIdNumber
        this.identityPhase = identityPhase
    }
    /**
     * The Ref objects are passed, not their values. The delegate therefore reads what the page
     * holds when invoke runs, not at construction, and may assign back into any of them.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIdentityVerify.onSubmitIdentity(this.identitySubmitting, this.formName, this.formIdNumber, this.idFrontPath, this.idBackPath, this.identityName, this.identityIdNumber, this.identityPhase)
    }
}
