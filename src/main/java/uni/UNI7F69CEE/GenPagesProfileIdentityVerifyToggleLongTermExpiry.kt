/*
 * Binds isLongTermExpiry and formExpiryDate to GenPagesProfileIdentityVerify.toggleLongTermExpiry
 * as a no-argument handler. Both Refs are handed over, so the delegate can read or set either one
 * at call time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesProfileIdentityVerifyToggleLongTermExpiry : () -> Unit {
    internal val isLongTermExpiry: Ref<Boolean>
    internal val formExpiryDate: Ref<String>
    constructor(isLongTermExpiry: Ref<Boolean>, formExpiryDate: Ref<String>) {
        this.isLongTermExpiry = isLongTermExpiry
        this.formExpiryDate = formExpiryDate
    }
    override fun invoke() {
        return GenPagesProfileIdentityVerify.toggleLongTermExpiry(this.isLongTermExpiry, this.formExpiryDate)
    }
}
