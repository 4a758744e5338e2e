/*
 * Packages the order-confirm page's submit handling as a no-argument callable. The constructor
 * captures the page's reactive refs, computed flags and function references. invoke then hands
 * each of them, unchanged and in declaration order, to a static handler on GenPagesOrderConfirm.
 * No checkout logic runs in this class; it only fixes which page state and helpers the handler
 * receives. Refs and computed refs are stored as objects rather than read into plain values, so
 * the handler sees their state at tap time, not at construction time.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/** Callable bound to the order-confirm page's submit handler and the page state it reads. */
class OnSubmitTapFn(
    private val canSubmit: ComputedRef<Boolean>,
    private val isIpDigitalMarketCheckout: ComputedRef<Boolean>,
    private val ipDigitalTradeAllowed: Ref<Boolean>,
    private val isMarketInvestmentCheckout: ComputedRef<Boolean>,
    private val investmentDepositAvailable: ComputedRef<Boolean>,
    private val showLicenseModePicker: ComputedRef<Boolean>,
    private val selectedLicenseMode: Ref<String>,
    private val walletNotOpened: ComputedRef<Boolean>,
    private val goWalletOpen: KFunction<Unit>,
    private val isMarketBalancePay: ComputedRef<Boolean>,
    private val balanceReady: ComputedRef<Boolean>,
    private val loadBalance: KFunction<UTSPromise<Unit>>,
    private val balanceInsufficient: ComputedRef<Boolean>,
    private val goRecharge: KFunction<Unit>,
    private val requiresShipping: Ref<Boolean>,
    private val selectedAddress: Ref<Address?>,
    private val goSelectAddress: KFunction<Unit>,
    private val useMarketCheckout: ComputedRef<Boolean>,
    private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>,
    private val isMarketQuickChannelPay: ComputedRef<Boolean>,
    private val payPwd: Ref<String>,
    private val showPayPwd: Ref<Boolean>,
    private val paySel: Ref<PaymentSelectionPayload>,
    private val quickPayState: QuickPayBankCardsState,
    private val quickPayBindingTxSn: Ref<String>,
    private val submitting: Ref<Boolean>,
    private val assertMarketCheckoutAvailability: KFunction<UTSPromise<Unit>>,
    private val marketBalancePayField: KFunction<String>,
    private val buildMarketCheckoutLines: KFunction<UTSArray<MarketCheckoutLine>>,
    private val remark: Ref<String>,
    private val marketCheckoutGoodsName: KFunction<String>,
    private val deliveryAddressId: KFunction<Number>,
    private val handleMarketChannelPayment: KFunction<Boolean>,
    private val handleUnpaidOrderPrompt: KFunction<UTSPromise<Unit>>,
    private val showChannelPayFail: KFunction<Unit>,
) : Function0<UTSPromise<Unit>> {
    // Returns the handler's promise directly, so a caller awaiting the tap waits for the whole
    // submit flow to settle. This method adds no catch and no re-entry check of its own.
    override fun invoke(): UTSPromise<Unit> {
        // Arguments are positional and many share a type, such as the several ComputedRef<Boolean>
        // flags and KFunction<Unit> actions. Reordering fields or arguments would still compile
        // but would feed one flag or action into another's slot. Keep this list in step with the
        // handler's parameter order.
        return GenPagesOrderConfirm.`setup$lambda$79$gen_onSubmitTap_fn`(this.canSubmit, this.isIpDigitalMarketCheckout, this.ipDigitalTradeAllowed, this.isMarketInvestmentCheckout, this.investmentDepositAvailable, this.showLicenseModePicker, this.selectedLicenseMode, this.walletNotOpened, this.goWalletOpen, this.isMarketBalancePay, this.balanceReady, this.loadBalance, this.balanceInsufficient, this.goRecharge, this.requiresShipping, this.selectedAddress, this.goSelectAddress, this.useMarketCheckout, this.ensureWalletReadyForChannelPay, this.isMarketQuickChannelPay, this.payPwd, this.showPayPwd, this.paySel, this.quickPayState, this.quickPayBindingTxSn, this.submitting, this.assertMarketCheckoutAvailability, this.marketBalancePayField, this.buildMarketCheckoutLines, this.remark, this.marketCheckoutGoodsName, this.deliveryAddressId, this.handleMarketChannelPayment, this.handleUnpaidOrderPrompt, this.showChannelPayFail)
    }
}
