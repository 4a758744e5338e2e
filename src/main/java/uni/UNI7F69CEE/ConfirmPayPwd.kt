/*
 * Packages the pay-password confirmation step as a no-argument callable returning a promise. Its
 * constructor collects every dependency: reactive state (items, password, submitting flag, payment
 * selection, remark, binding serial), computed flags for market checkout and balance pay, the
 * quick-pay card state, and function references for market checkout, mall order submission, wallet
 * readiness, line building and failure handling.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * invoke forwards all twenty-one captured values positionally in constructor order, so adding or
 * reordering a dependency means changing this constructor, invoke and the called routine together.
 */
class ConfirmPayPwd(private val items: Ref<UTSArray<CheckoutItem>>, private val submitting: Ref<Boolean>, private val payPwd: Ref<String>, private val closePayPwd: KFunction<Unit>, private val useMarketCheckout: ComputedRef<Boolean>, private val isMarketBalancePay: ComputedRef<Boolean>, private val runMarketCheckout: KFunction<UTSPromise<Unit>>, private val doSubmitMallOrder: KFunction<UTSPromise<Unit>>, private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>, private val paySel: Ref<PaymentSelectionPayload?>, private val quickPayState: QuickPayBankCardsState, private val quickPayBindingTxSn: Ref<String>, private val assertMarketCheckoutAvailability: KFunction<UTSPromise<Unit>>, private val marketBalancePayField: KFunction<String>, private val buildMarketCheckoutLines: KFunction<UTSArray<MarketCheckoutLine>>, private val remark: Ref<String>, private val marketCheckoutGoodsName: KFunction<String>, private val deliveryAddressId: KFunction<Number>, private val handleMarketChannelPayment: KFunction<Boolean>, private val handleUnpaidOrderPrompt: KFunction<UTSPromise<Unit>>, private val showChannelPayFail: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderConfirm.gen_confirmPayPwd_fn(this.items, this.submitting, this.payPwd, this.closePayPwd, this.useMarketCheckout, this.isMarketBalancePay, this.runMarketCheckout, this.doSubmitMallOrder, this.ensureWalletReadyForChannelPay, this.paySel, this.quickPayState, this.quickPayBindingTxSn, this.assertMarketCheckoutAvailability, this.marketBalancePayField, this.buildMarketCheckoutLines, this.remark, this.marketCheckoutGoodsName, this.deliveryAddressId, this.handleMarketChannelPayment, this.handleUnpaidOrderPrompt, this.showChannelPayFail)
    }
}
