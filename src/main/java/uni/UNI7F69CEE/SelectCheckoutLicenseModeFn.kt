/*
 * Wraps license-mode selection as a one-argument callable. It passes the checkout items, the
 * computed license price options, the selectedLicenseMode ref and the chosen mode to a static
 * handler on GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/** Callable that applies the chosen license mode to the checkout items. */
class SelectCheckoutLicenseModeFn(
    private val items: Ref<UTSArray<CheckoutItem>>,
    private val licenseCheckoutOptions: ComputedRef<UTSArray<MarketLicensePriceOption>>,
    private val selectedLicenseMode: Ref<String>,
) : Function1<String, Unit> {
    override fun invoke(mode: String) {
        GenPagesOrderConfirm.`setup$lambda$79$gen_selectCheckoutLicenseMode_fn`(this.items, this.licenseCheckoutOptions, this.selectedLicenseMode, mode)
    }
}
