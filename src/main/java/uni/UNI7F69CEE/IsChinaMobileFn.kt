/*
 * Holds a Boolean-returning function reference and, for each String passed to invoke, forwards the
 * String together with that reference to a static helper on GenPagesProfileAddressEdit.
 */
package uni.UNI7F69CEE

import kotlin.reflect.KFunction

class IsChinaMobileFn: Function1<String, Boolean> {
    private val isAllDigits: KFunction<Boolean>
    constructor(isAllDigits: KFunction<Boolean>){
        this.isAllDigits = isAllDigits
    }
    override fun invoke(value: String): Boolean {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_isChinaMobile_fn(this.isAllDigits, value);
    }
}
