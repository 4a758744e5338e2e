/*
 * Binds a String ref and a String-returning function reference, and on each no-argument invoke
 * forwards both to a static helper on GenPagesProfileAddressEdit, returning nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class CaptureFormSnapshotFn: Function0<Unit> {
    private val formSnapshot: Ref<String>
    private val buildFormSnapshot: KFunction<String>
    constructor(formSnapshot: Ref<String>, buildFormSnapshot: KFunction<String>){
        this.formSnapshot = formSnapshot
        this.buildFormSnapshot = buildFormSnapshot
    }
    override fun invoke() {
        GenPagesProfileAddressEdit.setup_lambda_44_gen_captureFormSnapshot_fn(this.formSnapshot, this.buildFormSnapshot);
    }
}
