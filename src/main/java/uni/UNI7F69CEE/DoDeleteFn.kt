/*
 * Captures a Number ref and two Boolean refs and, on each invoke, passes them to an asynchronous
 * static helper on GenPagesProfileAddressEdit.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class DoDeleteFn: Function0<UTSPromise<Unit>> {
    private val editingId: Ref<Number>
    private val saving: Ref<Boolean>
    private val leaveConfirmed: Ref<Boolean>
    constructor(editingId: Ref<Number>, saving: Ref<Boolean>, leaveConfirmed: Ref<Boolean>){
        this.editingId = editingId
        this.saving = saving
        this.leaveConfirmed = leaveConfirmed
    }
    /**
     * The helper's UTSPromise is returned directly, so a rejection reaches the caller as is.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_doDelete_fn(this.editingId, this.saving, this.leaveConfirmed);
    }
}
