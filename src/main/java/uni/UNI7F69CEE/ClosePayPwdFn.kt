/*
 * A no-argument callback that forwards the submitting flag, popup visibility and password refs to
 * GenPagesProfileRecharge.setupLambda25GenClosePayPwdFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class ClosePayPwdFn(private val submitting: Ref<Boolean>, private val showPayPwd: Ref<Boolean>, private val payPwd: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesProfileRecharge.setupLambda25GenClosePayPwdFn(this.`submitting`, this.`showPayPwd`, this.`payPwd`)
    }
}
