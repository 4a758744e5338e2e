/*
 * Bundles two String refs into a no-argument callable that passes both to a static helper on
 * GenPagesProfileAddressEdit each time it runs and returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class ClearFieldErrorsFn: Function0<Unit> {
    private val nameError: Ref<String>
    private val phoneError: Ref<String>
    constructor(nameError: Ref<String>, phoneError: Ref<String>){
        this.nameError = nameError
        this.phoneError = phoneError
    }
    override fun invoke() {
        GenPagesProfileAddressEdit.setup_lambda_44_gen_clearFieldErrors_fn(this.nameError, this.phoneError);
    }
}
