/*
 * Pairs a String ref with a String-producing function reference and, on each no-argument invoke,
 * returns the Boolean a static helper on GenPagesProfileAddressEdit computes from them. It takes
 * the same two inputs as CaptureFormSnapshotFn, which returns Unit instead.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class IsFormDirtyFn: Function0<Boolean> {
    private val formSnapshot: Ref<String>
    private val buildFormSnapshot: KFunction<String>
    constructor(formSnapshot: Ref<String>, buildFormSnapshot: KFunction<String>){
        this.formSnapshot = formSnapshot
        this.buildFormSnapshot = buildFormSnapshot
    }
    override fun invoke(): Boolean {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_isFormDirty_fn(this.formSnapshot, this.buildFormSnapshot);
    }
}
