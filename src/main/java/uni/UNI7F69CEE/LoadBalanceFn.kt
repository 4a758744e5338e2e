/*
 * Holds the balance-in-cents and wallet-status refs and forwards both to
 * GenPagesProfileRecharge.setupLambda25GenLoadBalanceFn, returning its UTSPromise<Unit>.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadBalanceFn(private val balanceCents: Ref<Number>, private val walletStatus: Ref<String>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileRecharge.setupLambda25GenLoadBalanceFn(this.`balanceCents`, this.`walletStatus`)
    }
}
