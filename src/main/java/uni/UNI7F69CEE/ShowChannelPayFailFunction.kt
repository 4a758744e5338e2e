/*
 * Callable that hands each message, together with the captured computed ref, to a static function
 * on GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef

internal class ShowChannelPayFailFunction(private val isMarketInvestmentCheckout: ComputedRef<Boolean>): (String) -> Unit {
	override fun invoke(msg: String) {
		return GenPagesOrderConfirm.setupLambda79GenShowChannelPayFailFn(this.isMarketInvestmentCheckout, msg);
	}
}
