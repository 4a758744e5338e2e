/*
 * Bundles eleven page values as a no-argument callback. Each call passes them unchanged, in
 * declaration order, to setupLambda63GenOnSubmitFn, which decides what happens.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The refs are held as objects, not as their values, so the callee sees their values at call time
 * rather than at construction.
 */
internal class SetupOnSubmit (
  private val requireTradeInput: KFunction<Boolean>,
  private val activeTab: Ref<String>,
  private val buyMode: Ref<String>,
  private val openBuyPayPwd: KFunction<UTSPromise<Unit>>,
  private val limitPrice: Ref<String>,
  private val buyableSellOrders: ComputedRef<UTSArray<MarketListingPublicRow>>,
  private val qty: ComputedRef<Number>,
  private val holdingAvailable: Ref<Number>,
  private val sellMode: Ref<String>,
  private val marketSell: KFunction<UTSPromise<Unit>>,
  private val placeLimitSell: KFunction<UTSPromise<Unit>>,
) : () -> Unit {
  override fun invoke() {
    return GenPagesMarketSecondaryProduct.setupLambda63GenOnSubmitFn(requireTradeInput, activeTab, buyMode, openBuyPayPwd, limitPrice, buyableSellOrders, qty, holdingAvailable, sellMode, marketSell, placeLimitSell)
  }
}
