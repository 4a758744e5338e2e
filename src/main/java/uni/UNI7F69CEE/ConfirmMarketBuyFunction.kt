/*
 * Bundles everything a buy confirmation needs. That is the mutable refs, the computed quantity and
 * buyable sell orders, and function references for closing the password prompt, building the
 * balance payment and reloading. Invoking it passes all eleven, in declared order, to a static
 * setup helper and returns that promise.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class ConfirmMarketBuyFunction(
    private val submitting: Ref<Boolean>,
    private val product: Ref<SecondaryMarketProductRow>,
    private val payPwd: Ref<String>,
    private val closePayPwd: KFunction<Unit>,
    private val pendingBuyAction: Ref<String>,
    private val limitPrice: Ref<String>,
    private val productId: Ref<Number>,
    private val qty: ComputedRef<Number>,
    private val buildBalancePayment: KFunction<SecondaryMarketPaymentBody>,
    private val load: KFunction<UTSPromise<Unit>>,
    private val buyableSellOrders: ComputedRef<UTSArray<MarketListingPublicRow>>
) : () -> UTSPromise<Unit> {
    /**
     * The argument order must match the helper's parameters. payPwd, pendingBuyAction and
     * limitPrice are all Ref<String>, so swapping them would still compile.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesMarketSecondaryProduct.`setup$lambda$63$gen_confirmMarketBuy_fn`(submitting, product, payPwd, closePayPwd, pendingBuyAction, limitPrice, productId, qty, buildBalancePayment, load, buyableSellOrders)
    }
}
