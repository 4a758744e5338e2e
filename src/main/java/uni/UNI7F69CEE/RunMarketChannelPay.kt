/*
 * Gathers the state and helpers used to pay an order through a market channel into one function
 * object that takes a pay mode. Each call forwards all twelve captured values, followed by the
 * payMode argument, to GenPagesOrderDetail and returns that function's promise unchanged.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RunMarketChannelPay (private val order: Ref<Order>, private val submitting: Ref<Boolean>, private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val paySel: Ref<PaymentSelectionPayload>, private val quickPayState: QuickPayBankCardsState, private val isMarketQuickChannelPay: ComputedRef<Boolean>, private val marketBalancePayField: KFunction<String>, private val buildGoodsName: KFunction<String>, private val quickPayBindingTxSn: Ref<String>, private val showPayPwd: Ref<Boolean>, private val handleMarketChannelPayResult: KFunction<UTSPromise<Unit>>, private val showChannelPayFail: KFunction<Unit>): (String) -> UTSPromise<Unit> {
    /**
     * payMode is the only input that changes from call to call. Every other argument is fixed when
     * the object is constructed, so a new instance is needed to point at different refs or
     * helpers.
     */
    override fun invoke(payMode: String): UTSPromise<Unit> {
        return GenPagesOrderDetail.setupLambda76GenRunMarketChannelPayFn(this.order, this.submitting, this.ensureWalletReadyForChannelPay, this.paySel, this.quickPayState, this.isMarketQuickChannelPay, this.marketBalancePayField, this.buildGoodsName, this.quickPayBindingTxSn, this.showPayPwd, this.handleMarketChannelPayResult, this.showChannelPayFail, payMode)
    }
}
