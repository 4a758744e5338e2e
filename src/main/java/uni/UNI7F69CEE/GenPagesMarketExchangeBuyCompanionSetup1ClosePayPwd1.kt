/*
 * Zero-argument callback that captures four refs at construction and hands them to
 * GenPagesMarketExchangeBuy.setupClosePayPwdFn each time it runs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class GenPagesMarketExchangeBuyCompanionSetup1ClosePayPwd1: Function0<Unit> {
    val payPwdChecking: Ref<Boolean>
    val submitting: Ref<Boolean>
    val showPayPwd: Ref<Boolean>
    val payPwd: Ref<String>
    constructor(payPwdChecking: Ref<Boolean>, submitting: Ref<Boolean>, showPayPwd: Ref<Boolean>, payPwd: Ref<String>) {
        this.payPwdChecking = payPwdChecking
        this.submitting = submitting
        this.showPayPwd = showPayPwd
        this.payPwd = payPwd
    }
    override fun invoke() {
        // Three of these arguments are Ref<Boolean>, so a swapped order would still compile; keep
        // it matched to the target's parameters.
        return GenPagesMarketExchangeBuy.setupClosePayPwdFn(this.payPwdChecking, this.submitting, this.showPayPwd, this.payPwd)
    }
}
