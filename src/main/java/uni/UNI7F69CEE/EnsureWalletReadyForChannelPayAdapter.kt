/*
 * Zero-argument function object that forwards its captured walletStatusKind ref to
 * gen_ensureWalletReadyForChannelPay_fn and returns the Boolean promise it yields.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class EnsureWalletReadyForChannelPayAdapter(private val walletStatusKind: Ref<String>): () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        return gen_ensureWalletReadyForChannelPay_fn(walletStatusKind)
    }
}
