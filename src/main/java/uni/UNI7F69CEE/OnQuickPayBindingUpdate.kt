package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

/** Forwards the quick-pay binding transaction number to the recharge page. */
internal class OnQuickPayBindingUpdate(private val quickPayBindingTxSn: Ref<String>): Function1<String, Unit> {
    /**
     * Keeps no state of its own; the transaction number lives in the shared Ref.
     */
    override fun invoke(p0: String) {
        return GenPagesProfileRecharge.setupLambda25GenOnQuickPayBindingUpdateFn(quickPayBindingTxSn, p0)
    }
}
