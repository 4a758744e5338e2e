/*
 * Packages eight refs and computed values as a no-argument callback, so the page's
 * password-confirm function can run without the caller supplying any state.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class ConfirmPayPwdRef(private val payPwdChecking: Ref<Boolean>, private val submitting: Ref<Boolean>, private val payPwd: Ref<String>, private val selectedWant: ComputedRef<WantRow?>, private val showPayPwd: Ref<Boolean>, private val holdingQty: Ref<Number>, private val productId: Ref<Number>, private val displayPriceCents: ComputedRef<Number>): () -> UTSPromise<Unit> {
    /**
     * Returns the callee's UTSPromise unchanged, so callers can await completion.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketSell.`setup$lambda$34$gen_confirmPayPwd_fn`(payPwdChecking, submitting, payPwd, selectedWant, showPayPwd, holdingQty, productId, displayPriceCents)
    }
}
