/*
 * Runs the buy-now action as a no-argument function that returns a promise. Every input the
 * delegate may consult is captured at construction and handed over in one call: blocking flags,
 * license choice, price, spec text, quantity, origin and position. Saving the chosen product is
 * passed in as the stashBuyNowProduct callback. Its shape matches StashBuyNowProductFn: product,
 * price, license mode and spec string.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Takes a mix of writable Refs, read-only ComputedRefs and callback references. Because the
 * ComputedRefs are held rather than read here, the delegate sees their derived values at call
 * time.
 */
class OnBuyNowFn(private val product: Ref<ProductDetail?>, private val investmentSubscribeBlocked: ComputedRef<Boolean>, private val isNegotiablePrice: ComputedRef<Boolean>, private val isIpDigitalLicenseProduct: ComputedRef<Boolean>, private val ipDigitalTradeAllowed: Ref<Boolean>, private val checkSpec: () -> Boolean, private val showLicensePicker: ComputedRef<Boolean>, private val selectedLicenseMode: Ref<String>, private val normalizedMarketCategory: ComputedRef<String>, private val selectedCheckoutPriceCents: ComputedRef<Number>, private val getSpecStr: () -> String, private val stashBuyNowProduct: (ProductDetail, Number, String, String) -> Unit, private val isInvestment: ComputedRef<Boolean>, private val quantity: Ref<Number>, private val fromMarket: Ref<Boolean>, private val posid1: Ref<Number>) : () -> UTSPromise<Unit> {
    /**
     * checkSpec and getSpecStr are passed as functions, so spec validation and the spec string are
     * worked out inside the delegate on each press, not when this object is built.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProductDetail.genOnBuyNowFn(product = this.product, investmentSubscribeBlocked = this.investmentSubscribeBlocked, isNegotiablePrice = this.isNegotiablePrice, isIpDigitalLicenseProduct = this.isIpDigitalLicenseProduct, ipDigitalTradeAllowed = this.ipDigitalTradeAllowed, checkSpec = this.checkSpec, showLicensePicker = this.showLicensePicker, selectedLicenseMode = this.selectedLicenseMode, normalizedMarketCategory = this.normalizedMarketCategory, selectedCheckoutPriceCents = this.selectedCheckoutPriceCents, getSpecStr = this.getSpecStr, stashBuyNowProduct = this.stashBuyNowProduct, isInvestment = this.isInvestment, quantity = this.quantity, fromMarket = this.fromMarket, posid1 = this.posid1)
    }
}
