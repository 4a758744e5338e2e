/*
 * Collects an id ref, two Boolean refs and two function references, and on invoke forwards them
 * all to an asynchronous helper on GenPagesProfileAddressEdit, returning its UTSPromise. The
 * function references give the helper a way to obtain an Address and to run a Unit-returning
 * callback through whatever callables were supplied at construction. The refs are shared holders,
 * so the helper reads and writes the same state that other callables built from those refs see.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class DoSaveFn: Function0<UTSPromise<Unit>> {
    private val saving: Ref<Boolean>
    private val buildAddress: KFunction<Address>
    private val editingId: Ref<Number>
    private val leaveConfirmed: Ref<Boolean>
    private val captureFormSnapshot: KFunction<Unit>
    constructor(saving: Ref<Boolean>, buildAddress: KFunction<Address>, editingId: Ref<Number>, leaveConfirmed: Ref<Boolean>, captureFormSnapshot: KFunction<Unit>){
        this.saving = saving
        this.buildAddress = buildAddress
        this.editingId = editingId
        this.leaveConfirmed = leaveConfirmed
        this.captureFormSnapshot = captureFormSnapshot
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileAddressEdit.setup_lambda_44_gen_doSave_fn(this.saving, this.buildAddress, this.editingId, this.leaveConfirmed, this.captureFormSnapshot);
    }
}
