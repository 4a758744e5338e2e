/*
 * Holds the seven refs that submission reads and updates, so GenPagesMarketBuyCreate.onSubmit can
 * run as a no-argument handler. The refs are passed in constructor order, and the returned promise
 * is passed straight through.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesMarketBuyCreateOnSubmit(private val submitting: Ref<Boolean>, private val loading: Ref<Boolean>, private val payPwdChecking: Ref<Boolean>, private val productId: Ref<Number>, private val priceYuan: Ref<String>, private val quantityStr: Ref<String>, private val showPayPwd: Ref<Boolean>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketBuyCreate.onSubmit(submitting, loading, payPwdChecking, productId, priceYuan, quantityStr, showPayPwd)
    }
}
