/*
 * Turns the balance loader into a no-argument function object that passes its two stored refs to
 * GenPagesOrderConfirm and returns that promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadBalanceAction(
  private val balanceCents: Ref<Number>,
  private val walletStatusKind: Ref<String>
) : () -> UTSPromise<Unit> {
  override fun invoke(): UTSPromise<Unit> {
    return GenPagesOrderConfirm.setupLambda79GenLoadBalanceFn(balanceCents = balanceCents, walletStatusKind = walletStatusKind)
  }
}
