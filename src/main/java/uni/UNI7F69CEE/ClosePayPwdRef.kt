/*
 * Wraps four reactive refs into a no-argument callback that hands them, in this fixed order, to
 * the page's close-password function.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class ClosePayPwdRef(private val payPwdChecking: Ref<Boolean>, private val submitting: Ref<Boolean>, private val showPayPwd: Ref<Boolean>, private val payPwd: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesMarketSell.`setup$lambda$34$gen_closePayPwd_fn`(payPwdChecking, submitting, showPayPwd, payPwd)
    }
}
