/*
 * Starts the market channel payment flow from captured state: the wallet-readiness check, the
 * quick-channel flag, two password-prompt refs and the runMarketChannelPay callback.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class StartMarketChannelPayFlow (private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val isMarketQuickChannelPay: ComputedRef<Boolean>, private val pwdMode: Ref<String>, private val showPayPwd: Ref<Boolean>, private val runMarketChannelPay: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    /**
     * Passes all five captured values to GenPagesOrderDetail on every call and returns the promise
     * it gets back without waiting on or changing it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.setupLambda76GenStartMarketChannelPayFlowFn(this.ensureWalletReadyForChannelPay, this.isMarketQuickChannelPay, this.pwdMode, this.showPayPwd, this.runMarketChannelPay)
    }
}
