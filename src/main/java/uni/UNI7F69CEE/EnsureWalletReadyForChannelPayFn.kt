/*
 * Captures the wallet-status and balance-in-cents refs and returns the Boolean promise from
 * GenPagesProfileRecharge.setupLambda25GenEnsureWalletReadyForChannelPayFn.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class EnsureWalletReadyForChannelPayFn(private val walletStatus: Ref<String>, private val balanceCents: Ref<Number>): () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        return GenPagesProfileRecharge.setupLambda25GenEnsureWalletReadyForChannelPayFn(this.`walletStatus`, this.`balanceCents`)
    }
}
