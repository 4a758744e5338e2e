/*
 * Binds formPhone and formName to GenPagesProfileIdentityVerify.prefillFromUser as a no-argument
 * function. Passing the Refs lets the delegate assign into them when called.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProfileIdentityVerifyPrefillFromUser : () -> Unit {
    internal val formPhone: Ref<String>
    internal val formName: Ref<String>
    constructor(formPhone: Ref<String>, formName: Ref<String>) {
        this.formPhone = formPhone
        this.formName = formName
    }
    override fun invoke() {
        return GenPagesProfileIdentityVerify.prefillFromUser(this.formPhone, this.formName)
    }
}
