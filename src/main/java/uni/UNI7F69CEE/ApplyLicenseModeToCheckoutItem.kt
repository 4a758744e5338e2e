/*
 * Turns the license-mode routine into a callable taking one item id, with the item list, selected
 * mode and two helper functions captured at construction.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ApplyLicenseModeToCheckoutItem(private val items: Ref<UTSArray<CheckoutItem>>, private val selectedLicenseMode: Ref<String>, private val toLicensePriceInput: KFunction<UTSArray<LicensePriceInput>>, private val selectCheckoutLicenseMode: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(itemId: String) {
        return GenPagesOrderConfirm.gen_applyLicenseModeToCheckoutItem_fn(this.items, this.selectedLicenseMode, this.toLicensePriceInput, this.selectCheckoutLicenseMode, itemId)
    }
}
