/*
 * Wraps the market checkout as a one-argument callable. The constructor captures the wallet,
 * availability, line-building, payment and outcome helpers, plus the submitting, remark and
 * showPayPwd refs. invoke passes all of them, with the caller's string, to a static handler on
 * GenPagesOrderConfirm and returns its promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/** Callable that runs the market checkout with the given string argument. */
class RunMarketCheckoutFn(
    private val ensureWalletReadyForChannelPay: KFunction<UTSPromise<Boolean>>,
    private val submitting: Ref<Boolean>,
    private val assertMarketCheckoutAvailability: KFunction<UTSPromise<Unit>>,
    private val buildMarketCheckoutLines: KFunction<UTSArray<MarketCheckoutLine>>,
    private val remark: Ref<String>,
    private val marketCheckoutGoodsName: KFunction<String>,
    private val deliveryAddressId: KFunction<Number?>,
    private val marketBalancePayField: KFunction<String>,
    private val showPayPwd: Ref<Boolean>,
    private val finishMarketCheckoutSuccess: KFunction<UTSPromise<Unit>>,
    private val handleUnpaidOrderPrompt: KFunction<UTSPromise<Unit>>,
    private val showChannelPayFail: KFunction<Unit>,
    private val goSetPayPwd: KFunction<Unit>,
) : Function1<String, UTSPromise<Unit>> {
    override fun invoke(value: String): UTSPromise<Unit> {
        // The caller's string is appended after every captured value. Argument order must match
        // the handler's parameters, because several KFunction and Ref arguments share a type and a
        // swap would still compile.
        return GenPagesOrderConfirm.`setup$lambda$79$gen_runMarketCheckout_fn`(this.ensureWalletReadyForChannelPay, this.submitting, this.assertMarketCheckoutAvailability, this.buildMarketCheckoutLines, this.remark, this.marketCheckoutGoodsName, this.deliveryAddressId, this.marketBalancePayField, this.showPayPwd, this.finishMarketCheckoutSuccess, this.handleUnpaidOrderPrompt, this.showChannelPayFail, this.goSetPayPwd, value)
    }
}
