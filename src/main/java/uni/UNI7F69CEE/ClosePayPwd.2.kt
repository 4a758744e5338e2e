/*
 * Zero-argument callable that hands the submitting, showPayPwd, payPwd and pendingMoneyText refs
 * to GenPagesProfileWithdraw's closePayPwd helper, so the helper can read and write their state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class ClosePayPwd(private val submitting: Ref<Boolean>, private val showPayPwd: Ref<Boolean>, private val payPwd: Ref<String>, private val pendingMoneyText: Ref<String>) : () -> Unit {
    override fun invoke() {
        GenPagesProfileWithdraw.`setup$lambda$35$gen_closePayPwd_fn`(submitting, showPayPwd, payPwd, pendingMoneyText)
    }
}
