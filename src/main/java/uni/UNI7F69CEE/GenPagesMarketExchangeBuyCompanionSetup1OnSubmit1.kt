/*
 * Zero-argument callback that captures the selected id, price, quantity and pay-password
 * visibility refs and forwards them to setupOnSubmitFn, returning the promise it gets back.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class GenPagesMarketExchangeBuyCompanionSetup1OnSubmit1: Function0<UTSPromise<Unit>> {
    val selectedId: Ref<Number>
    val priceYuan: Ref<String>
    val quantityStr: Ref<String>
    val showPayPwd: Ref<Boolean>
    constructor(selectedId: Ref<Number>, priceYuan: Ref<String>, quantityStr: Ref<String>, showPayPwd: Ref<Boolean>) {
        this.selectedId = selectedId
        this.priceYuan = priceYuan
        this.quantityStr = quantityStr
        this.showPayPwd = showPayPwd
    }
    override fun invoke(): UTSPromise<Unit> {
        // priceYuan and quantityStr are both Ref<String>, so their order here must match the
        // target's parameters.
        return GenPagesMarketExchangeBuy.setupOnSubmitFn(this.selectedId, this.priceYuan, this.quantityStr, this.showPayPwd)
    }
}
