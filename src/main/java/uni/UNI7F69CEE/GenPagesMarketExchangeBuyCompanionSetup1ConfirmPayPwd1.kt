/*
 * Zero-argument callback that stores eight refs and forwards them in constructor order to
 * GenPagesMarketExchangeBuy.setupConfirmPayPwdFn on each call, returning that function's promise
 * unchanged. The refs are held by reference, not copied, so any writes that function makes are
 * seen by every other holder of the same refs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class GenPagesMarketExchangeBuyCompanionSetup1ConfirmPayPwd1: Function0<UTSPromise<Unit>> {
    val payPwdChecking: Ref<Boolean>
    val submitting: Ref<Boolean>
    val selectedId: Ref<Number>
    val payPwd: Ref<String>
    val showPayPwd: Ref<Boolean>
    val priceYuan: Ref<String>
    val quantityStr: Ref<String>
    val selectedGoods: Ref<HomeProductRow>
    constructor(payPwdChecking: Ref<Boolean>, submitting: Ref<Boolean>, selectedId: Ref<Number>, payPwd: Ref<String>, showPayPwd: Ref<Boolean>, priceYuan: Ref<String>, quantityStr: Ref<String>, selectedGoods: Ref<HomeProductRow>) {
        this.payPwdChecking = payPwdChecking
        this.submitting = submitting
        this.selectedId = selectedId
        this.payPwd = payPwd
        this.showPayPwd = showPayPwd
        this.priceYuan = priceYuan
        this.quantityStr = quantityStr
        this.selectedGoods = selectedGoods
    }
    override fun invoke(): UTSPromise<Unit> {
        // Two Ref<Boolean> and three Ref<String> arguments sit side by side here, so a reordering
        // compiles without error.
        return GenPagesMarketExchangeBuy.setupConfirmPayPwdFn(this.payPwdChecking, this.submitting, this.selectedId, this.payPwd, this.showPayPwd, this.priceYuan, this.quantityStr, this.selectedGoods)
    }
}
