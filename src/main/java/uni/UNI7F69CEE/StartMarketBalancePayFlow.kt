/*
 * Starts the market balance payment flow by handing the wallet-readiness check and the two
 * password-prompt refs to GenPagesOrderDetail, then returns that call's promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class StartMarketBalancePayFlow (private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val pwdMode: Ref<String>, private val showPayPwd: Ref<Boolean>): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderDetail.setupLambda76GenStartMarketBalancePayFlowFn(this.ensureWalletReadyForChannelPay, this.pwdMode, this.showPayPwd)
    }
}
