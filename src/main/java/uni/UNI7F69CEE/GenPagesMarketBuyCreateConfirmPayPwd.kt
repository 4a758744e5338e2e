/*
 * Bundles the eight refs that pay-password confirmation needs into a no-argument callable. Each
 * call passes them, in constructor order, to GenPagesMarketBuyCreate.confirmPayPwd and returns
 * that promise unchanged, so callers can await the result.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenPagesMarketBuyCreateConfirmPayPwd(private val payPwdChecking: Ref<Boolean>, private val submitting: Ref<Boolean>, private val payPwd: Ref<String>, private val showPayPwd: Ref<Boolean>, private val quantityStr: Ref<String>, private val product: Ref<ProductDetail>, private val productId: Ref<Number>, private val priceYuan: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketBuyCreate.confirmPayPwd(payPwdChecking, submitting, payPwd, showPayPwd, quantityStr, product, productId, priceYuan)
    }
}
