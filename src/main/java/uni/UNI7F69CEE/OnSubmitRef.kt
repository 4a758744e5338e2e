/*
 * Holds six refs, two of them read-only computed values, and forwards them in constructor order to
 * the page's submit handler whenever this no-argument callback runs.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class OnSubmitRef(private val submitting: Ref<Boolean>, private val loading: Ref<Boolean>, private val payPwdChecking: Ref<Boolean>, private val canSubmit: ComputedRef<Boolean>, private val hasHolding: ComputedRef<Boolean>, private val showPayPwd: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesMarketSell.`setup$lambda$34$gen_onSubmit_fn`(submitting, loading, payPwdChecking, canSubmit, hasHolding, showPayPwd)
    }
}
