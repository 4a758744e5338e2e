/*
 * Holds three shared refs and, when invoked, hands the Ref objects themselves to a static setup
 * helper, so any writes there reach the same state the page holds.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class ClosePayPwdFunction(
    private val submitting: Ref<Boolean>,
    private val showPayPwd: Ref<Boolean>,
    private val payPwd: Ref<String>
) : () -> Unit {
    override fun invoke() {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_closePayPwd_fn`(submitting, showPayPwd, payPwd)
    }
}
