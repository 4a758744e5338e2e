/*
 * Binds the balanceCents and walletStatusKind refs so that a no-argument call can hand them to the
 * GenPagesOrderDetail helper, which returns a promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class SetupLoadBalanceForPay(private val balanceCents: Ref<Number>, private val walletStatusKind: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.`setup$lambda$76$gen_loadBalanceForPay_fn`(balanceCents, walletStatusKind)
    }
}
