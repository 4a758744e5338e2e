/*
 * No-argument callable that passes the submitting flag, popup flag and password refs to
 * GenPagesOrderConfirm's close routine.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class ClosePayPwd(private val submitting: Ref<Boolean>, private val showPayPwd: Ref<Boolean>, private val payPwd: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenPagesOrderConfirm.gen_closePayPwd_fn(this.submitting, this.showPayPwd, this.payPwd)
    }
}
