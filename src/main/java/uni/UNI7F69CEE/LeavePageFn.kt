/*
 * Keeps one Boolean ref and, when invoked, passes it to a static helper on
 * GenPagesProfileAddressEdit. The call returns nothing.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class LeavePageFn: Function0<Unit> {
    private val leaveConfirmed: Ref<Boolean>
    constructor(leaveConfirmed: Ref<Boolean>){
        this.leaveConfirmed = leaveConfirmed
    }
    override fun invoke() {
        GenPagesProfileAddressEdit.setup_lambda_44_gen_leavePage_fn(this.leaveConfirmed);
    }
}
