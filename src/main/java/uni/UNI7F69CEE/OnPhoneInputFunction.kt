/*
 * Holds a clearFieldErrors callback and two string refs, and passes them unchanged to
 * gen_onPhoneInput_fn each time the function value is invoked.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnPhoneInputFunction(
    private val clearFieldErrors: KFunction<Unit>,
    private val smsSessionKey: Ref<String>,
    private val smsCode: Ref<String>
) : () -> Unit {
    override fun invoke() {
        GenPagesLoginIndex.gen_onPhoneInput_fn(clearFieldErrors, smsSessionKey, smsCode)
    }
}
