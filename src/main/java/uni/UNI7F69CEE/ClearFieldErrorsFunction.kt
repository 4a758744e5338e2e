/*
 * Wraps four string refs in a no-argument function value, and each call passes those same refs to
 * GenPagesLoginIndex.gen_clearFieldErrors_fn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class ClearFieldErrorsFunction(
    private val accountError: Ref<String>,
    private val passwordError: Ref<String>,
    private val phoneError: Ref<String>,
    private val smsError: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_clearFieldErrors_fn(accountError, passwordError, phoneError, smsError)
    }
}
