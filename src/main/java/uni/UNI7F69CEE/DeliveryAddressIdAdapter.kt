/*
 * Zero-argument function object that returns a Number by passing both captured refs to
 * gen_deliveryAddressId_fn on every call.
 */
package uni.UNI7F69CEE

import io.dcloud.uniapp.vue.Ref

internal class DeliveryAddressIdAdapter(private val requiresShipping: Ref<Boolean>, private val selectedAddress: Ref<Address?>): () -> Number {
    override fun invoke(): Number {
        return gen_deliveryAddressId_fn(requiresShipping, selectedAddress)
    }
}
