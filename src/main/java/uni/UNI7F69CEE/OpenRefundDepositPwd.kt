/*
 * Wraps the order-detail page's step for opening the refund-deposit password prompt as a
 * no-argument function object that forwards to GenPagesOrderDetail.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * The four refs are held as shared objects, not copied values, so the callee reads them as they
 * stand when invoked.
 */
internal class OpenRefundDepositPwd (private val canRefundDeposit: ComputedRef<Boolean>, private val pwdMode: Ref<String>, private val payPwd: Ref<String>, private val showPayPwd: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesOrderDetail.setupLambda76GenOpenRefundDepositPwdFn(this.canRefundDeposit, this.pwdMode, this.payPwd, this.showPayPwd)
    }
}
