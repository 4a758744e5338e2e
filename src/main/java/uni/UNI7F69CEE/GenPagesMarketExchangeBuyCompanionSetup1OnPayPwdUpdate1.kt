/*
 * One-argument callback that keeps the payPwd ref and forwards it, with each incoming string, to
 * setupOnPayPwdUpdateFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

class GenPagesMarketExchangeBuyCompanionSetup1OnPayPwdUpdate1: Function1<String, Unit> {
    val payPwd: Ref<String>
    constructor(payPwd: Ref<String>) {
        this.payPwd = payPwd
    }
    override fun invoke(value: String) {
        return GenPagesMarketExchangeBuy.setupOnPayPwdUpdateFn(this.payPwd, value)
    }
}
