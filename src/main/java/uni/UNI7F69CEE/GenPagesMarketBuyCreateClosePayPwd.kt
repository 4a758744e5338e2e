/*
 * Wraps the checking, submitting, dialog-visibility and password refs as a no-argument function
 * that forwards them to GenPagesMarketBuyCreate.closePayPwd.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class GenPagesMarketBuyCreateClosePayPwd(private val payPwdChecking: Ref<Boolean>, private val submitting: Ref<Boolean>, private val showPayPwd: Ref<Boolean>, private val payPwd: Ref<String>): () -> Unit {
    override fun invoke() {
        GenPagesMarketBuyCreate.closePayPwd(payPwdChecking, submitting, showPayPwd, payPwd)
    }
}
