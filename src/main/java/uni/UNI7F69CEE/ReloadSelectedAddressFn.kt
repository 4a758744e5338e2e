/*
 * Wraps reloading of the picked address as a no-argument callable. It forwards two key strings, an
 * injected JSON-to-Address parser and the selectedAddress ref to a static handler on
 * GenPagesOrderConfirm.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

/** Callable that reloads the address picked on the address page. */
class ReloadSelectedAddressFn(
    private val ADDRESS_PICK_KEY: String,
    private val ADDRESS_PICK_SELECTED_KEY: String,
    private val parseSelectedAddressJson: KFunction<Address?>,
    private val selectedAddress: Ref<Address?>,
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesOrderConfirm.`setup$lambda$79$gen_reloadSelectedAddress_fn`(this.ADDRESS_PICK_KEY, this.ADDRESS_PICK_SELECTED_KEY, this.parseSelectedAddressJson, this.selectedAddress)
    }
}
